/*
 * Keeps the search view model and the search-bar button in step with the typed text. After each
 * edit, the whole text is stored as the query. The button's activated state and its spoken label
 * then follow whether that text is blank.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.TitleBinding;
import ru.quanozo.R;
import strings.ContextStrings;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

	public final TitleBinding binding;
	public final SearchScreenBinder owner;

	public SearchTextWatcher(SearchScreenBinder owner, TitleBinding binding) {
		this.owner = owner;
		this.binding = binding;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		CommandDispatcher listener = this.owner.listener;
		String query = String.valueOf(s);
		SearchViewModel state = listener.fragment.getViewModel().viewModel;
		// Every change, including an empty one, is pushed, so clearing the field also empties the
		// query.
		state.query.setValue(query);
		TitleBinding binding = this.binding;
		// The button clears the text when there is any, else it starts voice input
		((MaterialButton) binding.caption).setActivated(!(s == null || StringsKt.isBlank(s)));
		View button = (MaterialButton) binding.caption;
		// isActivated is read after being set so the label matches. For example, "  " is blank, so
		// the button is not activated and the label is voice_input.
		button.setContentDescription(ContextStrings.getString(binding, button.isActivated() ? R.string.clear : R.string.voice_input));
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}

}
