package screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.UiHelpers;

import kotlin.jvm.functions.Function1;

/**
 * Headless step of a voice flow: shows its prompt once, on first creation; when done it removes
 * itself and hands the outcome to its host (the parent fragment, else the activity), typed V.
 */
public abstract class BaseScreen<V> extends Fragment {
    public abstract void showPrompt();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on first creation, so the prompt is not shown again
        // after recreation.
        if (savedInstanceState == null) {
            showPrompt();
        }
    }

    @SuppressWarnings("unchecked")
    public final void withView(Function1 block) {
        // The cast to V is unchecked, so a host of another type fails inside block.
        Object host = getParentFragment() != null ? getParentFragment() : requireActivity();
        UiHelpers.removeFragment(this);
        block.invoke((V) host);
    }
}
