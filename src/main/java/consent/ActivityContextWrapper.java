package consent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

// Forwards `getSystemService` and `startActivity` calls to the activity when one is set,
// otherwise to the wrapped base context.
public final class ActivityContextWrapper extends ContextWrapper {

	public Activity activity;

	public ActivityContextWrapper(Context _base) {
		super(_base);
	}

	@Override public final Object getSystemService(String target) {
		Activity a = activity;
		return a != null ? a.getSystemService(target) : super.getSystemService(target);
	}

	@Override public final void startActivity(Intent intent) {
		Activity a = activity;
		if (a != null) {
			a.startActivity(intent);
			return;
		}

		// Starting an activity from a non-activity context needs the new-task flag, and this
		// replaces any flags already set.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		super.startActivity(intent);
	}
}
