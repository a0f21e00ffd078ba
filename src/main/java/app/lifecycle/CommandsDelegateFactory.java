/*
 * One-argument callback that serves two roles, chosen by kind. Kind 0 is the body of the list's
 * adapter delegate. Given the row's AdapterDelegateViewHolder scope, it finds the row's five child
 * views and wraps them in an ItemContactBinding. It sets the row click to open the command and the
 * favourite icon click to toggle it, then registers the bind step. Any other kind is the view
 * model initializer: it only checks the CreationExtras, then builds a CommandsViewModel from the
 * owning CommandsDelegate's component.
 */
package app.lifecycle;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import adapters.BindingHolder;

import app.databinding.ItemContactBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import app.di.MainComponent;


import app.ui.delegates.MultiKindLambda;

import ru.quanozo.R;

import usecases.GetCommands;
import usecases.ReorderCommands;
import usecases.ToggleFav;

public final class CommandsDelegateFactory extends Lambda implements Function1 {
    public final int kind;
    /**
     * Typed by kind: a BindingHolder for kind 0 and a CommandsDelegate otherwise; a mismatch fails
     * with ClassCastException.
     */
    public final Object owner;

    public CommandsDelegateFactory(final int kind, final Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Although default comes first in the source, Java still matches case 0 first; every
            // other kind lands here.
            default: {
                Intrinsics.checkNotNullParameter((CreationExtras)o, "$this$initializer");
                final CommandsDelegate commandsDelegate = (CommandsDelegate)this.owner;
                final GetCommands getCommands = commandsDelegate.delegate.getCommands();
                final MainComponent component = commandsDelegate.delegate;
                final ToggleFav toggleFav = component.getToggleFav();
                final ReorderCommands reorderCommands = component.getReorderCommands();
                return new CommandsViewModel(getCommands, toggleFav, reorderCommands);
            }
            case 0: {
                final AdapterDelegateViewHolder scope = (AdapterDelegateViewHolder)o;
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegate");
                final View itemView = scope.itemView;
                // the id of the view being looked up, reported when it is missing
                int id = R.id.commandFav;
                // Lookups run in a fixed order and stop at the first missing view, so id is left
                // naming the view that broke the chain.
                final View value = (ImageView)ViewBindings.findChildViewById(itemView, R.id.commandFav);
                if (value != null) {
                    id = R.id.commandImage;
                    final ImageView value2 = (ImageView)ViewBindings.findChildViewById(itemView, R.id.commandImage);
                    if (value2 != null) {
                        id = R.id.commandName;
                        final TextView value3 = (TextView)ViewBindings.findChildViewById(itemView, R.id.commandName);
                        if (value3 != null) {
                            id = R.id.commandPattern;
                            final TextView value4 = (TextView)ViewBindings.findChildViewById(itemView, R.id.commandPattern);
                            if (value4 != null) {
                                id = R.id.widthLimit;
                                final Space value5 = (Space)ViewBindings.findChildViewById(itemView, R.id.widthLimit);
                                if (value5 != null) {
                                    // The row root itself must be a ConstraintLayout, or this cast
                                    // throws.
                                    final ConstraintLayout layout = (ConstraintLayout)itemView;
                                    final ItemContactBinding binding = new ItemContactBinding(layout, value, value2, value3, value4, value5, 2);
                                    final BindingHolder binderScope = (BindingHolder)this.owner;
                                    // The whole row opens the command with kind 0, while the
                                    // favourite icon gets its own listener with kind 1 to toggle
                                    // instead.
                                    layout.setOnClickListener(new CommandClickListener(binderScope, scope, 0));
                                    value.setOnClickListener(new CommandClickListener(binderScope, scope, 1));
                                    // The view lookup above runs once per holder; the lambda
                                    // passed to bind is what the adapter delegate runs each time
                                    // an item is bound.
                                    scope.bind(new MultiKindLambda(binding, 8, scope));
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                // Example: if commandName is absent, id holds R.id.commandName and the message
                // ends with that resource's full name.
                final String string = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
                throw new NullPointerException(string);
            }
        }
    }
}
