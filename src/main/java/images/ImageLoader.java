package images;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide loads for list rows: app icons (model = package name) and contact photos. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Tied to the fragment's lifecycle, so loads pause and stop along with it.
     */
    public static RequestManager requestFor(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static void loadIcon(ImageView view, Object model, RequestManager requests) {
        requests.load(model).into(view);
    }

    /**
     * Photos are cropped to a circle, while app icons are shown as they are.
     */
    public static void loadPhoto(ImageView view, Object photo, RequestManager requests) {
        requests.load(photo).circleCrop().into(view);
    }
}
