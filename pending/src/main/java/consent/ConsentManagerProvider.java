/*
 * Builds a FormManager from six injected suppliers plus the shared main-thread Handler and UI
 * executor taken from Threading. Each call to get resolves every supplier again and returns a new
 * FormManager, so any caching has to come from a wrapper such as LazyProvider.of.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.ads.tr0;

import form.FormManager;
import http.ConsentClient;

// Provides {@code FormManager} instances.
public final class ConsentManagerProvider implements ScopedProvider {

	public final Supplier applicationProvider;
	public final Supplier contextProvider;
	public final Supplier executorProvider;
	public final Supplier consentInfoProvider;
	public final Supplier callbacksProvider;
	public final Supplier debugProvider;

	/**
	 * The arguments are stored as Supplier fields, since Provider extends Supplier.
	 */
	public ConsentManagerProvider(Provider applicationProvider, Provider contextProvider, Provider executorProvider, Provider consentInfoProvider, Provider callbacksProvider, Provider debugProvider) {
		this.applicationProvider = applicationProvider;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.consentInfoProvider = consentInfoProvider;
		this.callbacksProvider = callbacksProvider;
		this.debugProvider = debugProvider;
	}

	@Override public final FormManager get() {
		Application app = (Application)applicationProvider.get();
		ActivityContextWrapper context = (ActivityContextWrapper)contextProvider.get();
		Handler h = Threading.mainHandler;
		tr0.o0(h);
		TaskExecutor uiExecutor = Threading.executor;
		tr0.o0(uiExecutor);
		ExecutorHolder backgroundExecutor = (ExecutorHolder)executorProvider.get();
		// consentInfoProvider is cast to ClientProvider and called directly, so it must be that
		// type and not just any Supplier.
		ConsentClient client = ((ClientProvider)consentInfoProvider).get();
		GroupsSource callbacks = (GroupsSource)callbacksProvider.get();
		// debugProvider must supply ConsentPreferences, which become the form manager's settings.
		ConsentPreferences settings = (ConsentPreferences)debugProvider.get();
		return new FormManager(app, context, h, uiExecutor, backgroundExecutor, client, callbacks, settings);
	}
}
