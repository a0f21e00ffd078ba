/*
 * ActivityResultContract whose mode picks between two contracts. Mode 0 wraps an
 * IntentSenderRequest in the fragment manager's intent-sender action and returns the raw
 * ActivityResult. Any other mode builds a speech recognition intent from a VoiceInput and turns
 * the returned matches into a VoiceResult. getSynchronousResult lets a voice request finish at
 * once as unavailable when no recognition intent can be built.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.content.Context;
import voice.VoiceCanceled;
import voice.VoiceError;
import voice.VoiceInput;
import voice.VoiceNoMatch;
import voice.VoiceResult;
import voice.VoiceResults;
import voice.VoiceSearchIntents;
import voice.VoiceUnavailable;

public final class IntentContract extends ActivityResultContract {
    public IntentContract(int i) {
        this.mode = i;
    }

    /**
     * createIntent and parseResult treat every non-zero mode as voice, while getSynchronousResult
     * probes availability only for mode 1.
     */
    public final int mode;

    @Override
    public final Intent createIntent(Context activity, Object obj) {
        switch (this.mode) {
            case 0:
                IntentSenderRequest input = (IntentSenderRequest) obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = input.getFillInIntent();
                // The activity options bundle is moved from the fill-in intent to the outer intent
                // and removed from the fill-in intent, so it is carried only once.
                if (fillInIntent != null) {
                    Bundle bundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundle != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in intent carries this flag, the request is rebuilt with
                        // the same sender and flags but no fill-in intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = input.getIntentSender();
                            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                            input = new IntentSenderRequest(intentSender, null, input.getFlagsMask(), input.getFlagsValues());
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
                // Level 2 is Log.VERBOSE, so the intent is logged only when verbose logging is
                // enabled for that tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            default:
                VoiceInput input2 = (VoiceInput) obj;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(input2, "input");
                String action = VoiceSearchIntents.ACTION;
                Locale locale = input2.locale;
                // A null locale passes no language tag to the intent builder.
                String languageTag = locale != null ? locale.toLanguageTag() : null;
                Intent buildIntent = VoiceSearchIntents.buildIntent(input2.maxResults, activity, languageTag, input2.prompt);
                if (buildIntent != null) {
                    return buildIntent;
                }
                // Thrown when buildIntent returns null for this input.
                throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        switch (this.mode) {
            case 1:
                VoiceInput input2 = (VoiceInput) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(input2, "input");
                // Probes with 25 results and no locale or prompt. A null intent means recognition
                // is unavailable, so VoiceUnavailable is delivered without launching anything;
                // returning null lets the launch go ahead.
                if (VoiceSearchIntents.buildIntent(25, context, null, null) == null) {
                    return new ActivityResultContract.SynchronousResult(VoiceUnavailable.INSTANCE);
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                // Every mode except 1 launches normally.
                return null;
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.mode) {
            case 0:
                // Passes the result code and data through unchanged.
                return new ActivityResult(resultCode, intent);
            default: {
                VoiceResult result;
                // Any code other than RESULT_OK and RESULT_CANCELED is an error.
                if (resultCode != Activity.RESULT_OK) {
                    // For example, resultCode 1 gives VoiceError, and 0, which is RESULT_CANCELED,
                    // gives VoiceCanceled.
                    result = resultCode != Activity.RESULT_CANCELED ? VoiceError.INSTANCE : VoiceCanceled.INSTANCE;
                } else {
                    Iterable matches;
                    List list;
                    if (intent != null
                            && (matches = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                        ArrayList nonNull = new ArrayList<>();
                        list = nonNull;
                        // Null entries are dropped, so matches ["a", null] give VoiceResults
                        // holding only "a".
                        for (Object match : matches) {
                            if (match != null) {
                                nonNull.add(match);
                            }
                        }
                    } else {
                        list = null;
                    }
                    // A missing intent or results extra is treated like an empty list.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // No usable match, including a list of only null entries, yields VoiceNoMatch.
                    result = list.isEmpty() ? VoiceNoMatch.INSTANCE : new VoiceResults(list);
                }
                return result;
            }
        }
    }
}
