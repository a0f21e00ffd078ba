package icons;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import app.search.CommandResult;
import resources.CommandResources;

/** Row icon of a stored action: the contact photo when there is one, else the action's icon. */
public final class CommandIcons {
    private CommandIcons() {
    }

    public static void load(ImageView view, CommandResult action, RequestManager glide, String photoUri) {
        if (photoUri != null) {
            glide.load(photoUri).circleCrop().into(view);
        } else {
            // Cancels any earlier Glide load into this recycled view, so a late photo cannot
            // replace the icon.
            glide.clear(view);
            view.setImageResource(CommandResources.iconRes(action));
        }
    }
}
