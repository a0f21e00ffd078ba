/*
 * Single-argument Kotlin lambda whose behaviour is chosen by kind, with payload holding the object
 * each branch casts and acts on. transform is the entry point. Kinds 12 to 21 each handle one UI
 * or service event: forwarding dictation results, binding adapter rows, starting a consent load,
 * launching a purchase or atomically updating a list of variant items. Any other kind sets a
 * message and an install button on an alert dialog builder. Kinds 13 and 14 delegate to bindView,
 * which switches on kind again, and getLabel resolves a string resource through a Context payload
 * for kind 19.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.app.AlertDialog;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.quanozo.R;

import tech.dravalia.ads.banner.DefaultBannerAdLayout;

import app.billing.Inapp;
import app.billing.OfferItem;
import app.billing.ProductDialog;
import app.billing.Subscription;
import app.billing.SubscriptionBase;
import consent2.ConsentLoadOnceCoroutine;
import consent2.ConsentManager;
import consent2.StatusCode;
import app.databinding.AppItemBinding;
import app.databinding.PanelBinding;
import app.dialogs.RecVarItem;
import app.dialogs.SelectRecVarDialog;
import functions.Transformer;
import app.workflow.launchapp.SelectAppDialog;
import app.overlay.PermissionUtils;
import permissions.NoPermsDialogFragment;
import app.ui.ClickDispatcher;
import app.widget.CommandWidgetDialog;
import app.workflow.base.DictationCallbacks;

public final class ActionHandler extends Lambda implements Transformer {
    /**
     * Selects the branch in both transform and bindView; kinds with no case of their own fall to
     * the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind and it is cast inside each branch, so a mismatched payload fails
     * with ClassCastException when the lambda runs.
     */
    public final Object payload;

    public ActionHandler(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Treats index as a string resource id on a Context payload.
     */
    public final String getLabel(int index) {
        Object payload$ = this.payload;
        String string$ = ((Context) payload$).getString(index);
        // Throws if getString yields null, so callers always receive a non-null label.
        Intrinsics.checkNotNullExpressionValue(string$, "getString(...)");
        return string$;
    }

    /**
     * Reached from transform only for kinds 13 and 14. Kind 13 binds an app row, and every other
     * kind, including 14, takes the widget branch.
     */
    public final void bindView(AdapterDelegateViewHolder $this$adapterDelegate) {
        int kind$ = this.kind;
        Object payload$ = this.payload;
        switch (kind$) {
            case 13: {
                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                View view$ = $this$adapterDelegate.itemView;
                // id$v holds the id being looked up, so the exception below names whichever view
                // was missing first; if appImg is found but appName is not, the message names
                // appName.
                int id$v = R.id.appImg;
                ImageView findChildViewById$ = (ImageView) ViewBindings.findChildViewById(view$, R.id.appImg);
                if (findChildViewById$ != null) {
                    id$v = R.id.appName;
                    TextView findChildViewById$2 = (TextView) ViewBindings.findChildViewById(view$, R.id.appName);
                    if (findChildViewById$2 != null) {
                        // The row's root itemView must be a LinearLayout, because both the binding
                        // and the click listener attach to it.
                        LinearLayout linearLayout$ = (LinearLayout) view$;
                        AppItemBinding appItemBinding$ = new AppItemBinding(linearLayout$, findChildViewById$, findChildViewById$2, 0);
                        final SelectAppDialog fragmentAction$ = (SelectAppDialog) payload$;
                        linearLayout$.setOnClickListener(new ClickDispatcher(fragmentAction$, 1 , $this$adapterDelegate));
                        $this$adapterDelegate.bind(new androidx.lifecycle.m1_2(appItemBinding$, $this$adapterDelegate, fragmentAction$, 5 ));
                        return;
                    }
                }
                String resourceId$ = view$.getResources().getResourceName(id$v);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceId$));
            }
            default: {
                Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
                View view$2 = $this$adapterDelegate.itemView;
                int id$v2 = R.id.widgetLayout;
                FrameLayout frameLayout$ = (FrameLayout) ViewBindings.findChildViewById(view$2, R.id.widgetLayout);
                if (frameLayout$ != null) {
                    id$v2 = R.id.widgetTitle;
                    TextView findChildViewById$3 = (TextView) ViewBindings.findChildViewById(view$2, R.id.widgetTitle);
                    if (findChildViewById$3 != null) {
                        LinearLayout linearLayout$2 = (LinearLayout) view$2;
                        PanelBinding panelBinding$ = new PanelBinding(linearLayout$2, frameLayout$, findChildViewById$3, 2);
                        final CommandWidgetDialog commandWidgetDialog$ = (CommandWidgetDialog) payload$;
                        linearLayout$2.setOnClickListener(new ClickDispatcher(commandWidgetDialog$, 4, $this$adapterDelegate));
                        // Disable every child of the widget preview.
                        int childCount$ = frameLayout$.getChildCount();
                        for (int i$ = 0; i$ < childCount$; i$++) {
                            frameLayout$.getChildAt(i$).setEnabled(false);
                        }
                        // The two images are searched inside the first binding's frame, not in the
                        // whole item view.
                        FrameLayout frameLayout$2 = (FrameLayout) panelBinding$.frame;
                        int id$v3 = R.id.commandWidgetBg;
                        ImageView findChildViewById$4 = (ImageView) ViewBindings.findChildViewById(frameLayout$2, R.id.commandWidgetBg);
                        if (findChildViewById$4 != null) {
                            id$v3 = R.id.commandWidgetImg;
                            ImageView findChildViewById$5 = (ImageView) ViewBindings.findChildViewById(frameLayout$2, R.id.commandWidgetImg);
                            if (findChildViewById$5 != null) {
                                // A second binding wraps that frame and both images, and it is
                                // handed to the bind callback together with the outer binding.
                                PanelBinding panelBinding$2 = new PanelBinding(frameLayout$2, findChildViewById$4, findChildViewById$5, 3);
                                $this$adapterDelegate.bind(new androidx.lifecycle.m1_2(panelBinding$, $this$adapterDelegate, panelBinding$2, 11 ));
                                return;
                            }
                        }
                        String resourceId$2 = frameLayout$2.getResources().getResourceName(id$v3);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceId$2));
                    }
                }
                String resourceId$3 = view$2.getResources().getResourceName(id$v2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceId$3));
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        // Side-effect branches return Unit; kinds 15, 18 and 19 return a computed value instead.
        Unit unit$ = Unit.INSTANCE;
        int kind$ = this.kind;
        Object payload$ = this.payload;
        switch (kind$) {
            case 12: {
                // The payload is a Kotlin Result value: a failure stops dictation, and anything
                // else is cast to String and passed to onRecognized.
                DictationCallbacks $this$end$2 = (DictationCallbacks) obj;
                Intrinsics.checkNotNullParameter($this$end$2, "$this$end");
                if (!(payload$ instanceof Result.Failure)) {
                    $this$end$2.onRecognized((String) payload$);
                }
                // The two checks are exclusive, so exactly one callback runs for each result.
                if (payload$ instanceof Result.Failure) {
                    $this$end$2.onDictationStop();
                }
                return unit$;
            }
            // Kinds 13 and 14 share this entry and let bindView pick the layout by kind.
            case 13: {
                bindView((AdapterDelegateViewHolder) obj);
                return unit$;
            }
            case 14: {
                bindView((AdapterDelegateViewHolder) obj);
                return unit$;
            }
            case 15: {
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Boxed Boolean that is true only when the given view equals the banner layout
                // held as payload.
                return Intrinsics.areEqual(it2, (DefaultBannerAdLayout) payload$);
            }
            case 16: {
                StatusCode it3 = (StatusCode) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Only the Required status starts a consent load in the manager's scope; every
                // other status returns without action.
                if (it3 == StatusCode.Required) {
                    ConsentManager consentManager$ = (ConsentManager) payload$;
                    BuildersKt.launch(consentManager$.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentLoadOnceCoroutine(consentManager$));
                }
                return unit$;
            }
            case 17: {
                OfferItem offer$ = (OfferItem) obj;
                Intrinsics.checkNotNullParameter(offer$, "offer");
                ProductDialog which$ = (ProductDialog) payload$;
                SubscriptionBase product$ = which$.getProduct();
                // In-app products are bought by product id alone and the offer is ignored.
                // Subscriptions also pass the offer id, and any other product type does nothing.
                if (product$ instanceof Inapp) {
                    which$.getHost().onInAppPurchase(which$.getProduct().getId());
                } else if (product$ instanceof Subscription) {
                    which$.getHost().onSubscription(which$.getProduct().getId(), offer$.id);
                }
                return unit$;
            }
            case 18: {
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Builds one bulleted line per permission: a label X gives " • X", with a leading
                // space.
                return " \u2022 " + PermissionUtils.permissionLabel(((NoPermsDialogFragment) payload$).requireContext(), it4);
            }
            case 19: {
                // The argument arrives boxed as a Number and is used as a string resource id.
                int index$3 = ((Number) obj).intValue();
                return getLabel(index$3);
            }
            case 20: {
                List it5 = (List) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                SelectRecVarDialog this_$ = (SelectRecVarDialog) payload$;
                // Copies the elements into a new ArrayList, so the dialog gets its own mutable
                // list rather than the caller's.
                ArrayList variants$ = new ArrayList((Collection) it5);
                this_$.setVariants(variants$);
                return unit$;
            }
            case 21: {
                // Marks the item with this id as checked and unchecks all others, retrying until
                // the state flow accepts the change.
                int id$ = ((Number) obj).intValue();
                MutableStateFlow states$ = (MutableStateFlow) payload$;
                while (true) {
                    Object str$2 = states$.getValue();
                    Iterable $this$map$iv = (List) str$2;
                    // Pre-sizes the result to the list size, or to 10 if the source is not a
                    // Collection.
                    Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                    for (Object item$iv$iv : $this$map$iv) {
                        RecVarItem it6 = (RecVarItem) item$iv$iv;
                        boolean checks$ = it6.id == id$;
                        String str$3 = it6.text;
                        // Unchecked items with blank text get their initText back, while the
                        // checked item keeps its text; with items 1 and 2 and id 2, item 2 becomes
                        // checked and a blank item 1 is reset.
                        if (!checks$) {
                            if (StringsKt.isBlank(str$3)) {
                                str$3 = it6.initText;
                            }
                        }
                        RecVarItem item$ = RecVarItem.copy(it6, str$3, checks$, 3);
                        destination$iv$iv.add(item$);
                    }
                    // compareAndSet succeeds only if the flow still holds the snapshot read above;
                    // if another writer changed it meanwhile, the loop rebuilds from the new
                    // value, so no update is lost.
                    if (states$.compareAndSet(str$2, destination$iv$iv)) {
                        return unit$;
                    }
                }
            }
            default: {
                // Any kind not listed above: sets the install-error message and an install button
                // whose click runs the payload function.
                AlertDialog.Builder $this$show = (AlertDialog.Builder) obj;
                Intrinsics.checkNotNullParameter($this$show, "$this$show");
                $this$show.setMessage(R.string.af_update_install_error);
                Function0 install$ = (Function0) payload$;
                $this$show.setPositiveButton(R.string.af_install, new com.google.android.material.datepicker.ClickActionListener(9, install$));
                return unit$;
            }
        }
    }
}
