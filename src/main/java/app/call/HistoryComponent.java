/*
 * Builds the dependency component for the history screen. It takes a parent component resolved for
 * the fragment and forwards every repository, settings, router and launcher getter to that parent.
 * It also creates the fragment-scoped HistoryViewModel through a ViewModelProvider whose factory
 * holds one initializer. That initializer reads its dependencies from this component's parent, so
 * parent must be assigned before the provider is asked for the model.
 */
package app.call;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;


public final class HistoryComponent implements va.TabsComponent {
   public final va.TabsComponent parent;
   public final HistoryViewModel viewModel;

   public HistoryComponent(HistoryFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.parent = va.TabsComponent.host.of(fragment);
      ArrayList modules = new ArrayList<>();
      // Type 1 selects the view-model branch of HistoryDelegateInitializer. The initializer runs
      // only when the fragment's view model store has no HistoryViewModel yet, so a retained model
      // is reused rather than rebuilt.
      HistoryDelegateInitializer initializer = new HistoryDelegateInitializer(this, fragment, 1);
      kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
      modules.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(modelClass), initializer));
      ViewModelInitializer[] initializers = (ViewModelInitializer[]) modules.toArray(new ViewModelInitializer[0]);
      InitializerViewModelFactory factory = new InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
      viewModel = (HistoryViewModel) new ViewModelProvider(fragment, factory).get(HistoryViewModel.class);
   }

   @Override
   public final app.commands2.CommandsRepository getCommandStore() {
      return this.parent.getCommandStore();
   }

   @Override
   public final app.commands2.PageRepository getContactsRepo() {
      return this.parent.getContactsRepo();
   }

   @Override
   public final app.commands2.AppsRepo getAppsRepo() {
      return this.parent.getAppsRepo();
   }

   @Override
   public final app.commands2.Settings getSettingsState() {
      return this.parent.getSettingsState();
   }

   @Override
   public final app.overlay.SnackbarHost getRouter() {
      return this.parent.getRouter();
   }

   @Override
   public final launch.FavoriteLauncher getLauncher() {
      return this.parent.getLauncher();
   }
}
