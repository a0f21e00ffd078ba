package strings;

import androidx.viewbinding.ViewBinding;

/** A string resource read through a view binding's root context. */
public final class ContextStrings {
    private ContextStrings() {
    }

    public static String getString(ViewBinding binding, int resId) {
        // Resolved through the root view's context, so that context's configuration and locale
        // apply.
        return binding.getRoot().getContext().getString(resId);
    }
}
