/*
 * Activity result contract that launches the given Intent as is and wraps the returned code and
 * data in an ActivityResult.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context emailsQueryTask, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(emailsQueryTask, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
