/*
 * Builds view bindings and click handling for favorites list rows, and also fills the removal
 * snackbar. Kinds 0, 1 and 2 carry the list host in data. When invoked with a view holder, they
 * bind a favorite card, a command card or a section button respectively. Each looks up its child
 * views, wraps them in a binding, attaches a FavoriteClickListener of the matching kind and
 * registers a bind callback on the holder. Any higher kind carries an undo Function0 in data; when
 * invoked with a Snackbar, it sets the removed message and an undo action.
 */
package app.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.m1_2;

import androidx.viewbinding.ViewBindings;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.quanozo.R;

import adapters.ItemsHost;

import app.ui.delegates.MultiKindLambda;

import app.databinding.ButtonCardBinding;
import app.databinding.CardBinding;


import com.google.android.material.snackbar.Snackbar;

public final class FavoriteViewBinder extends Lambda implements Function1 {
    /**
     * Chooses the row type in bind, and in invoke decides whether the argument is a view holder or
     * a snackbar.
     */
    public final int kind;
    /**
     * Holds an ItemsHost for the row kinds, or a Function0 that runs on undo for the snackbar
     * kind.
     */
    public final Object data;

    public FavoriteViewBinder(int kind, Object data) {
        super(1);
        this.kind = kind;
        this.data = data;
    }

    public final void bind(AdapterDelegateViewHolder holder) {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                    View itemView = holder.itemView;
                    // missingId is advanced before each lookup, so the exception below names the
                    // first child that is absent. For example, if favDetails is present but favImg
                    // is missing, the message names favImg.
                    int missingId = R.id.favDetails;
                    TextView detailsView = (TextView) ViewBindings.findChildViewById(itemView, R.id.favDetails);
                    if (detailsView != null) {
                        missingId = R.id.favImg;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.favImg);
                        if (imageView != null) {
                            missingId = R.id.favoriteName;
                            TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, R.id.favoriteName);
                            if (nameView != null) {
                                // The root view itself must be the MaterialCardView; any other
                                // root fails this cast with a ClassCastException.
                                MaterialCardView cardView = (MaterialCardView) itemView;
                                CardBinding cardBinding = new CardBinding(cardView, detailsView, imageView, nameView, 1);
                                ItemsHost host = (ItemsHost) data;
                                cardView.setOnClickListener(new FavoriteClickListener(host, holder, 0));
                                holder.bind(new m1_2(cardBinding, holder, host, 6));
                                return;
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns the id into
                    // its resource name for the message.
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                    View itemView = holder.itemView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.favCommandImg);
                    if (imageView == null) {
                        String message = "Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(R.id.favCommandImg));
                        throw new NullPointerException(message);
                    }
                    // Command cards need only the image child; the card root is both the click
                    // target and the binding root.
                    View cardView = (MaterialCardView) itemView;
                    ButtonCardBinding binding = new ButtonCardBinding(cardView, imageView, 0);
                    ItemsHost host = (ItemsHost) data;
                    cardView.setOnClickListener(new FavoriteClickListener(host, holder, 1));
                    holder.bind(new MultiKindLambda(binding, 10, holder));
                    return;
                }
            // Only kind 2 reaches this branch, because invoke sends every higher kind to its
            // snackbar branch.
            default:
                {
                    Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                    View itemView = holder.itemView;
                    if (itemView == null) {
                        throw new NullPointerException("rootView");
                    }
                    View button = (MaterialButton) itemView;
                    // The button is the root and the only view, so it fills both binding slots.
                    ButtonCardBinding binding = new ButtonCardBinding(button, button, 1);
                    ItemsHost host = (ItemsHost) data;
                    button.setOnClickListener(new FavoriteClickListener(holder, host));
                    holder.bind(new MultiKindLambda(binding, 11, holder));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                bind((AdapterDelegateViewHolder) obj);
                return unit;
            case 1:
                bind((AdapterDelegateViewHolder) obj);
                return unit;
            case 2:
                bind((AdapterDelegateViewHolder) obj);
                return unit;
            // For kinds 3 and above, the argument is a Snackbar rather than a view holder.
            default:
                {
                    Snackbar snackbar = (Snackbar) obj;
                    Intrinsics.checkNotNullParameter(snackbar, "$this$show");
                    snackbar.setText(R.string.favorite_item_removed);
                    Function0 undoAction = (Function0) this.data;
                    // Tapping undo runs the stored Function0 with no arguments.
                    snackbar.setAction(R.string.undo, v -> undoAction.invoke());
                    return unit;
                }
        }
    }
}
