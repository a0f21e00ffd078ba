/*
 * Long-click handler that opens the system application-details settings screen for the running
 * app's own package, starting it from the owner's fragment.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class AppSettingsLongClickListener implements View.OnLongClickListener {

	public final SearchScreenBinder owner;

	public AppSettingsLongClickListener(SearchScreenBinder owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onLongClick(View view) {
		// requireContext throws if the fragment is not attached when the long press happens.
		Fragment fragment = this.owner.listener.fragment;
		String packageName = fragment.requireContext().getPackageName();
		// Open the system settings page of this app
		com.bumptech.glide.UiHelpers.startActivityOrChooserFrom(fragment,
				new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null)));
		// Returning true marks the long press as consumed, so no ordinary click follows it.
		return true;
	}
}
