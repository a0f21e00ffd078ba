/*
 * Dialog button listener that shares a fixed text: clicking any button opens the system share
 * chooser for it from the owning DebugMenu's context.
 */
package app.misc;

import android.content.DialogInterface;
import android.content.Intent;

import services.ServiceRegistry;

/**
 * Click listener for sharing text within a share dialog
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {

   public final DebugMenu owner;
   public final String shareText;

   public ShareClickListener(DebugMenu owner, String shareText) {
      this.owner = owner;
      this.shareText = shareText;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      DebugMenu menu = owner;
      ContextUtils utils = ServiceRegistry.instance.utils;
      Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
      String text = shareText;
      // Builds a plain-text SEND intent that carries the text as EXTRA_TEXT and wraps it in a
      // chooser titled Share via, where the user picks the target app.
      ContextUtils.startActivity(menu.context, Intent.createChooser(intent.putExtra("android.intent.extra.TEXT", text), "Share via"));
   }
}
