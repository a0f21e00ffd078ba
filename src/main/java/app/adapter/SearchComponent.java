/*
 * Builds the search screen's dependencies once per fragment. It takes the main component from the
 * locator, and obtains a SearchViewModel through a ViewModelProvider scoped to the fragment. That
 * provider's factory holds a single initializer, which calls SearchFunction with kind 0.
 */
package app.adapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.di.MainComponent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Search screen component: the main component resolved from the fragment, and the search view model.
 */
public final class SearchComponent {

    public final MainComponent delegate;
    public final SearchViewModel viewModel;

    public SearchComponent(SearchFragment searchFragment) {
        Intrinsics.checkNotNullParameter(searchFragment, "fragment");
        this.delegate = MainComponent.locator.create(searchFragment);
        ArrayList arrayList = new ArrayList();
        SearchFunction searchFunction = new SearchFunction(0, this);
        KClass kClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        // The initializer is keyed by SearchViewModel's Java class, which matches the class
        // requested below. The provider returns an existing instance from the fragment's store
        // before it ever calls the initializer.
        arrayList.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(kClass), searchFunction));
        ViewModelInitializer[] initializers;
        InitializerViewModelFactory factory = new InitializerViewModelFactory(Arrays.copyOf(initializers = (ViewModelInitializer[]) arrayList.toArray(new ViewModelInitializer[0]), initializers.length));
        this.viewModel = (SearchViewModel) new ViewModelProvider(searchFragment, factory).get(SearchViewModel.class);
    }
}
