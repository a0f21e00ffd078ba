/*
 * Draws one emoji glyph from the metadata typeface in place of the spanned characters, scaled to
 * the line's font height. getSize delegates to measureSpan, which takes the paint's
 * ascent-to-descent height and the glyph height in the metadata table, stores their ratio in
 * mCachedEmojiSize, and returns the scaled glyph width. draw swaps in the emoji typeface for a
 * single drawText call.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import metadata.MetadataHolder;
import tables.MetadataTable;

public final class EmojiSpan extends ReplacementSpan {
   /**
    * Scale factor recomputed on every measure; starts at 1.0.
    */
   public float mCachedEmojiSize;
   public final Paint.FontMetricsInt mFontMetrics = new Paint.FontMetricsInt();
   public final MetadataRepo mMetadataRepo;

   public EmojiSpan(MetadataRepo metadataRepo) {
      if (metadataRepo != null) {
         this.mCachedEmojiSize = 1.0F;
         this.mMetadataRepo = metadataRepo;
      } else {
         throw new NullPointerException("metadata cannot be null");
      }
   }

   public final int measureSpan(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      Paint.FontMetricsInt metrics = this.mFontMetrics;
      paint.getFontMetricsInt(metrics);
      float height = (float)Math.abs(metrics.descent - metrics.ascent) * 1.0F;
      MetadataRepo repo = this.mMetadataRepo;
      MetadataTable table = repo.getTable();
      // An offset of 0 marks field 14 as absent, giving a glyph height of 0.
      int heightOffset = table.offsetOf(14);
      short zero = 0;
      short glyphHeight;
      if (heightOffset != 0) {
         glyphHeight = table.buffer.getShort(heightOffset + table.offset);
      } else {
         glyphHeight = 0;
      }

      // For example, ascent -30 and descent 10 give a height of 40; a glyph height of 80 then
      // gives a scale of 0.5.
      this.mCachedEmojiSize = height / (float)glyphHeight;
      table = repo.getTable();
      int heightOffsetAgain = table.offsetOf(14);
      if (heightOffsetAgain != 0) {
         table.buffer.getShort(heightOffsetAgain + table.offset);
      }

      table = repo.getTable();
      int widthOffset = table.offsetOf(12);
      short glyphWidth = zero;
      if (widthOffset != 0) {
         glyphWidth = table.buffer.getShort(widthOffset + table.offset);
      }

      // With that scale of 0.5, a glyph width of 100 gives 50; the product is truncated to int,
      // then to short.
      short width = (short)((int)((float)glyphWidth * this.mCachedEmojiSize));
      // Returns the paint's own font metrics so the line keeps the text font's vertical extent.
      if (fontMetrics != null) {
         fontMetrics.ascent = metrics.ascent;
         fontMetrics.descent = metrics.descent;
         fontMetrics.top = metrics.top;
         fontMetrics.bottom = metrics.bottom;
      }

      return width;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      EmojiCompat.get();
      MetadataRepo repo = this.mMetadataRepo;
      MetadataHolder holder = repo.holder;
      Typeface emojiTypeface = (Typeface)holder.typeface;
      Typeface originalTypeface = paint.getTypeface();
      paint.setTypeface(emojiTypeface);
      // Each glyph takes two chars in holder.chars, so the glyph index is doubled.
      int charIndex = repo.glyphIndex * 2;
      canvas.drawText((char[])holder.chars, charIndex, 2, x, (float)y, paint);
      // Restoring the typeface leaves the paint unchanged for later text drawn with it.
      paint.setTypeface(originalTypeface);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      return this.measureSpan(paint, text, start, end, fontMetrics);
   }
}
