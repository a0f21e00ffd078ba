package app.util;

import android.content.Intent;

import activity.EmailsQueryTask;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contract that starts a given Intent; the input must be an Intent and is returned unchanged.
 */
public final class StartActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(EmailsQueryTask emailsQueryTask, Object input) {
        Intent intent = (Intent) input;
        // Both checks reject null before the intent is returned.
        Intrinsics.checkNotNullParameter(emailsQueryTask, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(intent, resultCode);
    }
}
