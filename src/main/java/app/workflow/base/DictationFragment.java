/*
 * Dictation screen whose title is held through a fragment-argument delegate. It shows a
 * PromptFragment with that title, opens a DictateDialog pre-filled with the recognized text, and
 * reports a stop without text to its view as onCancelled.
 */
package app.workflow.base;

import args.FragmentArgs;

import com.bumptech.glide.UiHelpers;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;


import screens.BaseScreen;

public final class DictationFragment extends BaseScreen<DictationActions> implements DictationCallbacks {
    /**
     * Property references used as keys by the title delegate; PROPERTIES[0] is title.
     */
    public static final KProperty[] PROPERTIES;
    public final ReadWriteProperty title = FragmentArgs.argument();

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl property1 = new MutablePropertyReference1Impl(DictationFragment.class, "title", "getTitle()Ljava/lang/String;", 0);
        kPropertyArr[0] = property1;
        PROPERTIES = kPropertyArr;
    }

    public DictationFragment() {
    }

    @Override
    public final void showPrompt() {
        // The prompt shown is this screen's title.
        UiHelpers.addFragmentOnce(this, new PromptFragment((String) this.title.getValue(this, PROPERTIES[0])));
    }

    @Override // app.workflow.base.DictationCallbacks
    public final void onRecognized(String str) {
        String titleText = (String) this.title.getValue(this, PROPERTIES[0]);
        DictateDialog dictateDialog = new DictateDialog();
        dictateDialog.setTitle(titleText);
        // The recognized text becomes the dialog's initial input, which DialogShowListener writes
        // in on a first show.
        dictateDialog.setInitText(str);
        UiHelpers.showDialogOnce(this, dictateDialog);
    }

    @Override // app.workflow.base.DictationCallbacks
    public final void onDictationStop() {
        // ON_CANCELLED_1 calls onCancelled on the DictationActions view.
        withView(DictationActionSingleton.ON_CANCELLED_1);
    }

    /**
     * this() runs first so the title delegate field is initialised before the value is stored.
     */
    public DictationFragment(String str) {
        this();
        this.title.setValue(this, PROPERTIES[0], str);
    }
}
