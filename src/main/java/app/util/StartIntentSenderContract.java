/*
 * Activity result contract that packs an IntentSenderRequest into an Intent for the AndroidX
 * activity result flow, and wraps the returned code and data in an ActivityResult.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class StartIntentSenderContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context emailsQueryTask, Object input) {
        IntentSenderRequest request = (IntentSenderRequest) input;
        Intrinsics.checkNotNullParameter(emailsQueryTask, "context");
        Intrinsics.checkNotNullParameter(request, "input");
        // The request travels as a Parcelable extra on an Intent whose action is the
        // INTENT_SENDER_REQUEST action; the AndroidX result registry recognizes that action and
        // launches through the intent sender instead of starting an activity.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        // Kotlin-generated check that throws if putExtra returned null; the message text is only
        // used in that exception.
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
