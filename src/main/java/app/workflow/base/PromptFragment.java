/*
 * Prompt step that hosts a RecWorkflowFragment. It reads its prompt from a fragment-argument
 * delegate, tells the activity-scoped PromptViewModel whether a web query is wanted, then adds the
 * recognizer fragment with that prompt. It acts as RecWorkflowFragment.Host through
 * getPromptHolder and getViewModel.
 */
package app.workflow.base;

import androidx.lifecycle.ViewModelProvider;

import args.FragmentArgs;

import com.bumptech.glide.UiHelpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;

import app.adapter.SearchFragment;
import app.dialogs.RecWorkflowFragment;
import app.voice.WebSearchFragment;

import kotlin.reflect.KProperty;

import screens.BaseScreen;

import viewmodels.PromptViewModel;

public final class PromptFragment extends BaseScreen<DictationCallbacks> implements RecWorkflowFragment.Host {
    public static final KProperty[] PROPERTIES;
    /**
     * This is lazy because requireActivity() throws until the fragment is attached. Scoping to the
     * activity gives every fragment of that activity the same PromptViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(PromptViewModel.class));
    /**
     * Created once per fragment, so the host hands out the same holder each time.
     */
    public final PromptHolder promptHolder = new PromptHolder(this);
    public final ReadWriteProperty prompt = FragmentArgs.argument();

    public PromptFragment() {
    }

    @Override
    public final void showPrompt() {
        // The step that owns the prompt decides whether it asks for a web query: a web search, the
        // search screen or the main prompt (the activity) does; call, SMS, app and dictation steps don't.
        Object owner = getParentFragment();
        // The flag is written to the shared view model before the recognizer fragment is added
        // below.
        getViewModel().isWeb().setValue(owner == null || owner instanceof WebSearchFragment || owner instanceof SearchFragment);
        String str = (String) this.prompt.getValue(this, PROPERTIES[0]);
        RecWorkflowFragment recWorkflowFragment = new RecWorkflowFragment();
        recWorkflowFragment.setPrompt(str);
        UiHelpers.addFragmentOnce(this, recWorkflowFragment);
    }

    @Override
    public final PromptHolder getPromptHolder() {
        return this.promptHolder;
    }

    @Override
    public final PromptViewModel getViewModel() {
        // The first call builds the view model, so it must happen while the fragment is attached.
        return (PromptViewModel) this.viewModel.getValue();
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new MutablePropertyReference1Impl(PromptFragment.class, "prompt", "getPrompt()Ljava/lang/String;", 0);
        PROPERTIES = kPropertyArr;
    }

    public PromptFragment(String str) {
        this();
        // this() runs first so the prompt delegate exists before the prompt is stored.
        this.prompt.setValue(this, PROPERTIES[0], str);
    }
}
