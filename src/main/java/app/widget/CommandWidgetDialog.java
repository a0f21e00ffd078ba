/*
 * Builds the widget-picker dialog from the dialog_widgets layout. It has a search-bar preview that
 * asks the host to pin the search bar widget, and a list of every registered CommandWidget. The
 * host is the parent fragment, or the activity when there is none, and it must implement
 * WidgetHost or the click handler's cast fails.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.fragment.ActionHandler;
import ru.dravalia.voicesearch.widget.SearchBarWidgetProvider;

import ru.quanozo.R;

import androidx.viewbinding.ViewBindings;

public final class CommandWidgetDialog extends AppCompatDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_widgets, null, false);
        // missingId always holds the id of the view currently being looked up, so the exception at
        // the end names the first required view that was not found.
        int missingId = R.id.widgetsRv;
        RecyclerView widgetsRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.widgetsRv);
        if (widgetsRv != null) {
            missingId = R.id.widgetsSearchBar;
            FrameLayout widgetsSearchBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.widgetsSearchBar);
            if (widgetsSearchBar != null) {
                // The layout root is cast to ScrollView and later handed to the dialog builder as
                // its whole content.
                ScrollView root = (ScrollView) view;
                // Every child is disabled so the preview cannot be used, and taps fall through to
                // the frame's own click listener.
                int childCount = widgetsSearchBar.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    widgetsSearchBar.getChildAt(i).setEnabled(false);
                }
                widgetsSearchBar.setOnClickListener(v -> {
                    Object host = getParentFragment() != null ? getParentFragment() : getActivity();
                    ((WidgetHost) host).requestWidgetPin(Reflection.getOrCreateKotlinClass(SearchBarWidgetProvider.class));
                });
                // A single delegate serves all rows. CommandWidgetFilter accepts only
                // CommandWidget items, WidgetItemInflater inflates item_widget_command for each
                // row, and ActionHandler receives this fragment.
                ListDelegationAdapter adapter = new ListDelegationAdapter(new AdapterDelegate[]{
                        new DslListAdapterDelegate(R.layout.item_widget_command, new CommandWidgetFilter(3), new ActionHandler(14, this), WidgetItemInflater.INSTANCE)
                });
                adapter.setItems(CommandWidgetRegistry.commandWidgets);
                widgetsRv.setAdapter(adapter);
                Context context = requireContext();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
                builder.setTitle(R.string.widgets);
                builder.setView(root);
                return builder.create();
            }
        }
        // Reached when either required view is absent: missingId is widgetsRv if the list is
        // missing, otherwise widgetsSearchBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
