/*
 * Creates a ConsentWebView on each get from the activity context wrapper, the shared main-thread
 * Handler and a FormManager.
 */
package consent;

import android.os.Handler;

import com.google.android.gms.internal.ads.tr0;

// Provides instances of {@code consent.ConsentWebView}.
public final class ConsentWebViewProvider implements ScopedProvider {
	public final Supplier contextProvider;
	public final Supplier managerProvider;

	public ConsentWebViewProvider(Provider contextProvider, Provider managerProvider) {
		this.contextProvider = contextProvider;
		this.managerProvider = managerProvider;
	}

	@Override public final Object get() {
		ActivityContextWrapper context = (ActivityContextWrapper) contextProvider.get();
		Handler h = Threading.mainHandler;
		tr0.o0(h);
		// managerProvider must be a ConsentManagerProvider, whose get builds a new FormManager for
		// every web view created here.
		ConsentManagerProvider provider2 = (ConsentManagerProvider)managerProvider;
		return new ConsentWebView(context, h, provider2.get());
	}
}
