/*
 * Abstract ConstraintLayout base that also implements LayoutHost; its constructor passes a null
 * Context and AttributeSet to the superclass.
 */
package app.widget2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.LayoutHost;

public abstract class BaseLayout extends ConstraintLayout implements LayoutHost {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   protected BaseLayout() {
      super((Context)null, (AttributeSet)null);
   }
}
