/*
 * Reports a spannable as precomputed exactly when it is a PrecomputedText instance.
 */
package app.emoji;

import android.text.PrecomputedText;
import android.text.Spannable;

import spans.SpanChecker;

public final class PrecomputedSpanChecker extends SpanChecker {
   @Override
   public final boolean isPrecomputed(Spannable spannable) {
      return spannable instanceof PrecomputedText;
   }
}
