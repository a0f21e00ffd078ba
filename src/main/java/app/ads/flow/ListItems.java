package app.ads.flow;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Search list helpers: a group header row is its title text; icons load through the fragment's Glide.
 */
public final class ListItems {
    public static String header(ViewBinding binding, int titleRes) {
        // titleRes must be a string resource id.
        return binding.getRoot().getContext().getString(titleRes);
    }

    public static RequestManager imageLoader(Fragment fragment) {
        // Loads are tied to the fragment's lifecycle and stop when it is destroyed.
        return Glide.with(fragment);
    }
}
