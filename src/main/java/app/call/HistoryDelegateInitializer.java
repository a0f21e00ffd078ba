/*
 * Serves two callbacks chosen by type: type 0 binds the views of a history row for an adapter
 * delegate, and any other type builds a HistoryViewModel from a HistoryComponent. The target and
 * owner fields are cast differently in each branch. For rows they must be a HistoryListHolder and
 * a RequestManager; for the view model they must be a HistoryComponent and a HistoryFragment. A
 * caller therefore has to pair them with the matching type.
 */
package app.call;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.m1_2;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sync.ToggleFavorite;


import ru.quanozo.R;

import app.commands2.AppsRepo;
import app.commands2.Settings;
import app.commands2.PageRepository;

public final class HistoryDelegateInitializer extends Lambda implements Function1 {
   public final int type;
   public final Object target;
   public final ComponentCallbacks owner;

   public HistoryDelegateInitializer(Object target, ComponentCallbacks owner, int type) {
      super(1);
      this.type = type;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.type) {
         case 0: {
            // Binds a history row and wires its click handlers
            AdapterDelegateViewHolder delegate = (AdapterDelegateViewHolder) obj;
            Intrinsics.checkNotNullParameter(delegate, "$this$adapterDelegate");
            View itemView = delegate.itemView;
            // missingId is advanced before each lookup, so when a lookup returns null the thrown
            // message names the first view that was absent. For example, a row that lacks
            // history_time reports that id after the four earlier lookups succeed.
            int missingId = R.id.historyDetails;
            TextView detailsView = (TextView) ViewBindings.findChildViewById(itemView, R.id.historyDetails);
            if (detailsView != null) {
               missingId = R.id.history_fav;
               ImageView favView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.history_fav);
               if (favView != null) {
                  missingId = R.id.historyImg;
                  ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.historyImg);
                  if (imageView != null) {
                     missingId = R.id.history_sum;
                     TextView sumView = (TextView) ViewBindings.findChildViewById(itemView, R.id.history_sum);
                     if (sumView != null) {
                        missingId = R.id.history_time;
                        TextView timeView = (TextView) ViewBindings.findChildViewById(itemView, R.id.history_time);
                        if (timeView != null) {
                           missingId = R.id.widthLimit;
                           Space space = (Space) ViewBindings.findChildViewById(itemView, R.id.widthLimit);
                           if (space != null) {
                              // The row's root view is cast to ConstraintLayout, so the row
                              // layout's root must be one.
                              ConstraintLayout layout = (ConstraintLayout) itemView;
                              app.databinding.TitleBinding binding = new app.databinding.TitleBinding(layout, detailsView, favView, imageView, sumView, timeView, space, 1);
                              HistoryListHolder holder = (HistoryListHolder) this.target;
                              RequestManager requestManager = (RequestManager) this.owner;
                              // A tap on the whole row uses action 0 and a tap on history_fav uses
                              // action 1. The listeners read the bound item at click time, so they
                              // stay correct when the holder is rebound to another row.
                              layout.setOnClickListener(new HistoryItemClickListener(holder, delegate, 0));
                              favView.setOnClickListener(new HistoryItemClickListener(holder, delegate, 1));
                              // Registers the per-item bind block with the new binding and the
                              // Glide request manager. The bind block runs on every bind, while
                              // the listeners above are set once per created holder.
                              delegate.bind(new m1_2(binding, delegate, requestManager, 7));
                              return Unit.INSTANCE;
                           }
                        }
                     }
                  }
               }
            }
            // getResourceName turns the numeric id into its full resource name for the message.
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         default: {
            // Creates the view model from the component's dependencies
            Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
            HistoryComponent component = (HistoryComponent) this.target;
            // Every use case and repository is read from the parent component, which
            // HistoryComponent assigns before it requests the model.
            ToggleFavorite toggleFavorite = component.parent.getToggleFavorite();
            va.TabsComponent parent = component.parent;
            fb.RemoveFromHistory removeFromHistory = parent.getRemoveFromHistory();
            fb.GetHistory getHistory = parent.getGetHistory();
            AppsRepo appsRepo = parent.getAppsRepo();
            Settings settings = parent.getSettingsState();
            PageRepository contactsRepo = parent.getContactsRepo();
            // requireContext throws if the fragment is not attached. The application context is
            // passed so the longer-lived view model keeps no reference to the fragment's activity.
            Context applicationContext = ((HistoryFragment) this.owner).requireContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            return new HistoryViewModel(toggleFavorite, removeFromHistory, getHistory, appsRepo, settings, contactsRepo, applicationContext);
         }
      }
   }
}
