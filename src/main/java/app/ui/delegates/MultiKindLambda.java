/*
 * Packs many unrelated one-argument callbacks into one Transformer: the int kind picked at
 * construction decides which branch of transform runs, and the two captured objects are cast to
 * whatever that branch needs. Most kinds forward to one of three helpers: onFailure for completion
 * or cancel callbacks, onItemsChanged for rebinding a list row from its AdapterDelegateViewHolder,
 * and bindAdapterDelegate for one-time setup of a row's views and listeners. Other branches run
 * inline in transform: a dictation result, a phone-number result scope, a favorites view model
 * factory, and a settings group filled with four items. Fields never change after construction, so
 * a wrong pairing of kind and captured values only shows up as a ClassCastException when the
 * callback fires.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.ColorUtils;
import android.os.Handler;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CancellableContinuation;
import app.search.SearchEngine;
import resources.CommandResources;
import strings.ContextStrings;

import app.adapter.SearchFunction;
import app.ads.RateAction;
import app.billing.ClickListener;
import app.billing.OpenLinkAction;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Deferred;
import app.commands.BaseGroup;
import app.commands.Command;
import app.commands.ContactsPermission;
import app.commands.NumberGroup;
import app.commands.SuggestGroup;
import app.commands.WebSearchCommand;
import app.commands2.DefCommand;
import app.contacts.PhoneNumber;
import app.databinding.AppItemBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.CardBinding;
import app.databinding.ContactBinding;
import app.databinding.ItemContactBinding;
import app.databinding.LabelBinding;
import app.di.MainComponent;
import app.dialogs.ColorApplier;
import app.dialogs.TextWatcherAdapter;
import app.favorites.FavoriteSection;
import app.favorites.FavoritesFragment;
import app.favorites.FavoritesInit;
import app.favorites.FavoritesViewModel;
import app.overlay.PermissionUtils;
import app.overlay.WaiterSet;
import app.search.CommandResult;
import app.settings.CheckedChangeListener;
import app.settings.CheckedStateBinder;
import app.settings.DelegateClickListener;
import app.settings.ItemAdder;
import app.settings.ItemSink;
import app.settings.KeyedListItem;
import app.settings.SliderCoroutineHolder;
import app.settings.TextItem;
import app.settings.ToggleBinder;
import app.workflow.base.DictationListener;
import app.workflow.base.DictationPresenter;
import app.workflow.base.ResultScope;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import voice.commands.CommandType;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;



import events.EventDispatcher;

import focus.FocusListener;

import functions.Combiner;
import functions.Transformer;





import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import listeners.ActionListener;

import ru.quanozo.R;

import app.flow.handlers.DeferredTask;


/** One-argument lambda shared by several call sites; {@link #kind} selects the body that runs. */
public final class MultiKindLambda extends Lambda implements Transformer {

    /** Selects which body runs. */
    public final int kind;

    /** First captured value. */
    public final Object capturedA;

    /** Second captured value (may be null). */
    public final Object capturedB;

    /**
     * kind must match a branch in transform, and the types of capturedA and capturedB are fixed by
     * that branch's casts; nothing here checks the pairing.
     */
    public MultiKindLambda(Object capturedA, int kind, Object capturedB) {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument,
        // matching transform.
        super(1);
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Handles completion-style callbacks for kinds 0, 3 and 4, and for kind 20 from transform
     * through the default branch; only kind 0 reads the throwable.
     */
    public final void onFailure(Throwable t) {
        switch (kind) {
            case 0:
                // A null throwable means normal completion: the result is read from the Deferred
                // in capturedB and set on the completer's future instead of failing it.
                if (t != null) {
                    if (t instanceof CancellationException) {
                        // Cancellation is mirrored as cancel rather than passed through
                        // setException, so the downstream future ends cancelled, not failed.
                        ((CallbackToFutureAdapter.Completer) capturedA).setCancelled();
                    } else {
                        ((CallbackToFutureAdapter.Completer) capturedA).setException(t);
                    }
                } else {
                    // getCompleted throws unless the Deferred has already finished, so this branch
                    // must only run from that Deferred's completion handler.
                    Object value = ((Deferred) capturedB).getCompleted();
                    ((CallbackToFutureAdapter.Completer) capturedA).set(value);
                }
                return;
            // Removes the captured Runnable from the Handler's queue, so a posted callback that
            // has not run yet is dropped; the throwable is ignored.
            case 3:
                ((Handler) capturedA).removeCallbacks((Runnable) capturedB);
                return;
            // Forwards the second captured value as an event, whatever the outcome.
            case 4:
                ((EventDispatcher) capturedA).dispatch(capturedB);
                return;
            // Kind 20: drops the captured continuation from the waiter set's list so the set no
            // longer holds it once it has finished or been cancelled.
            default: {
                ((WaiterSet) capturedA).waiters.remove((CancellableContinuation) capturedB);
                return;
            }
        }
    }

    /**
     * Rebinds a row after its item changes; capturedA is the row binding and capturedB the
     * AdapterDelegateViewHolder holding the item. The list argument is only checked for null, never read.
     */
    public final void onItemsChanged(List variants) {
        // Every branch first checks the list for null under the Kotlin parameter name it, then
        // reads the current item from the holder, so the row always shows the item at call time.
        switch (kind) {
            // Kind 7 shows the phone number's display text; the binding field named imageView is
            // cast to TextView here, so this layout must hold a text view in that slot.
            case 7:
                Intrinsics.checkNotNullParameter(variants, "it");
                ((TextView) ((ButtonCardBinding) capturedA).imageView).setText(((PhoneNumber) ((AdapterDelegateViewHolder) capturedB).getItem()).getDisplay());
                return;

            // Kind 8 fills a command row with the icon, the label, the voice patterns the command
            // accepts, and the favorite toggle.
            case 8: {
                Intrinsics.checkNotNullParameter(variants, "it");
                ItemContactBinding binding = (ItemContactBinding) capturedA;
                ImageView body = (ImageView) binding.body;
                AdapterDelegateViewHolder d = (AdapterDelegateViewHolder) capturedB;
                body.setImageResource(CommandResources.iconRes(((DefCommand) d.getItem()).command));
                // The label is kept in description because the toggle's content description reuses
                // it below.
                String description = d.getString(CommandResources.labelRes(((DefCommand) d.getItem()).command));
                ((TextView) binding.footer).setText(description);
                TextView button = (TextView) binding.button;
                Command command = ((DefCommand) d.getItem()).command;
                Intrinsics.checkNotNullParameter(command, "<this>");
                Context context = d.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                CommandType type = command.source;
                List patternNames;
                // Chooses the placeholder names for the command's patterns from the ordinal of its
                // source type; ordinals 3 and 6 throw, so commands of those types must never reach
                // this row.
                switch (type.ordinal()) {
                    case 0: {
                        WebSearchCommand webSearch = (WebSearchCommand) command;
                        switch (webSearch.engine) {
                            // A Translate web search takes free text rather than a query, so its
                            // placeholder is the text label.
                            case Translate:
                                patternNames = CollectionsKt.listOf(R.string.text);
                                break;
                            default:
                                patternNames = CollectionsKt.listOf(R.string.search_query);
                                break;
                        }
                        break;
                    }
                    case 1:
                    case 2:
                        // Ordinals 1 and 2 yield two placeholders, so the row shows two pattern
                        // lines.
                        patternNames = CollectionsKt.listOf(new Integer[]{R.string.contact_name, R.string.phone_number});
                        break;
                    case 3:
                    case 6:
                        throw new IllegalStateException(("Command " + type + " doesn't support patterns").toString());
                    case 4:
                        patternNames = CollectionsKt.listOf(R.string.text);
                        break;
                    case 5:
                        patternNames = CollectionsKt.listOf(R.string.app_name);
                        break;
                    default:
                        // Reached for any ordinal above 6, so adding a constant to the source type
                        // without a branch here makes this row throw.
                        throw new NoWhenBranchMatchedException();
                }
                Iterable iterable = (Iterable) patternNames;
                // collectionSizeOrDefault presizes to the list's size and falls back to 10 only
                // for iterables that are not collections.
                ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    int nameRes = number.intValue();
                    // Each line is the command label followed by the lowercased placeholder in
                    // braces; if the placeholder string is "Search query", the line reads "<label>
                    // {search query}".
                    String label = context.getString(CommandResources.labelRes(command));
                    String name = context.getString(nameRes);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    lines.add(label + " {" + lowerName + "}");
                }
                // A limit of -1 means no truncation, so the ellipsis argument is never used and
                // every pattern line is shown.
                button.setText(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null));
                // The header image acts as the favorite toggle, and its activated state mirrors
                // isFavorite.
                View checkView = binding.header;
                ((ImageView) checkView).setActivated(((DefCommand) d.getItem()).isFavorite);
                // Reads back the activated state just set, so the announced action is the opposite
                // of the current state: disable for a favorite, enable otherwise.
                String toggleText = d.getString(((ImageView) checkView).isActivated() ? R.string.disable : R.string.enable);
                ((ImageView) checkView).setContentDescription(toggleText + " " + description);
                return;
            }

            // Kind 10 shows the favorite command's icon and uses its label as the content
            // description, since the row has no visible text.
            case 10: {
                Intrinsics.checkNotNullParameter(variants, "it");
                ButtonCardBinding binding = (ButtonCardBinding) capturedA;
                ImageView second = (ImageView) binding.imageView;
                AdapterDelegateViewHolder d = (AdapterDelegateViewHolder) capturedB;
                second.setImageResource(CommandResources.iconRes(((DefCommand) d.getItem()).command));
                ((ImageView) binding.imageView).setContentDescription(ContextStrings.getString(binding, CommandResources.labelRes(((DefCommand) d.getItem()).command)));
                return;
            }

            // Kind 11 passes a string resource id, so setText takes its int overload rather than a
            // string.
            case 11:
                Intrinsics.checkNotNullParameter(variants, "it");
                ((MaterialButton) ((ButtonCardBinding) capturedA).imageView).setText(((FavoriteSection) ((AdapterDelegateViewHolder) capturedB).getItem()).titleRes);
                return;

            // Kinds 12 and 13 run the same body, where the item itself is the text shown.
            case 12:
                Intrinsics.checkNotNullParameter(variants, "it");
                ((LabelBinding) capturedA).secondaryLabel.setText((CharSequence) ((AdapterDelegateViewHolder) capturedB).getItem());
                return;

            case 13:
                Intrinsics.checkNotNullParameter(variants, "it");
                ((LabelBinding) capturedA).secondaryLabel.setText((CharSequence) ((AdapterDelegateViewHolder) capturedB).getItem());
                return;

            // Kind 14 shows the display form of the number held by the group item.
            case 14:
                Intrinsics.checkNotNullParameter(variants, "it");
                ((ContactBinding) capturedA).contactName.setText(((NumberGroup) ((AdapterDelegateViewHolder) capturedB).getItem()).number.getDisplay());
                return;

            // Kind 15 lists each contacts permission on its own line, each turned into text by a
            // SearchFunction built with the holder.
            case 15: {
                Intrinsics.checkNotNullParameter(variants, "it");
                TextView first = (TextView) ((CardBinding) capturedA).arrow;
                AdapterDelegateViewHolder d = (AdapterDelegateViewHolder) capturedB;
                ((ContactsPermission) (BaseGroup) d.getItem()).getClass();
                // The cast and getClass call above throw unless the item is a non-null
                // ContactsPermission, even though the list joined here is static.
                first.setText(CollectionsKt.joinToString((Iterable) ContactsPermission.PERMISSIONS, "\n", "", "", -1, "...", new SearchFunction(1, d)));
                return;
            }

            // Kind 16 shows a suggestion's text and exposes whether it came from history through
            // the label's activated state.
            case 16: {
                Intrinsics.checkNotNullParameter(variants, "it");
                LabelBinding binding = (LabelBinding) capturedA;
                TextView label = binding.secondaryLabel;
                AdapterDelegateViewHolder d = (AdapterDelegateViewHolder) capturedB;
                label.setText(((SuggestGroup) d.getItem()).text);
                boolean fromHistory = ((SuggestGroup) d.getItem()).fromHistory;
                binding.secondaryLabel.setActivated(fromHistory);
                return;
            }

            // Kind 17 works like kind 10, except that the item is the Command itself rather than a
            // DefCommand wrapper.
            case 17: {
                Intrinsics.checkNotNullParameter(variants, "it");
                ButtonCardBinding binding = (ButtonCardBinding) capturedA;
                ImageView first = (ImageView) binding.imageView;
                AdapterDelegateViewHolder d = (AdapterDelegateViewHolder) capturedB;
                first.setImageResource(CommandResources.iconRes((Command) d.getItem()));
                ((ImageView) binding.imageView).setContentDescription(ContextStrings.getString(binding, CommandResources.labelRes((Command) d.getItem())));
                return;
            }

            // Kind 18 and any other kind: the icon and label of a plain Command, with the label
            // set straight from its resource id.
            default: {
                Intrinsics.checkNotNullParameter(variants, "it");
                AppItemBinding binding = (AppItemBinding) capturedA;
                ImageView icon = binding.icon;
                AdapterDelegateViewHolder d = (AdapterDelegateViewHolder) capturedB;
                icon.setImageResource(CommandResources.iconRes((Command) d.getItem()));
                int labelRes = CommandResources.labelRes((Command) d.getItem());
                binding.name.setText(labelRes);
                return;
            }
        }
    }

    /**
     * Runs once when the adapter delegate creates a view holder: it finds the row's views,
     * attaches listeners, and registers a bind block that runs for each item bound later.
     */
    public final void bindAdapterDelegate(AdapterDelegateViewHolder d) {
        switch (kind) {
            // Kind 21 sets up an editable row whose text changes go to the Combiner in capturedA
            // and whose overlay taps go to the Transformer in capturedB.
            case 21: {
                Intrinsics.checkNotNullParameter(d, "$this$adapterDelegate");
                EditText input = (EditText) d.findViewById(R.id.itemRecVarInput);
                MaterialCardView wrapper = (MaterialCardView) d.findViewById(R.id.itemRecVarCard);
                View cursor = d.findViewById(R.id.itemRecVarTouchOverlay);
                // allowEmit starts true, and the same reference goes to both the text watcher and
                // the bind block, so a change made by one is seen by the other.
                Ref.BooleanRef allowEmit = new Ref.BooleanRef();
                allowEmit.element = true;
                Combiner onTextChanged = (Combiner) capturedA;
                input.addTextChangedListener(new TextWatcherAdapter(allowEmit, onTextChanged, d));
                input.setOnFocusChangeListener(new FocusListener(2, d));
                Transformer onOverlayClick = (Transformer) capturedB;
                cursor.setOnClickListener(new ClickListener(onOverlayClick, d, 1));
                Context context = d.getContext();
                // Both colors are resolved once per holder from theme attributes and given fixed
                // alpha values of 216 and 76 out of 255 before being handed to the bind block.
                int accentLight = ColorUtils.setAlphaComponent(PermissionUtils.resolveAttributeData(context, R.attr.colorSurfaceVariant), 216);
                int accentDark = ColorUtils.setAlphaComponent(PermissionUtils.resolveAttributeData(context, R.attr.colorPrimary), 76);
                // ColorApplier runs on every bind and reuses the shared flag and the colors
                // computed above instead of resolving them for each item.
                d.bind(new ColorApplier(allowEmit, input, d, wrapper, accentDark, accentLight, cursor));
                return;
            }
            // Kind 22 and any other kind: a settings row with a title, description, switch and
            // icon, where a tap on the row and a tap on the switch are wired separately.
            default: {
                Intrinsics.checkNotNullParameter(d, "$this$adapterDelegate");
                TextView title = (TextView) d.findViewById(R.id.itemSettingsOpenableSwitchTitle);
                TextView desc = (TextView) d.findViewById(R.id.itemSettingsOpenableSwitchDesc);
                CompoundButton sw = (CompoundButton) d.findViewById(R.id.itemSettingsOpenableSwitch);
                ImageView icon = (ImageView) d.findViewById(R.id.itemSettingsOpenableSwitchIcon);
                DelegateClickListener clickListener = new DelegateClickListener(d, 0);
                d.itemView.setOnClickListener(clickListener);
                // The switch state holder takes the Integer from capturedA and a binder that
                // writes back to the switch; the click listener and the checked-change listener
                // share it.
                SliderCoroutineHolder state = new SliderCoroutineHolder(
                        (Integer) capturedA, new CheckedStateBinder(sw, d, 0));
                sw.setOnClickListener(new ActionListener(5, state));
                sw.setOnCheckedChangeListener(new CheckedChangeListener(state, d, 0));
                // capturedB is optional; when present it receives the holder before the bind block
                // is registered, so callers can add their own setup.
                Transformer binder = (Transformer) capturedB;
                if (binder != null) {
                    binder.transform(d);
                }
                d.bind(new ToggleBinder(d, sw, title, desc, state, icon));
                return;
            }
        }
    }

    /**
     * Returns Unit for every kind except 9, which returns a new view model; kinds without a case,
     * such as 1, 2 and 19, fall to the settings-group branch.
     */
    @Override
    public final Object transform(Object p1) {
        Unit unit = Unit.INSTANCE;
        int index = 0;
        switch (kind) {
            case 0:
                onFailure((Throwable) p1);
                return unit;
            case 3:
                onFailure((Throwable) p1);
                return unit;
            case 4:
                onFailure((Throwable) p1);
                return unit;
            // Kind 5 runs the command result on the dictation listener, then hands the same result
            // to the widget helper located for the presenter.
            case 5: {
                DictationListener listener = (DictationListener) p1;
                Intrinsics.checkNotNullParameter(listener, "$this$end");
                CommandResult result = (CommandResult) capturedA;
                listener.runAction(result);
                DictationPresenter presenter = (DictationPresenter) capturedB;
                int code = DictationPresenter.code;
                // Throws if the presenter is null, before the locator is asked for it.
                presenter.getClass();
                MainComponent.locator.locate(presenter).getWidgetHelper().perform(result);
                return unit;
            }
            // Kind 6 passes the captured number and text to the result scope.
            case 6: {
                ResultScope resultScope = (ResultScope) p1;
                Intrinsics.checkNotNullParameter(resultScope, "$this$end");
                resultScope.present((PhoneNumber) capturedA, (String) capturedB);
                return unit;
            }
            case 7:
                onItemsChanged((List) p1);
                return unit;
            case 8:
                onItemsChanged((List) p1);
                return unit;
            // Kind 9 is a view model initializer; the creation extras are only null-checked.
            case 9: {
                Intrinsics.checkNotNullParameter((CreationExtras) p1, "$this$initializer");
                FavoritesInit init = (FavoritesInit) capturedA;
                MainComponent c = init.component;
                // The view model gets the application context rather than the fragment's, so it
                // holds no context tied to the fragment; requireContext throws if the fragment is
                // not attached.
                Context applicationContext = ((FavoritesFragment) capturedB).requireContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new FavoritesViewModel(c.getRemoveFavorite(), c.getRemoveFavCommand(), c.getReorderFavCommands(), c.getReorderFavorites(), c.getGetFavorites(), c.getGetFavCommands(), c.getAppsRepo(), c.getContactsRepo(), applicationContext);
            }
            case 10:
                onItemsChanged((List) p1);
                return unit;
            case 11:
                onItemsChanged((List) p1);
                return unit;
            case 12:
                onItemsChanged((List) p1);
                return unit;
            case 13:
                onItemsChanged((List) p1);
                return unit;
            case 14:
                onItemsChanged((List) p1);
                return unit;
            case 15:
                onItemsChanged((List) p1);
                return unit;
            case 16:
                onItemsChanged((List) p1);
                return unit;
            case 17:
                onItemsChanged((List) p1);
                return unit;
            case 18:
                onItemsChanged((List) p1);
                return unit;
            case 20:
                onFailure((Throwable) p1);
                return unit;
            case 21:
                bindAdapterDelegate((AdapterDelegateViewHolder) p1);
                return unit;
            case 22:
                bindAdapterDelegate((AdapterDelegateViewHolder) p1);
                return unit;
            // Fills a settings group with four items in fixed order: rate, help, contact us, and
            // privacy policy.
            default: {
                ItemSink group = (ItemAdder) p1;
                Intrinsics.checkNotNullParameter(group, "$this$group");
                KeyedListItem[] items = new KeyedListItem[4];
                ComponentCallbacks callbacks = (ComponentCallbacks) capturedA;
                Number rateIcon = R.drawable.ic_rate;
                Intrinsics.checkNotNullParameter(callbacks, "<this>");
                // Each item looks up the host activity separately through the captured
                // ComponentCallbacks, and the casts to FragmentActivity fail if the host is not
                // one.
                FragmentActivity rateHost = (FragmentActivity) PermissionUtils.findActivity(callbacks);
                String rateTitle = rateHost.getString(R.string.af_rate);
                Intrinsics.checkNotNullExpressionValue(rateTitle, "getString(...)");
                Drawable rateDrawable = rateIcon != null ? AppCompatResources.getDrawable(rateHost, rateIcon.intValue()) : null;
                RateAction rateAction = new RateAction(rateHost, 1);
                Drawable noDrawable = null;
                items[0] = new TextItem(rateTitle, null, rateDrawable, rateAction, 26);
                Number helpIcon = R.drawable.ic_help;
                FragmentActivity helpHost = (FragmentActivity) PermissionUtils.findActivity(callbacks);
                // Uri.encode escapes the package name so it forms a valid query value.
                String helpUrl = "https://vendor.example/links/help?app=" + Uri.encode(helpHost.getPackageName());
                Intrinsics.checkNotNull(helpUrl);
                String helpTitle = helpHost.getString(R.string.af_help);
                Intrinsics.checkNotNullExpressionValue(helpTitle, "getString(...)");
                Drawable helpDrawable = helpIcon != null ? AppCompatResources.getDrawable(helpHost, helpIcon.intValue()) : null;
                OpenLinkAction helpAction = new OpenLinkAction(helpHost, helpUrl, 1);
                items[1] = new TextItem(helpTitle, null, helpDrawable, helpAction, 26);
                Number contactIcon = R.drawable.ic_contact_us;
                Context context = PermissionUtils.findActivity(callbacks);
                String contactTitle = context.getString(R.string.af_contact_us);
                Intrinsics.checkNotNullExpressionValue(contactTitle, "getString(...)");
                Drawable contactDrawable = contactIcon != null ? AppCompatResources.getDrawable(context, contactIcon.intValue()) : null;
                // The contact item uses a deferred task instead of a link opener and takes a plain
                // Context, so its lookup needs no FragmentActivity cast.
                DeferredTask contactAction = new DeferredTask(context, 13, null);
                items[2] = new TextItem(contactTitle, null, contactDrawable, contactAction, 26);
                Number privacyIcon = R.drawable.ic_privacy_policy;
                FragmentActivity privacyHost = (FragmentActivity) PermissionUtils.findActivity(callbacks);
                String privacyUrl = "https://vendor.example/links/privacy?app=" + Uri.encode(privacyHost.getPackageName());
                Intrinsics.checkNotNull(privacyUrl);
                String privacyTitle = privacyHost.getString(R.string.af_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(privacyTitle, "getString(...)");
                Drawable privacyDrawable = privacyIcon != null ? AppCompatResources.getDrawable(privacyHost, privacyIcon.intValue()) : noDrawable;
                OpenLinkAction privacyAction = new OpenLinkAction(privacyHost, privacyUrl, 2);
                items[3] = new TextItem(privacyTitle, null, privacyDrawable, privacyAction, 26);
                // The null check skips unset slots; all four are filled above, so every item is
                // added in array order.
                for (; index < 4; index++) {
                    KeyedListItem item = items[index];
                    if (item != null) {
                        group.addItem(item);
                    }
                }
                // capturedB may be null; when set, it runs after the four items, so anything it
                // adds follows them in the group.
                Transformer extra = (Transformer) capturedB;
                if (extra != null) {
                    extra.transform(group);
                }
                return unit;
            }
        }
    }
}
