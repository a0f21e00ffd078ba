package app.ads.flow;

import androidx.viewbinding.ViewBinding;

/**
 * Content description of a command row's icon: the command's label.
 */
public final class DescriptionFormatter {
    public static String format(ViewBinding binding, int labelRes) {
        // labelRes must be a string resource, or getString throws Resources.NotFoundException.
        return binding.getRoot().getContext().getString(labelRes);
    }
}
