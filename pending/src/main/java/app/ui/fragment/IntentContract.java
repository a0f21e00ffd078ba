package app.ui.fragment;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.iq1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import activity.RequestContext;
import collections.EmptyList;
import contracts.ResultContract;
import results.ActivityResult;
import results.IntentSenderRequest;
import app.util.SessionTracker;
import voice.VoiceCanceled;
import voice.VoiceError;
import voice.VoiceInput;
import voice.VoiceNoMatch;
import voice.VoiceResult;
import voice.VoiceResults;
import voice.VoiceSearchIntents;
import voice.VoiceUnavailable;

public final class IntentContract extends ResultContract {
    public IntentContract(int i) {
        this.mode = i;
    }

    public final int mode;

    @Override
    public final Intent createIntent(RequestContext activity, Object obj) {
        switch (this.mode) {
            case 0:
                IntentSenderRequest input = (IntentSenderRequest) obj;
                // Mode 0 wraps an IntentSender request; any other mode builds a voice recognition
                // intent.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = input.fillInIntent;
                if (fillInIntent != null) {
                    // Activity options move from the fill-in intent to the outer intent so they
                    // are not passed twice.
                    Bundle bundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundle != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With this flag the request is rebuilt without the fill-in intent,
                        // keeping only sender and flags.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = input.intentSender;
                            iq1.k(intentSender, "intentSender");
                            input = new IntentSenderRequest(intentSender, null, input.flagsMask, input.flagsValues);
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            default:
                VoiceInput input2 = (VoiceInput) obj;
                iq1.k(activity, "context");
                iq1.k(input2, "input");
                String action = VoiceSearchIntents.ACTION;
                Locale locale = input2.locale;
                // A null locale leaves the recognizer on its default language.
                String languageTag = locale != null ? locale.toLanguageTag() : null;
                Intent buildIntent = VoiceSearchIntents.buildIntent(input2.maxResults, activity, languageTag, input2.prompt);
                if (buildIntent != null) {
                    return buildIntent;
                }
                // Thrown when no voice intent can be built; getSynchronousResult normally reports
                // this beforehand.
                throw new IllegalStateException("Required value was null.".toString());
        }
    }

    @Override
    public final SessionTracker getSynchronousResult(RequestContext context, Object input) {
        switch (this.mode) {
            case 1:
                VoiceInput input2 = (VoiceInput) input;
                iq1.k(context, "context");
                iq1.k(input2, "input");
                // A probe with 25 results decides availability; if none can be built, Unavailable
                // returns at once and no activity starts.
                if (VoiceSearchIntents.buildIntent(25, context, null, null) == null) {
                    return new SessionTracker(VoiceUnavailable.INSTANCE);
                }
                return null;
            default:
                iq1.k(context, "context");
                return null;
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch (this.mode) {
            case 0:
                return new ActivityResult(intent, resultCode);
            default: {
                VoiceResult result;
                // -1 is RESULT_OK and 0 is RESULT_CANCELED; any other code is an error.
                if (resultCode != -1) {
                    result = resultCode != 0 ? VoiceError.INSTANCE : VoiceCanceled.INSTANCE;
                } else {
                    Iterable matches;
                    List list;
                    if (intent != null
                            && (matches = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                        ArrayList nonNull = new ArrayList<>();
                        list = nonNull;
                        // Null matches are dropped; no extras or an all-null list end as NoMatch.
                        for (Object match : matches) {
                            if (match != null) {
                                nonNull.add(match);
                            }
                        }
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    result = list.isEmpty() ? VoiceNoMatch.INSTANCE : new VoiceResults(list);
                }
                return result;
            }
        }
    }
}
