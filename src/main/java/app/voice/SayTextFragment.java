/*
 * Voice step that shows a dictation prompt with the say_text string and dispatches the dictated
 * text as a share-text result.
 */
package app.voice;

import app.search.ShareTextResult;
import app.workflow.base.DictationActions;
import app.workflow.base.DictationFragment;
import app.workflow.base.DictationPresenter;

import kotlin.jvm.internal.Intrinsics;

import ru.quanozo.R;

public final class SayTextFragment extends DictationPresenter implements DictationActions {
    @Override
    public final void showPrompt() {
        Object obj = DictationFragment.PROPERTIES;
        String string = getString(R.string.say_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        com.bumptech.glide.UiHelpers.addFragmentOnce(this, new DictationFragment(string));
    }

    @Override
    public final void onText(String str) {
        // Rejects null text before dispatching.
        Intrinsics.checkNotNullParameter(str, "text");
        dispatchAction(new ShareTextResult(str));
    }
}
