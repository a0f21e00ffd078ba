package app.adapter;

import app.overlay.PermissionUtils;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import functions.Transformer;

/**
 * kind picks the job: 0 builds the search view model from a SearchComponent, anything else labels
 * a permission string with the context of a view holder (the permission row).
 */
public final class SearchFunction extends Lambda implements Transformer {
    // 0: creates the view model, otherwise: builds a permission label
    public final int kind;
    public final Object target;

    public SearchFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                SearchComponent component = (SearchComponent) this.target;
                // Reads the suggest source and contacts API through delegate, so delegate must be
                // set before this runs.
                return new SearchViewModel(component.delegate.getSuggestSource(), component.delegate.getContactsApi());
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return PermissionUtils.permissionLabel(((AdapterDelegateViewHolder) this.target).getContext(), str);
        }
    }
}
