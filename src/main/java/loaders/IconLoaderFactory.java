/*
 * Registers with Glide as a model loader that turns a package name into that app's icon from
 * PackageManager. build returns a loader that accepts any string, keys each load by the package
 * name and fetches the icon in one blocking call inside loadData. Only the application context is
 * kept, so the factory holds no Activity.
 */
package loaders;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Glide loader from a package name to that app's launcher icon.
 */
public final class IconLoaderFactory implements ModelLoaderFactory<String, Drawable> {
    private final Context context;

    public IconLoaderFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader<String, Drawable> build(MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<String, Drawable>() {
            @Override
            public LoadData<Drawable> buildLoadData(String packageName, int width, int height, Options options) {
                // The key is the package name alone, so a package always maps to the same cached
                // icon entry.
                return new LoadData<>(new ObjectKey(packageName), new DataFetcher<Drawable>() {
                    @Override
                    public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
                        try {
                            // An unknown or uninstalled package throws NameNotFoundException,
                            // which is passed to onLoadFailed so the request fails instead of the
                            // exception escaping.
                            callback.onDataReady(context.getPackageManager().getApplicationIcon(packageName));
                        } catch (PackageManager.NameNotFoundException e) {
                            callback.onLoadFailed(e);
                        }
                    }

                    // There is nothing to release or cancel, because the icon comes from one
                    // synchronous call with no stream or pending work.
                    @Override
                    public void cleanup() {}

                    @Override
                    public void cancel() {}

                    @Override
                    public Class<Drawable> getDataClass() {
                        return Drawable.class;
                    }

                    @Override
                    public DataSource getDataSource() {
                        // LOCAL tells Glide the data came from the device rather than from a
                        // remote source.
                        return DataSource.LOCAL;
                    }
                });
            }

            @Override
            public boolean handles(String model) {
                // Any string is accepted here. One that names no installed package ends in
                // onLoadFailed.
                return true;
            }
        };
    }

    @Override
    public void teardown() {}
}
