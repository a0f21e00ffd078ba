package app.workflow.base;

import android.util.TypedValue;

import arguments.FragmentArgs;

import com.bumptech.glide.UiHelpers;

import jvm.PropertyReference;

import properties.PropertyDelegate;

import kotlin.reflect.KProperty;

import resources.ThemeAttrs;

import screens.BaseScreen;

/**
 * First dictation step; carries a title argument through the prompt and edit dialog.
 */
public final class DictationFragment extends BaseScreen<DictationActions> implements DictationCallbacks, UndoEntryHolder {
    public static final KProperty[] PROPERTIES;
    /**
     * Title is stored in fragment arguments so it survives recreation.
     */
    public final PropertyDelegate title = FragmentArgs.argument(this, null, 3).provideDelegate(this, PROPERTIES[0]);

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference property1 = new PropertyReference(DictationFragment.class, "title", "getTitle()Ljava/lang/String;");
        kPropertyArr[0] = property1;
        PROPERTIES = kPropertyArr;
    }

    public DictationFragment() {
    }

    @Override
    public final void showNext() {
        KProperty[] kPropertyArr = PromptFragment.PROPERTIES;
        UiHelpers.navigateTo(this, new PromptFragment((String) this.title.getValue(this, PROPERTIES[0])));
        TypedValue typedValue = ThemeAttrs.typedValue;
    }

    @Override // app.workflow.base.DictationCallbacks
    public final void onRecognized(String str) {
        KProperty[] kPropertyArr = DictateDialog.delegatedProperties;
        String titleText = (String) this.title.getValue(this, PROPERTIES[0]);
        DictateDialog dictateDialog = new DictateDialog();
        KProperty[] dialogProperties = DictateDialog.delegatedProperties;
        // Title and recognized text reach the dialog as arguments before showing it.
        dictateDialog.titleDelegate.setValue(dictateDialog, dialogProperties[0], titleText);
        dictateDialog.initTextDelegate.setValue(dictateDialog, dialogProperties[1], str);
        UiHelpers.showDialog(this, dictateDialog, false, 6);
        TypedValue typedValue = ThemeAttrs.typedValue;
    }

    @Override // app.workflow.base.DictationCallbacks
    public final void onDismissed() {
        // Dismissal reports as cancellation.
        withView(DictationActionSingleton.ON_CANCELLED_1);
    }

    public DictationFragment(String str) {
        this();
        // Set after this() so the delegate is created first.
        this.title.setValue(this, PROPERTIES[0], str);
    }
}
