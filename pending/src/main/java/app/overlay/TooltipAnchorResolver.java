/*
 * Chooses a view for a tooltip to anchor to, and keeps the tooltip tied to it as views attach and
 * detach. findAnchorView runs a chain of candidate views from the root through filters and a
 * mapping stage. It returns the first candidate whose nearest lifecycle has reached STARTED, or
 * else a checked fallback from fallbackFinder. updateAnchor calls it, then either follows the
 * anchor's attach state with listeners or, when the anchor is already detached, searches again or
 * defers a position move. Both of its paths end by queuing a MultiRunnable on the tooltip view's
 * next pre-draw.
 */
package app.overlay;

import android.view.View;

import app.di.MainActivityLambda;
import app.ui.delegates.MultiKindLambda;
import app.overlay.AttachStateListener;
import app.util.sequence.FilteringIterator;
import app.util.sequence.FilteringSequence;
import app.util.sequence.SequenceLambdas;
import app.util.sequence.TransformingSequence;

import cache.ViewCache;

import collections.EmptySetImpl;

import com.google.android.gms.internal.ads.iq1;

import functions.Transformer;
import functions.TriPredicate;

import app.ads.HostActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import popup.Tooltip;
import popup.TooltipView;

import ru.dravalia.voicesearch.MainActivity;

import support.IntArrayLambda;

import tasks.MultiRunnable;

import viewcompat.AttachCompat;
import viewcompat.InsetsListenerCompat;
import viewcompat.LambdaSequence;
import viewcompat.OneShotPreDraw;
import viewcompat.ViewCompatHelper;

public final class TooltipAnchorResolver implements AnchorResolver {
    public static final int DEFAULT_KIND = 0;
    public final HostActivity activity;
    public final Set hiddenViews;
    public final TriPredicate viewCache;
    public final Transformer fallbackFinder;

    /**
     * The hidden-view set is always the shared empty set, and each resolver gets its own
     * ViewCache. Only the activity and the fallback lambda come from the caller.
     */
    public TooltipAnchorResolver(final MainActivity mainActivity, final MainActivityLambda mainActivityLambda) {
        final EmptySetImpl emptySet = EmptySetImpl.INSTANCE;
        final ViewCache cache = new ViewCache(null);
        iq1.k(mainActivity, "activity");
        this.activity = mainActivity;
        this.hiddenViews = emptySet;
        this.viewCache = cache;
        this.fallbackFinder = mainActivityLambda;
    }

    /**
     * Returns the first candidate view whose lifecycle owner is at least STARTED,
     * otherwise the view of the fallback finder if it is attached and usable.
     */
    public final View findAnchorView(View root, final View avoid) {
        View anchor = null;
        // The candidate chain is built stage by stage: the candidate source from root, a null
        // filter, the avoid filter built from avoid, and then a mapping stage.
        final ContactsBundle candidates = new ContactsBundle(this, root, null);
        final LambdaSequence candidateSequence = new LambdaSequence(2, candidates);
        final SequenceLambdas isNull = SequenceLambdas.IS_NULL;
        final FilteringSequence nonNullViews = new FilteringSequence(candidateSequence, false, isNull);
        final MultiKindLambda avoidFilter = new MultiKindLambda(this, 19, avoid);
        final FilteringSequence filteredViews = new FilteringSequence(nonNullViews, true, avoidFilter);
        // One two-element array is shared by every call of the mapping stage instead of being
        // allocated per view.
        final int[] location = new int[2];
        final IntArrayLambda locationMapper = new IntArrayLambda(6, location);
        final Iterator iterator = new TransformingSequence(filteredViews, locationMapper).iterator();
        Object candidate;
        androidx.lifecycle.q_2 state;
        // For each candidate, walk from the view through parentStep and ownerStep and take the
        // first non-null result as its lifecycle owner, then read that owner's state. A missing
        // owner or lifecycle leaves state null. The loop continues while state is null or below
        // STARTED. It ends at the first candidate at STARTED or later, or with candidate null once
        // the iterator is exhausted.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            final View view = (View) candidate;
            iq1.k(view, "<this>");
            final androidx.lifecycle.k1_2 parentStep = androidx.lifecycle.k1_2.D;
            final TransformingSequence parents = new TransformingSequence(new androidx.lifecycle.b1_2(5, view), parentStep);
            final androidx.lifecycle.k1_2 ownerStep = androidx.lifecycle.k1_2.E;
            final TransformingSequence owners = new TransformingSequence(parents, ownerStep);
            final FilteringSequence nonNullOwners = new FilteringSequence(owners, false, isNull);
            final FilteringIterator ownerIterator = new FilteringIterator(nonNullOwners);
            final androidx.lifecycle.z_2 lifecycleOwner =
                    (androidx.lifecycle.z_2) (!ownerIterator.hasNext() ? null : ownerIterator.next());
            androidx.lifecycle.b0_2 lifecycle;
            if (lifecycleOwner != null && (lifecycle = lifecycleOwner.N()) != null) {
                state = lifecycle.d;
            } else {
                state = null;
            }
        } while (state == null || state.compareTo(androidx.lifecycle.q_2.STARTED) < 0);
        final View found = (View) candidate;
        // With no qualifying candidate, the fallback is used only if it is non-null, differs from
        // avoid, is attached to a window and passes d_2.T. Otherwise the result stays null.
        if (found == null) {
            final Transformer fallbackFinder = this.fallbackFinder;
            if (fallbackFinder != null) {
                final View fallback = (View) fallbackFinder.transform(root);
                if (fallback != null && !iq1.b(fallback, avoid) && fallback.isAttachedToWindow()
                        && com.bumptech.glide.d_2.T(fallback, true)) {
                    anchor = fallback;
                }
            }
        } else {
            anchor = found;
        }
        return anchor;
    }

    /**
     * Moves the tooltip to the current anchor. When animate is set and the tooltip is
     * already laid out below the top, the move is deferred to the next pre-draw.
     */
    public final void updateAnchor(final Tooltip tooltip, final View view, final boolean animate) {
        // The anchor is replaced first, so every later getAnchorView read in this method sees the
        // freshly resolved view or null.
        tooltip.setAnchorView(this.findAnchorView(view, null));
        final View anchor = tooltip.getAnchorView();
        final TooltipView tooltipView = tooltip.view;
        if (anchor != null) {
            iq1.j(tooltipView, "getView(...)");
            final boolean anchored = true;
            final InsetsConsumer insetsConsumer = new InsetsConsumer(true);
            final WeakHashMap weakViews = ViewCompatHelper.weakViews;
            InsetsListenerCompat.setApplyInsetsListener(tooltipView, insetsConsumer);
            // When the tooltip view is not attached yet, anchored is left unchanged here and an
            // AttachStateListener is registered on the tooltip view instead.
            if (AttachCompat.isAttached(tooltipView)) {
                tooltip.anchored = true;
            } else {
                tooltipView.addOnAttachStateChangeListener(new AttachStateListener(tooltipView, 2, tooltip));
            }
            final View currentAnchor = tooltip.getAnchorView();
            if (currentAnchor != null) {
                // A detached anchor is either dropped in favour of a deferred move, or replaced by
                // a new search that skips it. An attached anchor instead gets an
                // AnchorAttachListener for later attach changes.
                if (!AttachCompat.isAttached(currentAnchor)) {
                    float floatValue;
                    if (tooltipView.isLaidOut()) {
                        floatValue = tooltipView.getY();
                    } else {
                        floatValue = 0.0f;
                    }
                    // Example: a laid-out tooltip at y = 320 with animate set clears its anchor
                    // and queues a YPositionRunnable carrying 320 for the next pre-draw. At y = 0,
                    // when the tooltip is not laid out, or without animate, the search runs again
                    // at once.
                    if (floatValue > 0.0f && animate) {
                        tooltip.anchored = false;
                        tooltip.setAnchorView(null);
                        OneShotPreDraw.add(tooltipView, new YPositionRunnable(tooltipView, floatValue));
                    } else {
                        tooltip.setAnchorView(this.findAnchorView(view, currentAnchor));
                        // Because anchored holds true, this sets tooltip.anchored to true exactly
                        // when the new search found a view.
                        tooltip.anchored = tooltip.getAnchorView() == null ? false : anchored;
                        if (tooltip.getAnchorView() == null) {
                            com.bumptech.glide.d_2.b(tooltip, view);
                        }
                    }
                } else {
                    currentAnchor.addOnAttachStateChangeListener(
                            new AnchorAttachListener(currentAnchor, tooltip, animate, this, view));
                }
            }
        } else {
            com.bumptech.glide.d_2.b(tooltip, view);
        }
        iq1.j(tooltipView, "getView(...)");
        // Every path reaches this call, including the one where no anchor was found.
        OneShotPreDraw.add(tooltipView, new MultiRunnable(tooltipView, view, 25));
    }
}
