/*
 * Initializer for SearchFragment's lazy property. Each produce call builds a new SearchComponent
 * for the fragment; the Lazy wrapper is what limits this to once.
 */
package app.adapter;

import kotlin.jvm.internal.Lambda;
import functions.Producer;

public final class ViewModelFactory extends Lambda implements Producer {
    public final SearchFragment fragment;

    public ViewModelFactory(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override
    public final Object produce() {
        return new SearchComponent(this.fragment);
    }
}
