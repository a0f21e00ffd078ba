/*
 * Finds emoji sequences in text and marks each with an EmojiSpan once emoji metadata has loaded.
 * registerWithProvider gives the loader a LoadCallback, and on success that callback fills the two
 * volatile fields that processText and updateEditorInfo read. processText feeds the text one code
 * point at a time to a ProcessorStateMachine built from the metadata tree and spans every complete
 * sequence it reports.
 */
package app.emoji;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import metadata.MetadataHolder;
import spans.SpanChecker;
import support.EditorBase;
import tables.MetadataList;
import tables.MetadataTable;

public final class EmojiEditProcessor extends EditorBase {
   /**
    * Null until LoadCallback.f0 runs; volatile so that a value written on the loading thread is
    * seen by later callers of processText.
    */
   public volatile TextProcessor processor;
   public volatile MetadataHolder metadataHolder;

   public EmojiEditProcessor(int mode, Object emojiCompat) {
      super(mode, emojiCompat);
   }

   /**
    * Any Throwable raised while building the callback or registering it goes to onFailure instead
    * of reaching the caller.
    */
   public final void registerWithProvider() {
      try {
         LoadCallback callback = new LoadCallback(this);
         ((EmojiCompat)this.emojiCompat).loader.register(callback);
      } catch (Throwable error) {
         ((EmojiCompat)this.emojiCompat).onFailure(error);
      }
   }

   public final CharSequence processText(CharSequence text, int start, int end, boolean replaceAll) {
      TextProcessor processor = this.processor;
      // Throws NullPointerException if called before metadata has loaded, because processor is
      // still null then.
      processor.getClass();
      boolean lockable = text instanceof Lockable;
      // Lockable input stays locked for the whole scan, and the finally block unlocks it on every
      // exit, including the early returns.
      if (lockable) {
         ((Lockable)text).lock();
      }

      try {
         SpannableBuilder builder;
         // Spannable or Lockable input is edited in place. A plain Spanned is wrapped only when an
         // EmojiSpan transition falls within one character beyond either end of the range.
         // Otherwise builder stays null until the first emoji is found, so text without emoji
         // comes back as the same object.
         if (!lockable && !(text instanceof Spannable)) {
            if (text instanceof Spanned
                  && ((Spanned)text).nextSpanTransition(start - 1, end + 1, EmojiSpan.class) <= end) {
               builder = new SpannableBuilder(text);
            } else {
               builder = null;
            }
         } else {
            builder = new SpannableBuilder((Spannable)text);
         }

         if (builder != null) {
            EmojiSpan[] spans = builder.spannable.getSpans(start, end, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
               // widen the range to cover existing emoji spans and drop them
               for (EmojiSpan span : spans) {
                  int spanStart = builder.spannable.getSpanStart(span);
                  int spanEnd = builder.spannable.getSpanEnd(span);
                  // A span starting exactly at end is kept, though the range may still grow to
                  // cover it.
                  if (spanStart != end) {
                     builder.removeSpan(span);
                  }

                  // For example, a range 4..10 with emoji spans at 3..5 and 9..12 grows to 3..12,
                  // so whole sequences are re-scanned.
                  start = Math.min(spanStart, start);
                  end = Math.max(spanEnd, end);
               }
            }
         }

         // An empty range, or one starting past the last character, returns the input unchanged.
         if (start == end || start >= text.length()) {
            return text;
         }

         ProcessorStateMachine stateMachine = new ProcessorStateMachine(
               (MetadataNode)((MetadataHolder)processor.metadata).rootNode, processor.useDefaultStyle, (int[])processor.exceptionCodePoints);
         int codePoint = Character.codePointAt(text, start);
         int addedSpans = 0;

         scan:
         while (true) {
            int sequenceStart = start;

            // Runs until start reaches end; the addedSpans cap keeps the counter from overflowing.
            while (start < end && addedSpans < Integer.MAX_VALUE) {
               int action = stateMachine.check(codePoint);
               if (action == 1) {
                  // no match: restart one code point after the sequence start
                  sequenceStart += Character.charCount(Character.codePointAt(text, sequenceStart));
                  if (sequenceStart < end) {
                     codePoint = Character.codePointAt(text, sequenceStart);
                  }

                  start = sequenceStart;
               } else if (action == 2) {
                  // sequence continues: advance to the next code point
                  start += Character.charCount(codePoint);
                  if (start < end) {
                     codePoint = Character.codePointAt(text, start);
                  }
               } else if (action == 3) {
                  // complete emoji found
                  if (replaceAll || !processor.hasGlyph(text, sequenceStart, start, stateMachine.flushNode.data)) {
                     // Plain text with no emoji spans is copied into a SpannableString only here,
                     // when the first span is added.
                     if (builder == null) {
                        builder = new SpannableBuilder(new SpannableString(text));
                     }

                     MetadataRepo metadata = stateMachine.flushNode.data;
                     ((SpanChecker)processor.spanChecker).getClass();
                     // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                     // edge does not join the emoji span.
                     builder.setSpan(new EmojiSpan(metadata), sequenceStart, start, 33);
                     addedSpans++;
                  }

                  // sequenceStart moves to the end of the emoji; start and codePoint are not
                  // advanced, so the code point after the emoji is checked again as the start of a
                  // new sequence.
                  continue scan;
               }
            }

            // A sequence still open when the range ran out is spanned only if the current node has
            // metadata and either more than one code point was visited or canFlush allows it,
            // under the same hasGlyph rule.
            if (stateMachine.state == 2 && stateMachine.currentNode.data != null
                  && (stateMachine.visitedCount > 1 || stateMachine.canFlush()) && addedSpans < Integer.MAX_VALUE
                  && (replaceAll || !processor.hasGlyph(text, sequenceStart, start, stateMachine.currentNode.data))) {
               if (builder == null) {
                  builder = new SpannableBuilder(text);
               }

               MetadataRepo metadata = stateMachine.currentNode.data;
               ((SpanChecker)processor.spanChecker).getClass();
               builder.setSpan(new EmojiSpan(metadata), sequenceStart, start, 33);
            }

            // builder is set if the input was Spannable or Lockable, had emoji spans near the
            // range, or gained a span.
            if (builder != null) {
               return builder.spannable;
            }

            return text;
         }
      } finally {
         if (lockable) {
            ((Lockable)text).unlock();
         }
      }
   }

   /**
    * Needs metadataHolder to be set, since it reads the metadata table directly.
    */
   public final void updateEditorInfo(EditorInfo info) {
      Bundle extras = info.extras;
      MetadataTable table = (MetadataList)this.metadataHolder.table;
      int versionOffset = table.offsetOf(4);
      int version;
      // An offset of 0 means field 4 is absent from the table, and version 0 is reported.
      if (versionOffset != 0) {
         version = table.buffer.getInt(versionOffset + table.offset);
      } else {
         version = 0;
      }

      extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", version);
      Bundle extrasAgain = info.extras;
      ((EmojiCompat)this.emojiCompat).getClass();
      // Always written as false, whatever replaceAll value callers pass to processText.
      extrasAgain.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
   }
}
