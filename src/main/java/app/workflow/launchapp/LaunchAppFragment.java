/*
 * Runs the launch-app step of a voice workflow. showPrompt starts an app search at once when a
 * text argument was supplied and otherwise shows a voice prompt, and onRecognized starts the same
 * search with the recognized text. Picking an app dispatches a LaunchAppAction with its package
 * name, cancelling reports a build failure, and closing the nothing-found dialog shows the prompt
 * again.
 */
package app.workflow.launchapp;

import android.util.TypedValue;

import app.commands2.AppsRepository;
import app.commands2.LaunchableApp;
import app.search.LaunchAppAction;

import args.FragmentArgs;
import app.workflow.base.DictationCallbacks;
import app.workflow.base.DictationPresenter;
import app.workflow.base.DictationView;
import app.workflow.base.NothingFoundDialog;
import app.workflow.base.PromptFragment;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.overlay.PermissionUtils;

public final class LaunchAppFragment extends DictationPresenter
        implements DictationCallbacks, SelectAppDialog.Callback, DictationView, NothingFoundDialog.Callback {


    /**
     * The KProperty for text, which textDelegate needs in order to read the fragment argument.
     */
    public static final KProperty[] PROPERTY_DELEGATES = new KProperty[] {
            new MutablePropertyReference1Impl(LaunchAppFragment.class, "text", "getText()Ljava/lang/String;", 0)};

    /**
     * Lazy, so requireContext is not called until the repository is first used, and that use must
     * come after the fragment is attached.
     */
    public final Lazy lazyViewModel = LazyKt.lazy(() -> new AppsRepository(requireContext().getApplicationContext()));

    public final ReadWriteProperty textDelegate = FragmentArgs.argument();

    @Override
    public final void showPrompt() {

        KProperty text = PROPERTY_DELEGATES[0];


        String it = (String) textDelegate.getValue(this, text);

        // A null text means no argument was passed, so the user is asked to speak instead.
        if (it != null) {
            com.bumptech.glide.UiHelpers.launchWhenResumed(this, new AppSearchJob(this,it, null));
        }

        else  com.bumptech.glide.UiHelpers.addFragmentOnce(this, new PromptFragment(getString(ru.quanozo.R.string.voice_rec_prompt_app)));

    }

    @Override
    public final void onRecognized(String recText) {

        com.bumptech.glide.UiHelpers.launchWhenResumed(this, new AppSearchJob(this,recText, null));
    }

    @Override
    public final void onReady() {

        com.bumptech.glide.UiHelpers.addFragmentOnce(this, new PromptFragment(getString(ru.quanozo.R.string.voice_rec_prompt_app)));



        TypedValue typedValue = PermissionUtils.typedValue;

    }


    @Override
    public final void onAppSelected(LaunchableApp app) {
        dispatchAction(new LaunchAppAction(app.packageName));
    }

    @Override
    public final void onAppSelectionCancelled() {
        notifyBuildFail();
    }

    @Override
    public final void onNothingFoundClosed() {
        // Reuses onReady so that closing the dialog puts the prompt back up.
        onReady();
    }
}
