package app.util;

import android.content.Intent;

import activity.EmailsQueryTask;

import base.ResultContract;

import com.google.android.gms.internal.ads.iq1;

import result.ActivityOutcome;
import result.SenderRequest;

/**
 * Contract that wraps a SenderRequest in an Intent under the activity-result intent-sender action
 * and extra.
 */
public final class StartIntentSenderContract extends ResultContract {
    @Override
    public final Intent createIntent(EmailsQueryTask emailsQueryTask, Object input) {
        // Input must be a SenderRequest or this cast throws ClassCastException.
        SenderRequest request = (SenderRequest) input;
        iq1.k(emailsQueryTask, "context");
        iq1.k(request, "input");
        // The action and extra names must stay exactly as written for the receiving side to find
        // the request.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        iq1.j(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityOutcome(intent, resultCode);
    }
}
