/*
 * A delegates adapter whose list changes are diffed with the DiffCallbacks given at construction,
 * so only the changed rows are notified. publishItems diffs on the caller's thread. applyItems, a
 * suspending state machine, computes the diff on the default dispatcher through ListDiffLambda,
 * then installs the list and dispatches the diff when it resumes.
 */
package app.cache;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * The app's list adapter: AdapterDelegates rows whose new lists are diffed with DiffCallbacks.
 */
public class ItemCache extends ListDelegationAdapter<List<?>> {

    public final DiffCallbacks config;

    public ItemCache(DiffCallbacks config, AdapterDelegate[] delegates) {
        super(delegates);
        this.config = config;
    }

    /** Diffs on the caller's thread, then shows the new list. */
    public static void publishItems(ItemCache cache, List items) {
        // The diff compares the adapter's current list with the new one, so it must run before
        // setItems replaces the old list.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(cache.getItems(), items, cache.config));
        cache.setItems(items);
        // Dispatching after setItems keeps the notified positions consistent with the list the
        // adapter now holds.
        diff.dispatchUpdatesTo(cache);
    }

    /** Suspending form: the diff is computed on the default dispatcher (ListDiffLambda). */
    public static Object applyItems(ItemCache owner, List items, Continuation completion) {
        ListReorderContinuation cont;
        // A continuation of this call with the high state bit set is being resumed: the bit is
        // cleared and the frame is reused. Any other continuation gets a new frame.
        if (completion instanceof ListReorderContinuation && (((ListReorderContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            cont = (ListReorderContinuation) completion;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new ListReorderContinuation(owner, completion);
        }
        Object result = cont.result;
        if (cont.state == 0) {
            ResultKt.throwOnFailure(result);
            // Owner and items are kept in the frame so they survive the suspension.
            cont.controller = owner;
            cont.items = items;
            cont.state = 1;
            result = BuildersKt.withContext(Dispatchers.getDefault(), new ListDiffLambda(owner, items, null), cont);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (cont.state == 1) {
            owner = cont.controller;
            items = cont.items;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        owner.setItems(items);
        ((DiffUtil.DiffResult) result).dispatchUpdatesTo(owner);
        return Unit.INSTANCE;
    }
}
