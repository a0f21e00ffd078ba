package app.workflow.base;

import android.util.TypedValue;

import androidx.lifecycle.SelectorLambda;

import arguments.FragmentArgs;

import com.bumptech.glide.UiHelpers;

import core.Lazy;

import jvm.PropertyReference;

import properties.PropertyDelegate;

import prompts.PromptHost;
import app.dialogs.RecWorkflowFragment;

import kotlin.reflect.KProperty;

import resources.ThemeAttrs;

import screens.BaseScreen;

import viewmodels.PromptViewModel;

/**
 * Prompt step: holds a prompt string argument and moves on to the recording step.
 */
public final class PromptFragment extends BaseScreen<DictationCallbacks> implements PromptHost {
    public static final KProperty[] PROPERTIES;
    public final Lazy viewModel = new Lazy(new SelectorLambda(10, this));
    public final PromptHolder promptHolder = new PromptHolder(this);
    /**
     * Backed by fragment arguments, so the value survives recreation.
     */
    public final PropertyDelegate prompt = FragmentArgs.argument(this, null, 3).provideDelegate(this, PROPERTIES[0]);

    public PromptFragment() {
    }

    @Override
    public final void showNext() {
        KProperty[] kPropertyArr = RecWorkflowFragment.delegatedProperties;
        // Forwards the same prompt to the next screen.
        String str = (String) this.prompt.getValue(this, PROPERTIES[0]);
        RecWorkflowFragment recWorkflowFragment = new RecWorkflowFragment();
        recWorkflowFragment.promptProperty.setValue(recWorkflowFragment, RecWorkflowFragment.delegatedProperties[0], str);
        UiHelpers.navigateTo(this, recWorkflowFragment);
        TypedValue typedValue = ThemeAttrs.typedValue;
    }

    @Override
    public final PromptViewModel getViewModel() {
        return (PromptViewModel) this.viewModel.getValue();
    }

    static {
        // Property metadata indexes the argument delegates; index 0 is the prompt.
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference property1 = new PropertyReference(PromptFragment.class, "prompt", "getPrompt()Ljava/lang/String;");
        kPropertyArr[0] = property1;
        PROPERTIES = kPropertyArr;
    }

    public PromptFragment(String str) {
        this();
        // Set after this() so the delegate already exists.
        this.prompt.setValue(this, PROPERTIES[0], str);
    }
}
