/*
 * Dialog click listener whose onClick ignores the click; INSTANCE provides one shared object.
 */
package app.misc;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
   }
}
