package app.util;

import android.content.Intent;

import activity.EmailsQueryTask;

import base.ResultContract;

import com.google.android.gms.internal.ads.iq1;

import result.ActivityOutcome;

/**
 * Contract that starts a given Intent; the input must be an Intent and is returned unchanged.
 */
public final class StartActivityContract extends ResultContract {
    @Override
    public final Intent createIntent(EmailsQueryTask emailsQueryTask, Object input) {
        Intent intent = (Intent) input;
        // Both checks reject null before the intent is returned.
        iq1.k(emailsQueryTask, "context");
        iq1.k(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityOutcome(intent, resultCode);
    }
}
