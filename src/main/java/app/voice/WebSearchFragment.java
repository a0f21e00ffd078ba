/*
 * Voice step for a web search with a given engine. The engine's label chooses the prompt text, and
 * the recognized text is dispatched together with the same engine.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import resources.CommandResources;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import args.FragmentArgs;
import app.search.SearchEngine;
import app.search.WebSearchResult;
import app.workflow.base.DictationCallbacks;
import app.workflow.base.DictationPresenter;
import app.workflow.base.PromptFragment;

import ru.quanozo.R;

public final class WebSearchFragment extends DictationPresenter implements DictationCallbacks {
    public static final KProperty[] PROPERTIES;
    public final ReadWriteProperty engine = FragmentArgs.argument();

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl engineReference = new MutablePropertyReference1Impl(WebSearchFragment.class, "engine", "getEngine()Lru/dravalia/voicesearch/core/action/WebSearchAction$Engine;", 0);
        properties[0] = engineReference;
        PROPERTIES = properties;
    }

    @Override
    public final void showPrompt() {
        String str;
        // The label resource id decides the prompt: maps gives the map prompt, translate gives the
        // translate prompt, and any other label gives the web prompt.
        int label = CommandResources.engineLabel((SearchEngine) this.engine.getValue(this, PROPERTIES[0]));
        if (label == R.string.act_maps) {
            str = getString(R.string.voice_rec_prompt_map);
        } else if (label == R.string.act_translate) {
            str = getString(R.string.voice_rec_prompt_translate);
        } else {
            // For other engines, the web prompt is filled with the engine's label text, for
            // example the name of the search engine.
            str = getString(R.string.voice_rec_prompt_web, getString(CommandResources.engineLabel((SearchEngine) this.engine.getValue(this, PROPERTIES[0]))));
        }
        Intrinsics.checkNotNull(str);
        com.bumptech.glide.UiHelpers.addFragmentOnce(this, new PromptFragment(str));
    }

    @Override
    public final void onRecognized(String recText) {
        Intrinsics.checkNotNullParameter(recText, "recText");
        // The engine is read from the argument again at recognition time, so the result carries
        // the engine the fragment currently holds.
        dispatchAction(new WebSearchResult(recText, (SearchEngine) this.engine.getValue(this, PROPERTIES[0])));
    }
}
