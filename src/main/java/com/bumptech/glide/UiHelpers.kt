package com.bumptech.glide

import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import app.overlay.EventBuffer
import app.overlay.ObserverRegistrar
import app.overlay.ObserverWrapper
import app.overlay.SnackbarHost
import app.overlay.StateSource
import app.overlay.WaiterSet
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.quanozo.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

/**
 * The app's static UI/coroutine helpers: event buffers, fragment gates, insets, keyboard, snackbars,
 * dialogs and headless fragments, and lifecycle-bound collection.
 */
abstract class UiHelpers {

    companion object {
        /** Queues value on the event buffer; a value the buffer cannot take goes to its fallback. */
        @JvmStatic
        fun sendEvent(holder: EventBuffer, value: Any?) {
            // trySend never suspends. A failure means the buffer refused the value or is closed.
            // The value then goes to beforeCallback, or is dropped when there is none.
            if (holder.channel.trySend(value).isFailure) {
                holder.beforeCallback?.invoke(value)
            }
        }

        /** Runs task for at most timeoutMillis while the gate is active, then releases the gate's waiters. */
        @JvmStatic
        suspend fun openGateAfter(gate: WaiterSet, timeoutMillis: Long, task: suspend () -> Unit) {
            // An inactive gate is left as is and task never runs.
            if (!gate.active) {
                return
            }
            // A timeout cancels task and yields null, which is ignored; the gate is released
            // either way.
            withTimeoutOrNull(timeoutMillis) { task() }
            // Still active: every waiter is resumed, the set is cleared and the gate is done.
            if (gate.active) {
                // toList() copies the waiters, so changes to the set during resumption cannot
                // break the iteration.
                for (waiter in gate.waiters.toList()) {
                    waiter.resumeWith(Result.success(Unit))
                }
                gate.waiters.clear()
                gate.active = false
            }
        }

        /** Every fragment of the manager, descendants first. */
        @JvmStatic
        fun allFragments(manager: FragmentManager): ArrayList<Fragment> {
            val fragments = manager.fragments
            val nested = ArrayList<Fragment>()
            for (fragment in fragments) {
                // childFragmentManager throws when the fragment has no host. runCatching turns
                // that into null, and such a fragment's children are skipped.
                val childManager = runCatching { fragment.childFragmentManager }.getOrNull()
                if (childManager != null) {
                    nested.addAll(allFragments(childManager))
                }
            }
            // Example: A holding child B gives [B, A].
            return ArrayList(nested + fragments)
        }

        @JvmStatic
        fun findFragmentView(id: Int, fragment: Fragment): View {
            // requireView throws IllegalStateException when the fragment has no view.
            return fragment.requireView().findViewById(id)
        }

        /** Adds view and its descendants of the given type to list, depth first. */
        @JvmStatic
        fun collectViewsOfType(view: View, list: ArrayList<View>, type: KClass<*>) {
            // The root is tested before its children, so a matching root comes first in the list.
            if (type.isInstance(view)) {
                list.add(view)
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    collectViewsOfType(view.getChildAt(i), list, type)
                }
            }
        }

        /** Activates the gates of every descendant fragment, each parent before its own children. */
        @JvmStatic
        fun activateChildGates(fragment: Fragment) {
            // Children that are not StateSource are still recursed into, so gates below them are
            // activated too.
            for (child in fragment.childFragmentManager.fragments) {
                (child as? StateSource)?.stateHolder?.active = true
                activateChildGates(child)
            }
        }

        /** Hides the soft keyboard shown for view's window. */
        @JvmStatic
        fun hideKeyboard(view: View) {
            val manager = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            // Does nothing when the service is unavailable. Flags 0 puts no restriction on hiding,
            // so an explicitly shown keyboard is hidden too.
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun hideDialogKeyboard(dialogFragment: DialogFragment) {
            // A dialog that is not a ComponentDialog, or is not created yet, leaves the keyboard
            // as it is.
            val window = (dialogFragment.dialog as? ComponentDialog)?.window
            if (window != null) {
                hideKeyboard(window.decorView)
            }
        }

        /** Sets margins to the initial ones (stored by d0) plus the given offsets; null keeps a side. */
        @JvmStatic
        @JvmOverloads
        fun updateMarginsFromInitial(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
            // onInsets must have run on this view first; otherwise the tag is null and the cast
            // throws. Example: initial top margin 8 and top = 24 give a top margin of 32.
            val rect = view.getTag(R.id.tag_initial_margin) as Rect
            val layoutParams = view.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (left != null) layoutParams.leftMargin = rect.left + left
                if (top != null) layoutParams.topMargin = rect.top + top
                if (right != null) layoutParams.rightMargin = rect.right + right
                if (bottom != null) layoutParams.bottomMargin = rect.bottom + bottom
            }
            // Reassigning layoutParams makes the view take the new margins.
            view.layoutParams = layoutParams
            view.parent?.requestLayout()
        }

        /** Sets padding to the initial one (stored by d0) plus the given offsets; null keeps a side. */
        @JvmStatic
        @JvmOverloads
        fun updatePaddingFromInitial(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
            // Same precondition as the margins. Example: initial left padding 16 and left = 0
            // restore 16.
            val rect = view.getTag(R.id.tag_initial_padding) as Rect
            view.setPadding(
                if (left != null) rect.left + left else view.paddingLeft,
                if (top != null) rect.top + top else view.paddingTop,
                if (right != null) rect.right + right else view.paddingRight,
                if (bottom != null) rect.bottom + bottom else view.paddingBottom
            )
        }

        /** Whether some activity resolves the intent. */
        @JvmStatic
        fun canResolveActivity(context: Context, intent: Intent): Boolean {
            // From API 33 resolveActivity takes ResolveInfoFlags; the int overload is deprecated
            // there.
            val info = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.resolveActivity(intent, 0)
            }
            return info != null
        }

        /** Visibility of view, or with checkParents of the content view above it (false when detached). */
        @JvmStatic
        fun isContentVisible(view: View, checkParents: Boolean): Boolean {
            // With checkParents, views between this one and the content view are passed over, and
            // only the content view's own visibility is tested. A parent that is not a View ends
            // the walk with true.
            if (checkParents && view.id != android.R.id.content) {
                val parent = view.parent ?: return false
                if (parent is View) {
                    return isContentVisible(parent, true)
                }
            } else if (view.visibility != View.VISIBLE) {
                return false
            }
            return true
        }

        /** lifecycleScope.launchWhenResumed */
        @JvmStatic
        fun launchWhenResumed(owner: LifecycleOwner, block: suspend () -> Unit) {
            launchWhenAtLeast(owner.lifecycle, Lifecycle.State.RESUMED, EmptyCoroutineContext, block)
        }

        /** lifecycleScope.launchWhenStarted */
        @JvmStatic
        fun launchWhenStarted(owner: LifecycleOwner, block: suspend () -> Unit) {
            launchWhenAtLeast(owner.lifecycle, Lifecycle.State.STARTED, EmptyCoroutineContext, block)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun launchWhenAtLeast(lifecycle: Lifecycle, state: Lifecycle.State, context: CoroutineContext, block: suspend () -> Unit): Job {
            return lifecycle.coroutineScope.launch(context) {
                // whenStateAtLeast pauses block while the lifecycle is below state and cancels it
                // when the lifecycle is destroyed.
                lifecycle.whenStateAtLeast(state) { block() }
            }
        }

        /** An event buffer (capacity must be at least 1; full buffers drop the oldest value or refuse). */
        @JvmStatic
        @JvmOverloads
        fun eventBuffer(capacity: Int = Int.MAX_VALUE, dropOldest: Boolean = false): EventBuffer {
            // 0 or a negative capacity throws IllegalStateException.
            check(capacity >= 1) { "Event buffer should be > 0" }
            return EventBuffer(capacity, dropOldest, false, null, null)
        }

        /** Applies block(view, insets of typeMask) on every insets pass. */
        @JvmStatic
        fun onInsetsOfType(view: View, typeMask: Int, block: (Any?, Any?) -> Any?) {
            onInsets(view) { v, insets ->
                block(v, (insets as WindowInsetsCompat).getInsets(typeMask) as Insets)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        /** Records the view's initial padding and margins once, then routes window insets to block. */
        @JvmStatic
        fun onInsets(view: View, block: (Any?, Any?) -> Any?) {
            // Tags are written only on the first call. Later calls therefore never replace the
            // initial values with ones already adjusted for insets.
            if (view.getTag(R.id.tag_initial_padding) == null) {
                view.setTag(
                    R.id.tag_initial_padding,
                    Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                )
                // A view without margin params records zero margins.
                val margins = view.layoutParams as? ViewGroup.MarginLayoutParams
                view.setTag(
                    R.id.tag_initial_margin,
                    Rect(margins?.leftMargin ?: 0, margins?.topMargin ?: 0, margins?.rightMargin ?: 0, margins?.bottomMargin ?: 0)
                )
            }
            // Replaces any insets listener set earlier on this view. block must return a
            // WindowInsetsCompat, or the cast throws.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> block(v, insets) as WindowInsetsCompat }
        }

        /** Awaits, in order, the gates of the manager's fragments that have one. */
        @JvmStatic
        suspend fun awaitFragmentGates(manager: FragmentManager) {
            // Sequential: a later fragment's gate is awaited only after the earlier ones are
            // released; fragments without a gate are skipped.
            for (fragment in manager.fragments) {
                (fragment as? StateSource)?.stateHolder?.await()
            }
        }

        /** c0 with the system-bar insets. */
        @JvmStatic
        fun onInsetsFromSystemBars(view: View, block: (Any?, Any?) -> Any?) {
            onInsetsOfType(view, WindowInsetsCompat.Type.systemBars(), block)
        }

        /**
         * A ready gate for the fragment: on each creation of its view, once CREATED, an active gate
         * is released when block has finished and 100 ms more have passed (at most 600 ms);
         * awaitFragmentGates() awaits it, activateChildGates() activates it.
         */
        @JvmStatic
        fun readyGate(fragment: Fragment, block: suspend () -> Unit): WaiterSet {
            // Observed with the fragment as owner. The observer lasts until the fragment is
            // destroyed and sees every recreation of its view.
            val gate = WaiterSet()
            fragment.viewLifecycleOwnerLiveData.observe(fragment, ObserverWrapper(ObserverRegistrar(gate, 500L, 100L, block as Function1<*, *>)))
            return gate
        }

        /** Replaces the text in place (keeps the Editable), or sets it when there is none. */
        @JvmStatic
        fun replaceText(text: EditText, newText: String) {
            val editable = text.text
            // replace returns the Editable, so null here means there was no Editable and setText
            // creates one.
            if (editable?.replace(0, editable.length, newText) == null) {
                text.setText(newText, TextView.BufferType.EDITABLE)
            }
        }

        /** Starts intent, falling back to a chooser; null intent -> toast af_no_apps_found. */
        @JvmStatic
        fun startActivityOrChooser(activity: ComponentActivity, intent: Intent?) {
            if (intent != null) {
                try {
                    // A SecurityException is handled like a missing activity. A failure of the
                    // chooser itself propagates.
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent.createChooser(intent, null))
                } catch (e: SecurityException) {
                    activity.startActivity(Intent.createChooser(intent, null))
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.af_no_apps_found), Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun startActivityOrChooserFrom(fragment: Fragment, intent: Intent?) {
            val activity = fragment.activity
            // A detached fragment does nothing, not even the toast.
            if (activity != null) {
                startActivityOrChooser(activity, intent)
            }
        }

        /**
         * Shows a snackbar (7 s, up to 5 lines, set up by block) over the focused dialog fragment's
         * window or the activity content; waits for STARTED.
         */
        @JvmStatic
        fun showSnackbar(host: SnackbarHost, block: (Snackbar) -> Unit) {
            val activity = host.activity
            // Dialogs inside nested fragments are found too, because allFragments walks child
            // managers.
            val dialogViews = allFragments(activity.supportFragmentManager)
                .filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }
            // A dialog with window focus takes the snackbar, so it appears on that dialog and not
            // behind it. Without one, the activity content is used.
            val target: View = dialogViews.firstOrNull { it.hasWindowFocus() }
                ?: activity.findViewById(android.R.id.content)
            // 7000 is a custom duration in milliseconds. The text stays empty until block sets it.
            val snackbar = Snackbar.make(target, "", 7000)
            // If the text view is absent, maxLines is left unchanged.
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
            block(snackbar)
            // Built and set up at once, but shown only when the activity is at least started.
            launchWhenStarted(activity) { snackbar.show() }
        }

        /** Shows the dialog once (tag = its class name) through the manager of callbacks. */
        @JvmStatic
        @JvmOverloads
        fun showDialogOnce(callbacks: ComponentCallbacks, dialog: DialogFragment, allowStateLoss: Boolean = false) {
            showDialogIfAbsent(dialog, fragmentManagerOf(callbacks), allowStateLoss, dialog.javaClass.name)
        }

        @JvmStatic
        fun showDialogIfAbsent(dialog: DialogFragment, manager: FragmentManager, allowStateLoss: Boolean, tag: String): Boolean {
            if (manager.findFragmentByTag(tag) != null) {
                return false
            }
            try {
                // show commits a transaction. With allowStateLoss, an IllegalStateException (for
                // example after the state is saved) is swallowed and false is returned; otherwise
                // it is rethrown.
                dialog.show(manager, tag)
                return true
            } catch (e: IllegalStateException) {
                if (!allowStateLoss) {
                    throw e
                }
            }
            return false
        }

        @JvmStatic
        fun addFragmentIfAbsent(fragment: Fragment, manager: FragmentManager, tag: String, allowStateLoss: Boolean): Boolean {
            if (manager.findFragmentByTag(tag) != null) {
                return false
            }
            // Added without a container, so the fragment gets no place in the layout.
            val transaction = manager.beginTransaction().add(fragment, tag)
            if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
            return true
        }

        /** Adds the (headless) fragment once, tag = its class name. */
        @JvmStatic
        fun addFragmentOnce(callbacks: ComponentCallbacks, fragment: Fragment): Boolean {
            // Always allows state loss, so adding after the state is saved does not throw, but the
            // add may be lost on restore.
            return addFragmentIfAbsent(fragment, fragmentManagerOf(callbacks), fragment.javaClass.name, true)
        }

        @JvmStatic
        fun removeFragment(fragment: Fragment) {
            // Allows state loss, so removal after the state is saved does not throw.
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        /** Collects source in the lifecycle's scope while the lifecycle is at least minState. */
        @JvmStatic
        fun <T> collectOnLifecycle(source: Flow<T>, lifecycle: Lifecycle, minState: Lifecycle.State, action: suspend (T) -> Any?): Job {
            // The returned job ends only when the lifecycle is destroyed.
            return lifecycle.coroutineScope.launch {
                // Collection restarts from the start of source each time minState is reached again
                // and is cancelled when the lifecycle drops below it.
                lifecycle.repeatOnLifecycle(minState) {
                    source.collect { action(it) }
                }
            }
        }

        @JvmStatic
        fun <T> collectWhenAtLeast(source: Flow<T>, owner: LifecycleOwner, minState: Lifecycle.State, action: suspend (T) -> Any?): Job {
            return collectOnLifecycle(source, owner.lifecycle, minState, action)
        }

        @JvmStatic
        fun <T> collectWhenStarted(source: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Any?) {
            collectWhenAtLeast(source, owner, Lifecycle.State.STARTED, action)
        }

        @JvmStatic
        fun sendUnitEvent(holder: EventBuffer) {
            sendEvent(holder, Unit)
        }

        /**
         * A Fragment yields its child manager, so dialogs and headless fragments belong to that
         * fragment. Any other callbacks throw IllegalArgumentException.
         */
        private fun fragmentManagerOf(callbacks: ComponentCallbacks): FragmentManager = when (callbacks) {
            is Fragment -> callbacks.childFragmentManager
            is FragmentActivity -> callbacks.supportFragmentManager
            else -> throw IllegalArgumentException("No fragment manager in $callbacks")
        }
    }
}
