/*
 * Builds a new ConsentSetup on each get from the supplied Application and ConsentPreferences,
 * passing the fixed integer 23 between them.
 */
package consent;

import android.app.Application;

import setup.ConsentSetup;

// Provides {@code ConsentSetup} instances.
public final class SdkInitProvider implements ScopedProvider {

	public final Supplier applicationProvider;
	public final Supplier settingsProvider;

	public SdkInitProvider(Provider applicationProvider, Provider settingsProvider) {
		this.applicationProvider = applicationProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override public final ConsentSetup get() {
		return new ConsentSetup((Application) applicationProvider.get(), 23, (ConsentPreferences)settingsProvider.get());
	}
}
