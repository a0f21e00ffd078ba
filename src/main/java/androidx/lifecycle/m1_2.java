/*
 * A one-argument Kotlin lambda whose branch is fixed by the kind C, with D, E and F holding
 * captured values whose types depend on that kind. transform dispatches on C: kinds 0–2 go to b,
 * which runs clean-up when a Throwable arrives; kinds 4–11, 13 and 16 go to e, which binds an
 * adapter item into views; kinds 14, 15 and 17 go to a, which adds settings rows to a group. Kind
 * 3 matches spoken text against a command title, kind 12 reads a preference with a lazy default,
 * and any other kind starts a flexible app update. Each helper switches on C again, so its cases
 * must match the kinds transform sends it.
 */
package androidx.lifecycle;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import adapters.ItemsHost;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.CharsKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import androidx.appcompat.content.res.AppCompatResources;
import resources.CommandResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import actions.SettingsRowAction;
import app.commands2.LaunchableApp;
import app.billing.Controllable;
import app.billing.PremiumBillingService;
import app.billing.OfferItem;
import app.billing.OptionState;
import app.billing.StateSwitchMap;
import kotlin.jvm.functions.Function1;
import app.commands.Command;
import app.commands.Item;
import app.commands.LaunchAppCommand;
import app.commands.LaunchAppGroup;
import app.workflow.base.ContactItem;
import androidx.fragment.app.Fragment;
import core.CommandMatch;
import app.databinding.AppItemBinding;
import app.databinding.CardBinding;
import app.databinding.ContactBinding;
import app.databinding.ListItemBinding;
import app.databinding.PanelBinding;
import app.databinding.TitleBinding;
import app.workflow.launchapp.SelectAppDialog;
import app.favorites.FavoriteItem;
import functions.Combiner;
import functions.Producer;
import functions.Transformer;
import app.ui.fragment.ActionHandler;
import app.call.HistoryItem;
import icons.CommandIcons;
import images.ImageLoader;
import voice.commands.VoiceInputConfig;
import app.contacts.ContactLabel;
import app.adapter.SearchScreenBinder;
import app.settings.AppSource;
import app.settings.ItemAdder;
import app.settings.KeyedListItem;
import app.settings.OpenableSwitchItem;
import app.settings.SliderCoroutineHolder;
import app.settings.SwitchItem;
import app.settings.TextItem;
import subscriptions.SubscriptionItems;
import app.overlay.PermissionUtils;
import app.overlay.PreferenceStoreKt;
import app.update.UpdateHelper;
import com.google.android.play.core.ktx.AppUpdateResult;
import voicesearch.dialogs.DisplayMode;
import voicesearch.dialogs.LanguageNameFormatter;
import voice.VoiceSearchIntents;
import app.widget.CommandWidget;

import ru.quanozo.R;

public final class m1_2 extends Lambda implements Transformer {

    /**
     * Kind that picks the branch; it is set once in the constructor, so an instance always takes
     * the same path through transform and the helpers.
     */
    public final int C;
    /**
     * Captured values whose types are set by the kind; for kind 3, for example, D is the spoken
     * text, E a Context and F a VoiceInputConfig.
     */
    public final Object D;
    public final Object E;
    public final Object F;

    /**
     * super(1) gives the lambda arity one; the kind comes last, but the captured values land in D,
     * E and F in argument order.
     */
    public m1_2(Object first, Object second, Object third, int i) {
        super(1);
        this.C = i;
        this.D = first;
        this.E = second;
        this.F = third;
    }

    /**
     * Adds settings rows to group for kinds 14, 15 and 17 (the default). D is always a
     * ComponentCallbacks used to reach a Context, and F, when not null, is a Transformer run on
     * the group to add extra rows.
     */
    public final void a(ItemAdder group) {
        int i = this.C;
        Object third = this.F;
        Drawable icon = null;
        TextItem item = null;
        Object second = this.E;
        Object first = this.D;
        switch (i) {
            case 14: {
                Intrinsics.checkNotNullParameter(group, "$this$group");
                ComponentCallbacks callbacks = (ComponentCallbacks) first;
                OptionState state = (OptionState) second;
                Intrinsics.checkNotNullParameter(callbacks, "<this>");
                // The callbacks must implement Controllable with a PremiumBillingService
                // controller, or these casts throw ClassCastException.
                String subId = ((PremiumBillingService) ((Controllable) callbacks).getController()).getPremiumSubId();
                Intrinsics.checkNotNullParameter(subId, "subId");
                // A null state gives -1 and no row. Otherwise the ordinal is mapped through
                // StateSwitchMap.ORDINALS: 1 adds a status row with FALSE, 2 adds one with TRUE, 3
                // adds nothing, and any other value throws NoWhenBranchMatchedException.
                int index = state == null ? -1 : StateSwitchMap.ORDINALS[state.ordinal()];
                if (index != -1) {
                    if (index == 1) {
                        item = SubscriptionItems.statusItem(callbacks, subId, Boolean.FALSE);
                    } else if (index == 2) {
                        item = SubscriptionItems.statusItem(callbacks, subId, Boolean.TRUE);
                    } else if (index != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                if (item != null) {
                    group.addItem(item);
                }
                // Rows added by F come after the status row.
                Transformer transformer = (Transformer) third;
                if (transformer != null) {
                    transformer.transform(group);
                }
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(group, "$this$group");
                // Two batches of rows are built, and F runs between them, so any rows it adds sit
                // after the custom dictionary switch and before the extra options row.
                KeyedListItem[] items = new KeyedListItem[2];
                ComponentCallbacks callbacks = (ComponentCallbacks) first;
                DisplayMode key = (DisplayMode) second;
                Locale locale = key.locale;
                Intrinsics.checkNotNullParameter(callbacks, "<this>");
                Context ctx = PermissionUtils.findContext(callbacks);
                String string = ctx.getString(R.string.af_recognition_language);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                LanguageNameFormatter.INSTANCE.getClass();
                String localeDisplayName = LanguageNameFormatter.INSTANCE.localeDisplayName(locale, ctx);
                Drawable c = AppCompatResources.getDrawable(ctx, R.drawable.ic_rec_lang);
                SettingsRowAction openSummer = new SettingsRowAction(callbacks, 3);
                items[0] = new TextItem(string, localeDisplayName, c, openSummer, 24);
                boolean checked = key.customDictionary;
                Context ctx2 = PermissionUtils.findContext(callbacks);
                String titl = ctx2.getString(R.string.af_custom_rec_dictionary);
                String summ = ctx2.getString(R.string.af_replace_recognized_text);
                Intrinsics.checkNotNull(titl);
                items[1] = new OpenableSwitchItem(
                        titl, checked,
                        new SettingsRowAction(callbacks, 4),
                        summ, null, true,
                        null, new SettingsRowAction(callbacks, 5)
                );
                // Null entries are skipped; in this first batch both entries are always set.
                for (int k = 0; k < 2; k++) {
                    KeyedListItem keyedListItem = items[k];
                    if (keyedListItem != null) {
                        group.addItem(keyedListItem);
                    }
                }
                Transformer transformer2 = (Transformer) third;
                if (transformer2 != null) {
                    transformer2.transform(group);
                }
                KeyedListItem[] items1 = new KeyedListItem[2];
                Context ctx3 = PermissionUtils.findContext(callbacks);
                String extra = ctx3.getString(R.string.af_extra_options);
                Intrinsics.checkNotNullExpressionValue(extra, "getString(...)");
                // Each enabled flag contributes a string resource id, and listOfNotNull drops the
                // disabled ones; for example, insertSpaces true with capitalizeLetters false gives
                // a one-element list.
                Integer[] strings = new Integer[2];
                strings[0] = !key.insertSpaces ? null : Integer.valueOf(R.string.af_rec_insert_spaces);
                strings[1] = !key.capitalizeLetters ? null : Integer.valueOf(R.string.af_rec_capitalize_letters);
                List elements = CollectionsKt.listOfNotNull(strings);
                String separator = ctx3.getString(R.string.vert_separator);
                Intrinsics.checkNotNullExpressionValue(separator, "getString(...)");
                ActionHandler lambda = new ActionHandler(19, ctx3);
                // The ids pass through the ActionHandler lambda and are joined with the
                // vert_separator text; a limit of -1 means nothing is truncated.
                String s = CollectionsKt.joinToString(elements, separator, "", "", -1, "...", lambda);
                // With both flags off the list is empty, the joined text is blank, and the summary
                // becomes af_not_selected.
                if (StringsKt.isBlank(s)) {
                    s = ctx3.getString(R.string.af_not_selected);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                }
                items1[0] = new TextItem(extra, s, null,
                        new SettingsRowAction(callbacks, 2), 28);
                Context ctx4 = PermissionUtils.findContext(callbacks);
                // The offline recognition row needs a non-null result from
                // VoiceSearchIntents.buildIntent and an activity that resolves
                // android.settings.VOICE_INPUT_SETTINGS. Otherwise item stays null and the second
                // slot is skipped.
                if (VoiceSearchIntents.buildIntent(25, ctx4, null, null) != null) {
                    Intent intent = new Intent("android.settings.VOICE_INPUT_SETTINGS");
                    // The conditional yields either the intent or null, and only that null test is
                    // used.
                    if ((!com.bumptech.glide.UiHelpers.canResolveActivity(ctx4, intent) ? null : intent) != null) {
                        String scrub = ctx4.getString(R.string.af_offline_voice_rec);
                        Intrinsics.checkNotNullExpressionValue(scrub, "getString(...)");
                        item = new TextItem(scrub, null, null,
                                new SettingsRowAction(callbacks, 1), 30);
                    }
                }
                items1[1] = item;
                for (int k = 0; k < 2; k++) {
                    KeyedListItem keyedListItem = items1[k];
                    if (keyedListItem != null) {
                        group.addItem(keyedListItem);
                    }
                }
                return;
            }
            // Kind 17: a single theme row whose summary is the AppSource's titleRes string,
            // followed by any rows from F.
            default: {
                Intrinsics.checkNotNullParameter(group, "$this$group");
                ComponentCallbacks callbacks = (ComponentCallbacks) first;
                AppSource source = (AppSource) second;
                Number number = R.drawable.ic_theme;
                Intrinsics.checkNotNullParameter(callbacks, "<this>");
                Intrinsics.checkNotNullParameter(source, "theme");
                Context ctx = PermissionUtils.findContext(callbacks);
                // The boxed drawable id is a constant, so this check always passes and the icon is
                // loaded.
                if (number != null) {
                    icon = AppCompatResources.getDrawable(ctx, number.intValue());
                }
                String title = ctx.getString(R.string.af_theme);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String summ = ctx.getString(source.titleRes);
                SettingsRowAction lambda = new SettingsRowAction(callbacks, 7);
                group.addItem(new TextItem(title, summ, icon, lambda, 24));
                Transformer transformer = (Transformer) third;
                if (transformer != null) {
                    transformer.transform(group);
                }
                return;
            }
        }
    }

    /**
     * Runs when a Throwable arrives. The Throwable itself is never read, so each branch does the
     * same work whatever the cause.
     */
    public final void b(Throwable th) {
        int i = this.C;
        Object obj = this.E;
        Object obj2 = this.F;
        Object obj3 = this.D;
        switch (i) {
            case 0: {
                // Kind 0: removes observer F from lifecycle E through dispatcher D.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) obj3;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // When the dispatcher reports that dispatching is needed, the removal is posted to
                // it; otherwise it runs at once on the current thread.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, () -> ((Lifecycle) obj).removeObserver((LifecycleObserver) obj2));
                } else {
                    ((Lifecycle) obj).removeObserver((LifecycleObserver) obj2);
                }
                return;
            }
            // Kind 1: D is an element, E its undelivered-element callback and F the context; a
            // null element skips the call.
            case 1:
                if (obj3 != null) {
                    Function1 onUndelivered = (Function1) obj;
                    CoroutineContext collector = (CoroutineContext) obj2;
                    // callUndeliveredElementCatchingException returns, rather than throws, a
                    // failure from the callback wrapped in UndeliveredElementException, and that
                    // failure is then passed to the context's coroutine exception handling.
                    UndeliveredElementException error = OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndelivered, obj3, null);
                    if (error != null) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(collector, error);
                    }
                }
                return;
            // Kind 2 (the default): the roles differ from kind 1, with D the callback and E the
            // element, and the element has no null check.
            default: {
                Transformer flow2 = (Transformer) obj3;
                CoroutineContext collector2 = (CoroutineContext) obj2;
                UndeliveredElementException error = OnUndeliveredElementKt.callUndeliveredElementCatchingException(flow2, obj, null);
                if (error != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException(collector2, error);
                }
                return;
            }
        }
    }

    /**
     * Binds the item of the AdapterDelegateViewHolder in E into views for kinds 4–11, 13 and 16
     * (the default). The list argument is only checked for null and is never read. D is usually
     * the row binding, and F is a request source or a second view, depending on the kind.
     */
    public final void e(List list) {
        int position = this.C;
        String text = null;
        Object value = this.F;
        Object holderObject = this.E;
        Object adapter = this.D;
        switch (position) {
            // Kind 4, contact row: the photo goes into contactCall, the name into contactPhoto,
            // the phone-type label into contactName and the number into contactSms.
            case 4: {
                Intrinsics.checkNotNullParameter(list, "it");
                ContactBinding binding = (ContactBinding) adapter;
                ImageView photo = binding.contactCall;
                Intrinsics.checkNotNullExpressionValue(photo, "photo");
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                ImageLoader.loadPhoto(photo, ((ContactItem) holder.getItem()).photoUri, ImageLoader.requestFor((Fragment) value));
                TextView nameView = (TextView) binding.contactPhoto;
                String name = ((ContactItem) holder.getItem()).name;
                // A null name shows the unnamed string instead.
                nameView.setText(name == null ? holder.getString(R.string.unnamed) : name);
                ContactLabel label = ((ContactItem) holder.getItem()).label;
                // Without a label, text stays null and contactName is cleared. With a label,
                // getTypeLabel turns its type and custom text into a display string.
                if (label != null) {
                    Context context = holder.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    text = ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), label.type, label.text)
                            .toString();
                }
                binding.contactName.setText(text);
                ((TextView) binding.contactSms).setText(((ContactItem) holder.getItem()).number.getDisplay());
                return;
            }
            // Kind 5: the app icon loads by package name with a request from the SelectAppDialog
            // in F, and the app label becomes the name.
            case 5: {
                Intrinsics.checkNotNullParameter(list, "it");
                AppItemBinding binding = (AppItemBinding) adapter;
                ImageView appImg = binding.icon;
                Intrinsics.checkNotNullExpressionValue(appImg, "appImg");
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                ImageLoader.loadIcon(appImg, ((LaunchableApp) holder.getItem()).packageName, ImageLoader.requestFor((SelectAppDialog) value));
                String label = ((LaunchableApp) holder.getItem()).label;
                binding.name.setText(label);
                return;
            }
            // Kind 6, favorite row: the icon goes into the title view, the title into subtitle and
            // the subtitle into arrow; images load through the glide field of the ItemsHost in F.
            case 6: {
                Intrinsics.checkNotNullParameter(list, "it");
                CardBinding binding = (CardBinding) adapter;
                ImageView imageView = (ImageView) binding.title;
                Intrinsics.checkNotNullExpressionValue(imageView, "favImg");
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                CommandIcons.load(imageView, ((FavoriteItem) holder.getItem()).favorite.action, (RequestManager) ((ItemsHost) value).glide, ((FavoriteItem) holder.getItem()).iconOptions);
                ((TextView) binding.subtitle).setText(((FavoriteItem) holder.getItem()).title);
                TextView textView2 = (TextView) binding.arrow;
                textView2.setText(((FavoriteItem) holder.getItem()).subtitle);
                CharSequence text2 = textView2.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                // isBlank treats empty and whitespace-only text alike, so either one hides the
                // view.
                textView2.setVisibility(!StringsKt.isBlank(text2) ? View.VISIBLE : View.GONE);
                return;
            }
            // Kind 7, history row: F is the RequestManager used for the icon, and the subtitle
            // view is activated when the operation is a favorite.
            case 7: {
                Intrinsics.checkNotNullParameter(list, "it");
                TitleBinding binding2 = (TitleBinding) adapter;
                TextView titleView = binding2.caption;
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                titleView.setText(((HistoryItem) holder.getItem()).title);
                ImageView imageView2 = (ImageView) binding2.icon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "historyImg");
                CommandIcons.load(imageView2, ((HistoryItem) holder.getItem()).operation.action, (RequestManager) value, ((HistoryItem) holder.getItem()).contactPhotoUri);
                TextView textView3 = (TextView) binding2.title;
                textView3.setText(((HistoryItem) holder.getItem()).description);
                CharSequence text3 = textView3.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                textView3.setVisibility(!StringsKt.isBlank(text3) ? View.VISIBLE : View.GONE);
                ((TextView) binding2.action).setText(((HistoryItem) holder.getItem()).time);
                View imageView3 = (ImageView) binding2.subtitle;
                imageView3.setActivated(((HistoryItem) holder.getItem()).operation.isFavorite);
                // The description reads as the disable or enable string, then the action's label,
                // then the title, separated by spaces; an activated view gets the disable string.
                imageView3.setContentDescription(holder.getString(imageView3.isActivated() ? R.string.disable : R.string.enable) + ' ' + holder.getString(CommandResources.labelRes(((HistoryItem) holder.getItem()).operation.action)) + ' ' + ((HistoryItem) holder.getItem()).title);
                return;
            }
            // Kind 8: D is a nested adapter that receives the group's commands and a full refresh.
            // The inner list in F is then scrolled back to the first item, so a reused row does
            // not keep the previous group's scroll position.
            case 8: {
                Intrinsics.checkNotNullParameter(list, "it");
                ListDelegationAdapter state = (ListDelegationAdapter) adapter;
                state.setItems(((LaunchAppGroup) ((AdapterDelegateViewHolder) holderObject).getItem()).commands);
                state.notifyDataSetChanged();
                ((ListItemBinding) value).list.scrollToPosition(0);
                return;
            }
            // Kind 9: the command's app may be null. In that case the icon load gets a null
            // package and the name is cleared, because text is still null here.
            case 9: {
                Intrinsics.checkNotNullParameter(list, "it");
                AppItemBinding binding = (AppItemBinding) adapter;
                ImageView appImg = binding.icon;
                Intrinsics.checkNotNullExpressionValue(appImg, "appImg");
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                LaunchableApp app = ((LaunchAppCommand) holder.getItem()).app;
                ImageLoader.loadIcon(appImg, app != null ? app.packageName : null, ((SearchScreenBinder) value).request);
                LaunchableApp x2 = ((LaunchAppCommand) holder.getItem()).app;
                String label = x2 != null ? x2.label : text;
                binding.name.setText(label);
                return;
            }
            // Kind 10: the sms and call views are shown only when the item carries the matching
            // action.
            case 10: {
                Intrinsics.checkNotNullParameter(list, "it");
                ContactBinding binding4 = (ContactBinding) adapter;
                TextView nameView = binding4.contactName;
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                nameView.setText(((Item) holder.getItem()).contact.rawContact.contact.displayName);
                ImageView contactPhoto = (ImageView) binding4.contactPhoto;
                Intrinsics.checkNotNullExpressionValue(contactPhoto, "contactPhoto");
                ImageLoader.loadPhoto(contactPhoto, ((Item) holder.getItem()).contact.rawContact.contact.imageUri, ((SearchScreenBinder) value).request);
                View contactSms = (ImageView) binding4.contactSms;
                Intrinsics.checkNotNullExpressionValue(contactSms, "contactSms");
                contactSms.setVisibility(((Item) holder.getItem()).sms != null ? View.VISIBLE : View.GONE);
                View contactCall = binding4.contactCall;
                Intrinsics.checkNotNullExpressionValue(contactCall, "contactCall");
                contactCall.setVisibility(((Item) holder.getItem()).call != null ? View.VISIBLE : View.GONE);
                return;
            }
            // Kind 11: the label goes into D's header and the icon into F's frame, both looked up
            // from the widget's command.
            case 11: {
                Intrinsics.checkNotNullParameter(list, "it");
                TextView label = (TextView) ((PanelBinding) adapter).header;
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                label.setText(holder.getString(CommandResources.labelRes(((CommandWidget) holder.getItem()).command)));
                ((ImageView) ((PanelBinding) value).frame).setImageResource(CommandResources.iconRes(((CommandWidget) holder.getItem()).command));
                return;
            }
            // Kind 13, offer: D shows the title and F the details. The details are built from the
            // features joined by ' • ' and the notes one per line; each part becomes null when
            // blank, and the two parts are then joined with a blank line between them.
            case 13: {
                Intrinsics.checkNotNullParameter(list, "it");
                TextView view = (TextView) adapter;
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                view.setText(((OfferItem) holder.getItem()).title);
                String features = CollectionsKt.joinToString((Iterable) ((OfferItem) holder.getItem()).features, " • ", "", "", -1, "...", null);
                String featuresText = StringsKt.isBlank(features) ? null : features;
                String notes = CollectionsKt.joinToString((Iterable) ((OfferItem) holder.getItem()).notes, "\n", "", "", -1, "...", null);
                String notesText = !StringsKt.isBlank(notes) ? notes : text;
                List parts = CollectionsKt.listOf(new String[]{featuresText, notesText});
                ((TextView) value).setText(
                        CollectionsKt.joinToString(parts, "\n\n", "", "", -1, "...", null)
                );
                return;
            }
            // Kind 16: D is the switch button, enabled and titled from the item, after which F's
            // callback is produced.
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                CompoundButton button = (CompoundButton) adapter;
                AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) holderObject;
                button.setEnabled(((SwitchItem) holder.getItem()).enabled);
                button.setText(((SwitchItem) holder.getItem()).title);
                ((SliderCoroutineHolder) value).callback.produce();
                return;
            }
        }
    }

    /**
     * Dispatches on C. Helper kinds return Unit, kind 3 returns a CommandMatch or null, and kind
     * 12 returns the stored or default value.
     */
    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.C;
        int matched = 0;
        Object receiver = this.F;
        Object receiver2 = this.D;
        Object receiver3 = this.E;
        switch (kind) {
            case 0:
                b((Throwable) obj);
                return unit;
            case 1:
                b((Throwable) obj);
                return unit;
            case 2:
                b((Throwable) obj);
                return unit;
            // Kind 3: every character in allowedChars is removed from the command's title. The
            // rest of the title must match the start of the spoken text case-insensitively, with
            // those characters also skipped in the spoken text. The remainder of the spoken text,
            // trimmed, becomes the query.
            case 3: {
                Command command = (Command) obj;
                Intrinsics.checkNotNullParameter(command, "cmd");
                String spoken = (String) receiver2;
                String commandTitle = ((Context) receiver3).getString(CommandResources.labelRes(command));
                Intrinsics.checkNotNullExpressionValue(commandTitle, "getString(...)");
                Set ignoredChars = ((VoiceInputConfig) receiver).allowedChars;
                StringBuilder builder = new StringBuilder();
                for (int k = 0; k < commandTitle.length(); k++) {
                    char ch = commandTitle.charAt(k);
                    if (!ignoredChars.contains(ch)) {
                        builder.append(ch);
                    }
                }
                String filtered = builder.toString();
                Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                // Example with '-' in the set: title Call and spoken ca-ll mom match C, a, l
                // (after skipping '-') and l, ending at index 5, so the query is mom. Spoken cab
                // fails at b and yields null.
                int length = filtered.length();
                int index = 0;
                CommandMatch match;
                Number end;
                // Walk the spoken text, skipping ignored characters, until every title character is matched
                outer:
                while (true) {
                    match = null;
                    // All title characters are matched, and end is the first spoken index after
                    // the match. An empty filtered title ends here at once with end 0, which makes
                    // the whole spoken text the query.
                    if (matched >= length) {
                        end = index;
                        break;
                    }
                    char expected = filtered.charAt(matched);
                    // Leaving this loop by a mismatch or by running out of spoken text means the
                    // title did not match, so end becomes null.
                    while (index <= StringsKt.getLastIndex(spoken)) {
                        int next = index + 1;
                        char actual = spoken.charAt(index);
                        if (ignoredChars.contains(actual)) {
                            index = next;
                            continue;
                        }
                        if (CharsKt.equals(actual, expected, true)) {
                            matched++;
                            index = next;
                            continue outer;
                        }
                        break;
                    }
                    end = null;
                    break;
                }
                if (end != null) {
                    String rest = spoken.substring(end.intValue());
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    String query = StringsKt.trim(rest).toString();
                    match = new CommandMatch(command, query);
                }
                return match;
            }
            case 4:
                e((List) obj);
                return unit;
            case 5:
                e((List) obj);
                return unit;
            case 6:
                e((List) obj);
                return unit;
            case 7:
                e((List) obj);
                return unit;
            case 8:
                e((List) obj);
                return unit;
            case 9:
                e((List) obj);
                return unit;
            case 10:
                e((List) obj);
                return unit;
            case 11:
                e((List) obj);
                return unit;
            // Kind 12: D is the key, E a Combiner that reads the stored value, and F a Lazy
            // default. The default is used only when the key is absent, so it is never computed
            // for a stored key.
            case 12: {
                SharedPreferences preferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(preferences, "$this$$receiver");
                String name = (String) receiver2;
                Object result;
                if (!preferences.contains(name)) {
                    Lazy lazy = (Lazy) receiver;
                    KProperty[] delegates = PreferenceStoreKt.delegates;
                    result = lazy.getValue();
                } else {
                    result = ((Combiner) receiver3).combine(preferences, name);
                }
                return result;
            }
            case 13:
                e((List) obj);
                return unit;
            case 14:
                a((ItemAdder) obj);
                return unit;
            case 15:
                a((ItemAdder) obj);
                return unit;
            case 16:
                e((List) obj);
                return unit;
            case 17:
                a((ItemAdder) obj);
                return unit;
            // Any other kind: D is an available update, E the UpdateHelper, and F a fallback
            // Producer.
            default: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) obj;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // The next ask time is written only after startFlexibleUpdate returns. If the call
                // throws, the failure is logged, F's producer is run, and the stored time is left
                // unchanged.
                try {
                    ((AppUpdateResult.Available) receiver2).startFlexibleUpdate(launcher);
                    UpdateHelper timer = (UpdateHelper) receiver3;
                    // The next check is set to the current time plus the interval in
                    // milliseconds.
                    timer.setNextAskTimePref(System.currentTimeMillis() + timer.askIntervalMillis);
                } catch (Exception e) {
                    Log.d("UpdateHelper", "Can't start flexible update", e);
                    ((Producer) receiver).produce();
                }
                return unit;
            }
        }
    }
}
