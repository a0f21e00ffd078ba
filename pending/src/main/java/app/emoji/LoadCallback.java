/*
 * Receives the outcome of metadata loading for one EmojiEditProcessor. An error goes to the
 * processor's EmojiCompat onFailure. A loaded holder is stored and wrapped in a new TextProcessor.
 */
package app.emoji;

import metadata.MetadataHolder;
import spans.SpanChecker;

public final class LoadCallback extends com.bumptech.glide.d_2 {
   public final EmojiEditProcessor this$0;

   public LoadCallback(EmojiEditProcessor processor) {
      super(0);
      this.this$0 = processor;
   }

   @Override
   public final void Z(Throwable error) {
      ((EmojiCompat)this.this$0.emojiCompat).onFailure(error);
   }

   @Override
   public final void f0(MetadataHolder holder) {
      EmojiEditProcessor editProcessor = this.this$0;
      editProcessor.metadataHolder = holder;
      MetadataHolder loaded = editProcessor.metadataHolder;
      SpanChecker spanChecker = new SpanChecker();
      EmojiCompat emojiCompat = (EmojiCompat)editProcessor.emojiCompat;
      EmojiHandler handler = emojiCompat.handler;
      emojiCompat.getClass();
      // Assigned after metadataHolder and before onMetadataLoaded, so both fields are set when
      // listeners are told.
      editProcessor.processor = new TextProcessor(loaded, spanChecker, handler);
      ((EmojiCompat)editProcessor.emojiCompat).onMetadataLoaded();
   }
}
