/*
 * Gathers unrelated static helpers in the companion of the abstract class d_2, whose instance
 * members are left to subclasses apart from two that wrap the instance in d0_2. Some helpers share
 * state: a builds the InsetsHolder that A and z fill, d0 records initial padding and margins in
 * view tags that M and N offset from, and h0 hands out ReadyGate objects of the kind that B opens
 * and e awaits. n0 combines C, Y and W to place a snackbar over the focused dialog or the activity
 * content. The rest stand alone: int-to-enum converters, clamps and argument guards, RecyclerView
 * scroll arithmetic, a backward search for a ZIP end record, ad-URL parameter insertion and regex
 * matching, StrictMode-relaxed calls, and assembly of a Glide Registry.
 */
package com.bumptech.glide

import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.StrictMode
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.b1_2
import androidx.lifecycle.f0_2
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.core.widget.EdgeEffectCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job

import com.google.android.gms.internal.ads.b21
import com.google.android.gms.internal.ads.bf
import com.google.android.gms.internal.ads.c21
import com.google.android.gms.internal.ads.dc0
import com.google.android.gms.internal.ads.gl
import com.google.android.gms.internal.ads.ht0
import com.google.android.gms.internal.ads.io0
import com.google.android.gms.internal.ads.k01
import com.google.android.gms.internal.ads.k70
import com.google.android.gms.internal.ads.ns
import com.google.android.gms.internal.ads.oy0
import com.google.android.gms.internal.ads.p01
import com.google.android.gms.internal.ads.po
import com.google.android.gms.internal.ads.pr0
import com.google.android.gms.internal.ads.qs
import com.google.android.gms.internal.ads.t11
import com.google.android.gms.internal.ads.vr0
import com.google.android.gms.internal.ads.xs
import com.google.android.gms.internal.ads.yb0
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.material.snackbar.SnackbarContentLayout

import d3.k0_2

import app.ui.fragment.c0_2

import g.y0_2

import g2.x_2

import app.collections.u_2

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Callable
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

import n4.b3_2

import org.json.JSONArray
import org.json.JSONObject

import p0.h1_2

import app.misc.g0_2

import r9.z_2

import app.overlay.ActivitySnackbarHost
import app.overlay.AwaitBlock
import app.overlay.ChildFragmentAction
import app.overlay.DebouncedObserver
import app.overlay.EventSource
import app.overlay.GateOwner
import app.overlay.GateTask
import app.overlay.InsetsHolder
import app.overlay.InsetsTypeHandler
import app.overlay.LifecycleCollectBlock
import app.overlay.LifecycleStateBlock
import app.overlay.LiveDataObserver
import app.overlay.ReadyGate
import app.overlay.SnackbarAction
import app.overlay.SnackbarDismissCallback
import app.overlay.SnackbarHost
import app.overlay.SnackbarPreDrawListener
import app.overlay.SwipeGestureListener
import app.overlay.SwipeTouchListener
import app.overlay.UiUtils

import ru.quanozo.R

import app.network.d0_2
import app.network.q0_2

import t2.w_2

/**
 * Subclasses supply the abstract members; nothing in the companion touches an instance, so every
 * helper there is reached through d_2 alone.
 */
abstract class d_2 {

    constructor()

    constructor(variant: Int)

    /**
     * U and d differ only in the int handed to d0_2 along with this instance: 0 here, 1 in d.
     */
    fun U(): d0_2 {
        return d0_2(this, 0)
    }

    fun d(): d0_2 {
        return d0_2(this, 1)
    }

    abstract fun E0(future: c21): b21

    abstract fun I(startX: Float, startY: Float, endX: Float, endY: Float): Path

    abstract suspend fun J(request: p1.a_2): Any?

    abstract fun M0(waiter: b21, next: b21)

    abstract fun O0(waiter: b21, thread: Thread)

    /**
     * Q0, S0 and U0, like h, i and j below, take a target plus expect and update values and return
     * a Boolean; what the target, the values and the result mean is left to the subclass.
     */
    abstract fun Q0(future: c21, expect: t11, update: t11): Boolean

    abstract fun S0(future: c21, expect: Any?, update: Any?): Boolean

    abstract fun U0(future: c21, expect: b21, update: b21): Boolean

    abstract fun Z(error: Throwable)

    abstract fun a0(reason: Int)

    abstract fun b0(typeface: Typeface, synchronous: Boolean)

    abstract fun c(target: q0_2, value: Any?)

    abstract fun f0(value: n2.h_2)

    abstract fun h(future: u.g_2, expect: u.d_2, update: u.d_2): Boolean

    abstract fun i(future: u.g_2, expect: Any?, update: Any?): Boolean

    abstract fun i0(waiter: u.f_2, next: u.f_2)

    abstract fun j(future: u.g_2, expect: u.f_2, update: u.f_2): Boolean

    abstract fun j0(waiter: u.f_2, thread: Thread)

    abstract fun v0(future: c21): t11

    companion object {
        /**
         * Adds value to holder.buffer.queue while holding the queue's monitor and records two
         * flags: whether the value was taken and whether listeners are told. Room left: append and
         * signal. Full with dropOldest: evict the head, append, no signal. Full otherwise: nothing
         * changes and value goes to holder.fallback when one is set. Example: capacity 2, queue
         * [a, b], dropOldest true gives [b, value] and notifyChanged is not called.
         */
        @JvmStatic
        fun A(holder: InsetsHolder, value: Any?) {
            val buffer = holder.buffer
            val result: kotlin.Pair<Boolean, Boolean> = synchronized(buffer.queue) {
                val queue = buffer.queue
                if (queue.size < buffer.capacity) {
                    queue.addLast(value)
                    kotlin.Pair(true, true)
                } else if (buffer.dropOldest) {
                    queue.removeFirst()
                    buffer.queue.addLast(value)
                    kotlin.Pair(true, false)
                } else {
                    kotlin.Pair(false, false)
                }
            }
            val buffered = result.first
            // notifyChanged runs after the synchronized block has ended, so whatever it triggers
            // does not execute while the queue monitor is held.
            if (result.second) {
                buffer.signal.notifyChanged()
            }
            if (!buffered) {
                holder.fallback?.invoke(value)
            }
        }

        /**
         * Passes one message to qs.f: a fixed test-device note when isTestDevice is true,
         * otherwise a snippet with ns.m(context) quoted inside the setTestDeviceIds call.
         */
        @JvmStatic
        fun A0(context: Context, isTestDevice: Boolean) {
            if (isTestDevice) {
                qs.f("This request is sent from a test device.")
                return
            }
            qs.f(
                "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + ns.m(context)
                        + "\")) to get test ads on this device."
            )
        }

        /**
         * A gate that is no longer pending returns at once without running task. Otherwise task
         * runs through z_2.M0 with timeoutMillis, wrapped in an AwaitBlock, and afterwards, if the
         * gate is still pending, each waiter is resumed with Unit, the list is cleared and
         * isPending is set false, so later calls return at the first check.
         */
        @JvmStatic
        suspend fun B(gate: ReadyGate, timeoutMillis: Long, task: GateTask) {
            if (!gate.isPending) {
                return
            }
            z_2.M0(timeoutMillis, AwaitBlock(task, null))
            // Checked again because isPending may have been cleared while task ran; only a gate
            // still pending is opened here.
            if (gate.isPending) {
                val waiters = gate.waiters
                for (waiter in waiters) {
                    waiter.resume(Unit)
                }
                waiters.clear()
                gate.isPending = false
            }
        }

        /**
         * Kotlin == on nullable strings: null equals only null, otherwise the contents are
         * compared.
         */
        @JvmStatic
        fun B0(s: String?, s2: String?): Boolean {
            return s == s2
        }

        /**
         * Returns every fragment reachable from manager, with each level's descendants listed
         * ahead of the level itself. A fragment whose X() throws is still listed but contributes
         * no children. Example: top-level A (child a1, whose child is a2) and B give [a2, a1, A,
         * B].
         */
        @JvmStatic
        fun C(manager: FragmentManager): ArrayList<Fragment> {
            val store = manager.c
            val fragments: Collection<Fragment> = store.g()
            val nested = ArrayList<Fragment>()
            for (fragment in store.g()) {
                val childManager = runCatching { fragment.X() }.getOrNull()
                val children: List<Fragment> = if (childManager != null) C(childManager) else emptyList()
                nested.addAll(children)
            }
            return ArrayList(nested + fragments)
        }

        /**
         * Zigzag-decodes i: the low bit selects the sign and the remaining bits the magnitude, so
         * 0 gives 0, 1 gives -1, 2 gives 1, 3 gives -2, 4 gives 2; ushr keeps the shift unsigned
         * for large inputs.
         */
        @JvmStatic
        fun C0(i: Int): Int {
            return (i ushr 1) xor -(i and 1)
        }

        @JvmStatic
        fun D(id: Int, fragment: Fragment): View {
            return fragment.D0().findViewById(id)
        }

        /**
         * After ht.f(1) and the length from ht.q(), reads up to length / 18 pairs of sample number
         * and offset, each pair followed by ht.f(2). Integer division drops any remainder: length
         * 40 allows 2 pairs. A sample number of -1 ends the loop and both arrays are cut to the
         * pairs read before it, so they keep equal length.
         */
        @JvmStatic
        fun D0(ht: ht0): k70 {
            ht.f(1)
            val length = ht.q()
            val start = ht.b
            val count = length / 18
            var sampleNumbers = LongArray(count)
            var offsets = LongArray(count)
            for (index in 0 until count) {
                val sampleNumber = ht.v()
                if (sampleNumber == -1L) {
                    sampleNumbers = sampleNumbers.copyOf(index)
                    offsets = offsets.copyOf(index)
                    break
                }
                sampleNumbers[index] = sampleNumber
                offsets[index] = ht.v()
                ht.f(2)
            }
            // The argument is start + length - ht.b, computed as Long; the same expression is used
            // whether the loop ran fully or stopped on -1, e.g. start 10, length 54 and ht.b at 46
            // give 18.
            ht.f((start.toLong() + length.toLong() - ht.b).toInt())
            // k70 receives the sample numbers, the constant 2 and the offsets, in that order.
            return k70(sampleNumbers, 2, offsets)
        }

        /**
         * Pre-order walk: view is tested before its children, which come from h1_2(0, view) in
         * iteration order. isInstance also matches subclasses, and a matching ViewGroup is still
         * descended, so nested matches are all collected.
         */
        @JvmStatic
        fun E(view: View, list: ArrayList<View>, type: KClass<*>) {
            if (type.isInstance(view)) {
                list.add(view)
            }
            if (view is ViewGroup) {
                val children: Iterator<*> = h1_2(0, view)
                while (children.hasNext()) {
                    E(children.next() as View, list, type)
                }
            }
        }

        /**
         * Applies ChildFragmentAction.INSTANCE to every descendant of fragment in pre-order: each
         * child is handled before its own children, and fragment itself is never passed to the
         * action.
         */
        @JvmStatic
        fun F(fragment: Fragment) {
            val action = ChildFragmentAction.INSTANCE
            for (child in fragment.X().c.g()) {
                action.invoke(child)
                F(child)
            }
        }

        /**
         * A null request, or one whose D bundle is null, gives "unspecified"; with a bundle the
         * result is getString for query_info_type, which is null when the key is absent rather
         * than "unspecified".
         */
        @JvmStatic
        fun F0(request: b3_2?): String? {
            if (request != null) {
                val bundle = request.D
                if (bundle != null) {
                    return bundle.getString("query_info_type")
                }
            }
            return "unspecified"
        }

        /**
         * The value comes from EdgeEffectCompat.b only on API 31 and above; on older levels 0 is
         * returned and effect is not read.
         */
        @JvmStatic
        fun G(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.b(effect)
            }
            return 0.0f
        }

        /**
         * Passes the code to qs.f and s with e to g0_2.l on every call; code 3 stops there, while
         * any other code also reaches m4.k_2.A.g.g(s, e).
         */
        @JvmStatic
        fun G0(code: Int, s: String?, e: Throwable?) {
            qs.f("Ad failed to load : $code")
            g0_2.l(s, e)
            if (code == 3) {
                return
            }
            m4.k_2.A.g.g(s, e)
        }

        /**
         * c_2.D(lifecycle) also supplies the scope for X and u, so these launches share the scope
         * derived from the owner's Lifecycle.
         */
        @JvmStatic
        fun H(owner: LifecycleOwner): LifecycleCoroutineScope {
            return c_2.D(owner.N())
        }

        /**
         * True when any entry of array, read with optString, matches at the start of s: lookingAt
         * anchors at the beginning only, so pattern "ab" matches "abc" but not "cab". A null array
         * or null s gives false.
         */
        @JvmStatic
        fun H0(array: JSONArray?, s: String?): Boolean {
            if (array != null && s != null) {
                for (i in 0 until array.length()) {
                    val regex = array.optString(i)
                    try {
                        val caseInsensitiveFlag = bf.j9
                        // Flag 2 is Pattern.CASE_INSENSITIVE, applied only when the bf.j9 setting
                        // reads true; the setting is read again for every entry.
                        val pattern = if (n4.r_2.d.c.a(caseInsensitiveFlag) as Boolean) {
                            Pattern.compile(regex, 2)
                        } else {
                            Pattern.compile(regex)
                        }
                        if (pattern.matcher(s).lookingAt()) {
                            return true
                        }
                    } catch (e: PatternSyntaxException) {
                        // A pattern that does not compile is passed to m4.k_2.A.g.h and skipped,
                        // so later entries are still tried. An entry that optString turns into ""
                        // compiles to a pattern matching any s.
                        m4.k_2.A.g.h("RtbAdapterMap.hasAtleastOneRegexMatch", e)
                    }
                }
            }
            return false
        }

        /**
         * Long form of C0's zigzag decoding: 5 gives 2 xor -1 = -3, and 6 gives 3.
         */
        @JvmStatic
        fun I0(l: Long): Long {
            return (l ushr 1) xor -(1L and l)
        }

        @JvmStatic
        fun J0(source: p01): k01 {
            return k01(source)
        }

        /**
         * The InputMethodManager comes from f0.j_2.d for the view's context; when that returns
         * null nothing happens. The 0 passes no extra flags to hideSoftInputFromWindow.
         */
        @JvmStatic
        fun K(view: View) {
            val manager = f0.j_2.d(view.context, InputMethodManager::class.java)
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Returns s rewritten with an app-instance id only when every gate passes: bf.f0 reads
         * false or force is true, services.w.j(context) holds, s is non-empty, and w.f(context)
         * returns an id. Each rewrite first goes through N0, which adds gmp_app_id and fbs_aiid
         * when missing, and is reported to tracker.b as "_ac" for a click-pattern match (util.a,
         * bf.V) or "_ai" for an impression-pattern match (util.b, bf.W), click tested first. A
         * failed gate or unmatched pattern returns s unchanged.
         */
        @JvmStatic
        fun K0(context: Context, s: String?, force: Boolean): String? {
            val disabledFlag = bf.f0
            val settings = n4.r_2.d
            // force overrides only the bf.f0 setting; the remaining checks still apply.
            if (!(settings.c.a(disabledFlag) as Boolean) || force) {
                val services = m4.k_2.A
                if (services.w.j(context) && s != null && !TextUtils.isEmpty(s)) {
                    val tracker = services.w
                    val appInstanceId = tracker.f(context)
                    if (appInstanceId != null) {
                        val flags = settings.c
                        val placeholder = flags.a(bf.Y) as String
                        val replacePlaceholder = flags.a(bf.X) as Boolean
                        val util = services.c
                        // Placeholder mode, taken when bf.X is true and s contains the bf.Y text:
                        // every occurrence of the placeholder in the N0 result is replaced with
                        // the id. If neither pattern matches, control falls to return s, and the
                        // fbs_aeid branch below is not tried.
                        if (replacePlaceholder && s.contains(placeholder)) {
                            val clickPattern = settings.c.a(bf.V) as String
                            if (p4.m0_2.s(s, util.a, clickPattern)) {
                                tracker.b(context, "_ac", appInstanceId, null)
                                return N0(context, s).replace(placeholder, appInstanceId)
                            }
                            val impressionPattern = settings.c.a(bf.W) as String
                            if (p4.m0_2.s(s, util.b, impressionPattern)) {
                                tracker.b(context, "_ai", appInstanceId, null)
                                return N0(context, s).replace(placeholder, appInstanceId)
                            }
                        } else if (!s.contains("fbs_aeid")) {
                            val clickPattern = settings.c.a(bf.V) as String
                            if (p4.m0_2.s(s, util.a, clickPattern)) {
                                tracker.b(context, "_ac", appInstanceId, null)
                                return u0(N0(context, s), "fbs_aeid", appInstanceId).toString()
                            }
                            val impressionPattern = settings.c.a(bf.W) as String
                            if (p4.m0_2.s(s, util.b, impressionPattern)) {
                                tracker.b(context, "_ai", appInstanceId, null)
                                return u0(N0(context, s), "fbs_aeid", appInstanceId).toString()
                            }
                        }
                    }
                }
            }
            return s
        }

        /**
         * Acts only when I0 is a ComponentDialog with a window; any other dialog type or a missing
         * window leaves the keyboard alone. The decor view supplies the window token that K hands
         * to the input method manager.
         */
        @JvmStatic
        fun L(dialogFragment: DialogFragment) {
            val dialog = dialogFragment.I0 as? ComponentDialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    K(window.decorView)
                }
            }
        }

        /**
         * Does nothing unless bf.i6 reads true; otherwise an l.g_2 built from dc, yb, s, pairs and
         * the ints 7 and 0 is handed to xs.a.execute.
         */
        @JvmStatic
        fun L0(dc: dc0, yb: yb0, s: String?, vararg pairs: Pair<*, *>) {
            if (!(n4.r_2.d.c.a(bf.i6) as Boolean)) {
                return
            }
            xs.a.execute(l.g_2(dc, yb, s, pairs, 7, 0))
        }

        /**
         * Sets each given side to the margin recorded by d0 plus the offset, so repeated calls
         * with the same offsets do not accumulate: a recorded left of 16 with left = 24 gives 40
         * every time. A null side keeps its current margin. d0 (directly or via c0 or e0) must
         * have run on this view first, or the Rect cast throws. Layout params without margins are
         * reassigned unchanged.
         */
        @JvmStatic
        fun M(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
            val rect = view.getTag(R.id.tag_initial_margin) as Rect
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (left != null) {
                    layoutParams.leftMargin = rect.left + left
                }
                if (top != null) {
                    layoutParams.topMargin = rect.top + top
                }
                if (right != null) {
                    layoutParams.rightMargin = rect.right + right
                }
                if (bottom != null) {
                    layoutParams.bottomMargin = rect.bottom + bottom
                }
            }
            view.layoutParams = layoutParams
            // The parent is asked to lay out again so the changed margins take effect; a detached
            // view has no parent and skips this.
            view.parent?.requestLayout()
        }

        /**
         * Padding counterpart of M, based on the tag_initial_padding Rect from d0: a recorded
         * bottom of 8 with bottom = 48 gives 56. A null side keeps the view's current padding, not
         * the recorded one, so an earlier offset on that side remains.
         */
        @JvmStatic
        fun N(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
            val rect = view.getTag(R.id.tag_initial_padding) as Rect
            view.setPadding(
                if (left != null) rect.left + left else view.paddingLeft,
                if (top != null) rect.top + top else view.paddingTop,
                if (right != null) rect.right + right else view.paddingRight,
                if (bottom != null) rect.bottom + bottom else view.paddingBottom
            )
        }

        /**
         * Adds gmp_app_id, then fbs_aiid, through u0, each only when its value from services.w (h
         * and g) is non-empty and its name does not already occur in the text. The check is a
         * plain substring test, so the name anywhere in the URL, even inside another value,
         * prevents the addition.
         */
        @JvmStatic
        fun N0(context: Context, s: String): String {
            val services = m4.k_2.A
            val gmpAppId = services.w.h(context)
            val firebaseAppInstanceId = services.w.g(context)
            var url = s
            if (!url.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
                url = u0(url, "gmp_app_id", gmpAppId).toString()
            }
            if (!url.contains("fbs_aiid") && !TextUtils.isEmpty(firebaseAppInstanceId)) {
                return u0(url, "fbs_aiid", firebaseAppInstanceId).toString()
            }
            return url
        }

        /**
         * Accepts only 0 and 1, returning 1 and 2; any other value throws with the BackoffPolicy
         * message.
         */
        @JvmStatic
        fun O(i: Int): Int {
            when (i) {
                0 -> return 1
                1 -> return 2
                else -> throw IllegalArgumentException("Could not convert $i to BackoffPolicy")
            }
        }

        /**
         * 0 to 4 map one to one; 5 maps to TEMPORARILY_UNMETERED only on API 30 and above, and on
         * older levels it falls out of the when to the same exception as an unknown value.
         */
        @JvmStatic
        fun P(i: Int): g2.p_2 {
            when (i) {
                0 -> return g2.p_2.NOT_REQUIRED
                1 -> return g2.p_2.CONNECTED
                2 -> return g2.p_2.UNMETERED
                3 -> return g2.p_2.NOT_ROAMING
                4 -> return g2.p_2.METERED
                5 -> if (Build.VERSION.SDK_INT >= 30) {
                    return g2.p_2.TEMPORARILY_UNMETERED
                }
            }

            throw IllegalArgumentException("Could not convert $i to NetworkType")
        }

        /**
         * Returns 2 whenever pr.q is true, without looking at pr.d. Otherwise the result depends
         * on which of pr.d.T and pr.d.Y are non-null: neither gives 1, both give 5, only T gives
         * 3, only Y gives 4.
         */
        @JvmStatic
        fun P0(pr: pr0): Int {
            if (pr.q) {
                return 2
            }
            val type: Int
            val hasAdString: Boolean
            val hasOptions: Boolean
            if (pr.d.T != null) {
                hasOptions = true
            } else {
                hasOptions = false
            }
            if (pr.d.Y != null) {
                hasAdString = true
            } else {
                hasAdString = false
            }
            if (!hasOptions && !hasAdString) {
                type = 1
            } else if (hasOptions && hasAdString) {
                type = 5
            } else if (hasOptions) {
                type = 3
            } else {
                type = 4
            }
            return type
        }

        /**
         * Same shape as O: 0 gives 1, 1 gives 2, any other value throws with the OutOfQuotaPolicy
         * message.
         */
        @JvmStatic
        fun Q(i: Int): Int {
            when (i) {
                0 -> return 1
                1 -> return 2
                else -> throw IllegalArgumentException("Could not convert $i to OutOfQuotaPolicy")
            }
        }

        /**
         * Maps 0 to 5 onto the six x_2 values listed; s0 converts in the other direction through
         * the ordinal.
         */
        @JvmStatic
        fun R(i: Int): x_2 {
            when (i) {
                0 -> return x_2.ENQUEUED
                1 -> return x_2.RUNNING
                2 -> return x_2.SUCCEEDED
                3 -> return x_2.FAILED
                4 -> return x_2.BLOCKED
                5 -> return x_2.CANCELLED
                else -> throw IllegalArgumentException("Could not convert $i to State")
            }
        }

        // Looks for the ZIP end of central directory record near the end of the file.
        @JvmStatic
        @Throws(IOException::class)
        fun R0(file: RandomAccessFile, maxCommentLength: Int): Pair<ByteBuffer, Long>? {
            // Files under 22 bytes, the size of the record's fixed part, give null; otherwise the
            // tail of the file is read once and searched in memory.
            val length = file.length()
            if (length >= 22L) {
                // The buffer covers the fixed 22 bytes plus at most maxCommentLength more, never
                // more than the file: length 100 with maxCommentLength 65535 gives 100 bytes,
                // length 70000 with 1000 gives 1022.
                val buffer = ByteBuffer.allocate(Math.min(maxCommentLength.toLong(), length - 22L).toInt() + 22)
                buffer.order(ByteOrder.LITTLE_ENDIAN)
                // bufferStart is the file offset of buffer index 0, used at the end to turn the
                // in-buffer position into a file offset.
                val bufferStart = length - buffer.capacity()
                file.seek(bufferStart)
                file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
                // Confirms the order just set; T0 throws for any order other than little-endian,
                // which the getInt and getShort reads below rely on.
                T0(buffer)
                var recordOffset = -1
                var capacity = buffer.capacity()
                // Scans backward: commentLength 0 tests offset capacity - 22 and each larger value
                // one byte earlier; the first offset whose int equals the constant and whose
                // unsigned 16-bit field at +20 equals commentLength wins. Example: a 100-byte
                // buffer with a 5-byte comment has its record at 73; commentLength 5 tests 78 - 5
                // = 73 and matches.
                if (capacity >= 22) {
                    capacity -= 22
                    val maxLength = Math.min(capacity, 65535)
                    for (commentLength in 0 until maxLength) {
                        val candidate = capacity - commentLength
                        if (buffer.getInt(candidate) == 101010256
                            && (buffer.getShort(candidate + 20).toInt() and 0xFFFF) == commentLength
                        ) {
                            recordOffset = candidate
                            break
                        }
                    }
                }
                // slice() starts at the record and runs to the buffer's end; its order is set
                // again because a new slice starts big-endian whatever the parent's order. The
                // pair's second value is the record's file offset, bufferStart + recordOffset.
                if (recordOffset != -1) {
                    (buffer as Buffer).position(recordOffset)
                    val slice = buffer.slice()
                    slice.order(ByteOrder.LITTLE_ENDIAN)
                    return Pair.create(slice, bufferStart + recordOffset)
                }
            }
            return null
        }

        /**
         * On API 33 and above resolveActivity gets the flags object from b.q_2.a(); below, int
         * flags 0. The result only reports whether some activity matched, not which one.
         */
        @JvmStatic
        fun S(context: Context, intent: Intent): Boolean {
            return (if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.resolveActivity(intent, b.q_2.a())
            } else {
                context.packageManager.resolveActivity(intent, 0)
            }) != null
        }

        /**
         * With checkParents, climbs from view to the view whose id is android.R.id.content and
         * returns that view's visibility test; views passed on the way are not checked. A null
         * parent before that gives false, and a parent that is not a View ends the climb with
         * true. Without checkParents only view itself is tested, 0 being View.VISIBLE.
         */
        @JvmStatic
        fun T(view: View, checkParents: Boolean): Boolean {
            if (checkParents && view.id != android.R.id.content) {
                val parent = view.parent ?: return false
                if (parent is View) {
                    return T(parent, true)
                }
            } else if (view.visibility != 0) {
                return false
            }
            return true
        }

        /**
         * Guard used by R0: a buffer in any other byte order is rejected with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun T0(buffer: ByteBuffer) {
            if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
        }

        /**
         * V and W differ only in the state passed to X, RESUMED here and STARTED in W; both pass
         * an empty extra context and drop the returned Job.
         */
        @JvmStatic
        fun V(owner: LifecycleOwner, block: suspend () -> Unit) {
            X(owner.N(), Lifecycle.State.RESUMED, EmptyCoroutineContext, block)
        }

        @JvmStatic
        fun W(owner: LifecycleOwner, block: suspend () -> Unit) {
            X(owner.N(), Lifecycle.State.STARTED, EmptyCoroutineContext, block)
        }

        /**
         * Starts LifecycleStateBlock(lifecycle, state, block) through vr0.v in the scope
         * c_2.D(lifecycle), passing context and the ints 0 and 2; u makes the same kind of call
         * with 3 and a null context.
         */
        @JvmStatic
        fun X(
            lifecycle: Lifecycle,
            state: Lifecycle.State,
            context: CoroutineContext,
            block: suspend () -> Unit
        ): Job {
            return vr0.v(c_2.D(lifecycle), context, 0, LifecycleStateBlock(lifecycle, state, block, null), 2)
        }

        /**
         * Creates snackbar.v on first use and appends a new SnackbarDismissCallback around
         * onDismiss; nothing is deduplicated, so two calls register two callbacks, as n0 does.
         */
        @JvmStatic
        fun Y(snackbar: Snackbar, onDismiss: Function0<*>) {
            val callback = SnackbarDismissCallback(snackbar, onDismiss)
            if (snackbar.v == null) {
                snackbar.v = ArrayList()
            }
            snackbar.v.add(callback)
        }

        /**
         * Creates the InsetsHolder that A and z fill. A capacity below 1 fails check with
         * IllegalStateException; with the default Int.MAX_VALUE, dropOldest takes effect only once
         * the queue holds that many items.
         */
        @JvmStatic
        fun a(capacity: Int = Int.MAX_VALUE, dropOldest: Boolean = false): InsetsHolder {
            check(capacity >= 1) { "Event buffer should be > 0" }
            return InsetsHolder(capacity, dropOldest, false, null, null)
        }

        /**
         * Registers an insets handler with mask 10 on the snackbar's view, passing v9.g0_2(1,
         * view), then calls p0.m0_2.c on that view.
         */
        @JvmStatic
        fun b(snackbar: Snackbar, view: View) {
            c0(snackbar.i, 10, v9.g0_2(1, view))
            p0.m0_2.c(snackbar.i)
        }

        /**
         * Wraps block with typeMask and h9.t_2() in an InsetsTypeHandler and installs it through
         * d0, so the initial padding and margins are recorded too; e0 is this call with mask 7.
         */
        @JvmStatic
        fun c0(view: View, typeMask: Int, block: Function2<*, *, *>) {
            d0(view, InsetsTypeHandler(typeMask, h9.t_2(), block))
        }

        /**
         * Records the view's padding and margins only on the first call for a view, keyed on
         * whether tag_initial_padding is already set, so later calls and M and N keep offsetting
         * from those first values. Views whose layout params are not MarginLayoutParams record
         * zero margins. Each call then installs e1.f_2(block, 5, view) through p0.o0_2.u.
         */
        @JvmStatic
        fun d0(view: View, block: Function2<*, *, *>) {
            if (view.getTag(R.id.tag_initial_padding) == null) {
                view.setTag(
                    R.id.tag_initial_padding,
                    Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                )
                val leftMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                val topMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val rightMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                val bottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                view.setTag(R.id.tag_initial_margin, Rect(leftMargin, topMargin, rightMargin, bottomMargin))
            }
            val listener = e1.f_2(block, 5, view)
            p0.o0_2.u(view, listener)
        }

        /**
         * Awaits, one after another, the gate of each fragment directly in manager that is a
         * GateOwner with a non-null gate; nested fragments are not visited, and the call resumes
         * only after the last of these awaits returns.
         */
        @JvmStatic
        suspend fun e(manager: FragmentManager) {
            for (fragment in manager.c.g()) {
                val owner = fragment as? GateOwner
                if (owner != null) {
                    val gate = owner.provideGate()
                    if (gate != null) {
                        (gate as ReadyGate).await()
                    }
                }
            }
        }

        @JvmStatic
        fun e0(view: View, block: Function2<*, *, *>) {
            c0(view, 7, block)
        }

        /**
         * Reads an int count followed by count pairs of (UTF string parsed to Uri, boolean) into
         * the list a of a new g2.e_2. Null bytes give an empty result, and a count of zero or less
         * reads nothing more.
         */
        @JvmStatic
        fun f(bs: ByteArray?): g2.e_2 {
            val triggers = g2.e_2()
            if (bs == null) {
                return triggers
            }
            val byteStream = ByteArrayInputStream(bs)
            var objectStream: ObjectInputStream? = null
            try {
                objectStream = ObjectInputStream(byteStream)
                var remaining = objectStream.readInt()
                while (remaining > 0) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val readBoolean = objectStream.readBoolean()
                    triggers.a.add(g2.d_2(readBoolean, uri))
                    remaining--
                }
            } catch (e: IOException) {
                // An IOException, including a header or count that fails to read, is printed and
                // the pairs read so far are kept, so truncated input yields a partial result
                // instead of an error.
                e.printStackTrace()
            } finally {
                if (objectStream != null) {
                    try {
                        objectStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    byteStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        /**
         * Hex-encodes bs with two lowercase digits per byte; %x on a Byte prints its unsigned
         * value, so -1 becomes "ff" and 10 becomes "0a". An empty array gives "".
         */
        @JvmStatic
        fun g(bs: ByteArray): String {
            val builder = StringBuilder(bs.size * 2)
            for (i in bs.indices) {
                builder.append(String.format("%02x", bs[i]))
            }
            return builder.toString()
        }

        /**
         * On API 31 and above the result of EdgeEffectCompat.c is returned; below, t0.d_2.a is
         * applied to the same arguments and deltaDistance is returned unchanged.
         */
        @JvmStatic
        fun g0(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.c(effect, deltaDistance, displacement)
            }
            t0.d_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        // Registers the observer on the fragment's live data, bound to the fragment's lifecycle.
        @JvmStatic
        fun h0(fragment: Fragment, block: Function1<*, *>): ReadyGate {
            // The gate is created here and returned at the end whether or not anything is
            // registered. DebouncedObserver gets the gate, 500L, 100L and block, and
            // LiveDataObserver wraps it as the observer added to fragment.q0.
            val gate = ReadyGate()
            val observer = LiveDataObserver(DebouncedObserver(gate, 500L, 100L, block))
            val liveData = fragment.q0
            androidx.lifecycle.i0_2.a("observe")
            // A DESTROYED fragment gets no observer; the gate is still returned.
            if (fragment.o0.d != Lifecycle.State.DESTROYED) {
                val wrapper = f0_2(liveData, fragment, observer)
                val observers = liveData.b
                // When observers.c(observer) returns an entry, its C becomes the existing wrapper;
                // otherwise a new o.c_2 pairs observer with wrapper and is linked after the tail C
                // (or becomes both B and C when C is null), and E is incremented.
                val entry = observers.c(observer)
                val existing: Any?
                if (entry != null) {
                    existing = entry.C
                } else {
                    val newEntry = o.c_2(observer, wrapper)
                    observers.E++
                    val last = observers.C
                    if (last == null) {
                        observers.B = newEntry
                        observers.C = newEntry
                    } else {
                        last.D = newEntry
                        newEntry.E = last
                        observers.C = newEntry
                    }
                    existing = null
                }
                // An existing wrapper for which g(fragment) is false throws; one that passes is
                // kept, and the new wrapper is neither stored nor added to the lifecycle.
                val previous = existing as androidx.lifecycle.g0_2?
                if (previous != null && !previous.g(fragment)) {
                    throw IllegalArgumentException("Cannot add the same observer with different lifecycles")
                }
                // Only a wrapper that was just inserted is added to fragment.o0, so through this
                // path one observer is attached to the lifecycle at most once.
                if (previous == null) {
                    fragment.o0.a(wrapper)
                }
            }
            return gate
        }

        /**
         * k, l, m, n and o are argument guards: k and l throw IllegalArgumentException(s) when z
         * is false, m rejects only negative i (0 passes), and n and o throw NullPointerException
         * for null, with s or a fixed message.
         */
        @JvmStatic
        fun k(s: String?, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(s)
            }
        }

        /**
         * Replaces the whole content of the existing Editable in place, so the same Editable
         * instance stays attached to the EditText; setText is used only when text.text is null.
         */
        @JvmStatic
        fun k0(text: EditText, newText: String) {
            val editable = text.text
            if (editable?.replace(0, text.text.length, newText) == null) {
                text.setText(newText)
            }
        }

        @JvmStatic
        fun l(s: String?, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(s)
            }
        }

        /**
         * A null intent shows the af_no_apps_found toast. If startActivity throws
         * ActivityNotFoundException or SecurityException, the intent is retried inside an untitled
         * chooser; an exception from that second start propagates to the caller.
         */
        @JvmStatic
        fun l0(activity: ComponentActivity, intent: Intent?) {
            if (intent != null) {
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent.createChooser(intent, null))
                } catch (e: SecurityException) {
                    activity.startActivity(Intent.createChooser(intent, null))
                }
            } else {
                val message = activity.getString(R.string.af_no_apps_found)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun m(i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Forwards to l0 only when fragment.W() returns a non-null c0_2; otherwise nothing
         * happens, not even the toast for a null intent.
         */
        @JvmStatic
        fun m0(fragment: Fragment, intent: Intent?) {
            val activity: c0_2? = fragment.W()
            if (activity != null) {
                l0(activity, intent)
            }
        }

        @JvmStatic
        fun n(o: Any?, s: String?) {
            if (o == null) {
                throw NullPointerException(s)
            }
        }

        /**
         * Builds a snackbar, attaches swipe dismissal and callbacks, and shows it over the focused
         * dialog window or the activity content. host must be an ActivitySnackbarHost, or the cast
         * throws. Dialog windows are only considered when the activity is a c0_2 whose U yields a
         * fragment manager; C supplies fragments from every level, and the first c6.k_2 decor view
         * that has window focus becomes the target.
         */
        @JvmStatic
        fun n0(host: SnackbarHost, block: (Snackbar) -> Unit) {
            val activityHost = host as ActivitySnackbarHost
            val activity = activityHost.activity
            val fragmentActivity = activity as? c0_2
            val fragmentManager = fragmentActivity?.U?.u()
            var anchor: View?
            if (fragmentManager != null) {
                val fragments = C(fragmentManager)
                val dialogFragments = ArrayList<c6.k_2>()
                for (fragment in fragments) {
                    if (fragment is c6.k_2) {
                        dialogFragments.add(fragment)
                    }
                }
                val decorViews = ArrayList<View>()
                for (dialogFragment in dialogFragments) {
                    val dialog = dialogFragment.I0
                    val window = dialog?.window
                    val decorView = window?.decorView
                    if (decorView != null) {
                        decorViews.add(decorView)
                    }
                }
                anchor = decorViews.firstOrNull { it.hasWindowFocus() }
            } else {
                anchor = null
            }
            val target: View = anchor ?: activity.findViewById(android.R.id.content)

            // Walks up to a CoordinatorLayout, the content frame or the outermost FrameLayout.
            var parentGroup: ViewGroup? = null
            var current: View? = target
            do {
                if (current is CoordinatorLayout) {
                    parentGroup = current
                    break
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        parentGroup = current
                        break
                    }
                    parentGroup = current
                }
                val parent = current?.parent
                current = if (parent is View) parent else null
            } while (current != null)
            // A path with neither a CoordinatorLayout nor any FrameLayout leaves parentGroup null
            // and ends here with IllegalArgumentException.
            if (parentGroup == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }

            val context = parentGroup.context
            val inflater = LayoutInflater.from(context)
            // The two attributes of Snackbar.G choose the layout: when both resolve (neither is
            // -1) the mtrl layout is inflated, else the design layout. The typed array is recycled
            // before inflation.
            val attributes = context.obtainStyledAttributes(Snackbar.G)
            val layoutStyle = attributes.getResourceId(0, -1)
            val textStyle = attributes.getResourceId(1, -1)
            attributes.recycle()
            val content = inflater.inflate(
                if (layoutStyle != -1 && textStyle != -1) R.layout.mtrl_layout_snackbar_include
                else R.layout.design_layout_snackbar_include,
                parentGroup,
                false
            ) as SnackbarContentLayout
            // The snackbar starts with empty text, k = 7000 and at most 5 message lines; block
            // runs after these defaults, so it can override them, and before the dismiss callbacks
            // and touch handling are attached.
            val snackbar = Snackbar(context, parentGroup, content, content)
            val snackbarView = snackbar.i
            (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setText("")
            snackbar.k = 7000
            (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setMaxLines(5)
            block(snackbar)
            Y(snackbar, b1_2(12, snackbar))
            val dismissStart = SnackbarAction(snackbar, 0)
            val dismissEnd = SnackbarAction(snackbar, 1)
            // Both flags come from the same layoutDirection test (0 is left-to-right), so exactly
            // one is true. The gesture listener gets them with dismissEnd; the touch listener gets
            // the detector, the gesture listener and dismissStart.
            val isRtl = snackbarView.layoutDirection != 0
            val isLtr = snackbarView.layoutDirection == 0
            val gestureListener = SwipeGestureListener(snackbarView, isRtl, isLtr, dismissEnd)
            val detector = y0_2(snackbarView.context, gestureListener, 0)
            snackbarView.setOnTouchListener(SwipeTouchListener(detector, gestureListener, dismissStart))
            val preDrawListener = SnackbarPreDrawListener(snackbar)
            val viewTreeObserver = snackbarView.viewTreeObserver
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // This second dismiss callback is built from the same observer and pre-draw listener
            // registered just above.
            Y(snackbar, da.b1_2(snackbar, viewTreeObserver, preDrawListener, 4))
            // Shown at once when the activity's lifecycle state E.d is at least STARTED; otherwise
            // W launches the same two steps for when it reaches STARTED. In both paths
            // activityHost.show comes before snackbar.l().
            if (activity.E.d.compareTo(Lifecycle.State.STARTED) >= 0) {
                activityHost.show(snackbar, target, true)
                snackbar.l()
            } else {
                W(activity) {
                    activityHost.show(snackbar, target, true)
                    snackbar.l()
                }
            }
        }

        @JvmStatic
        fun o(o: Any?) {
            if (o == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * The tag is u_2.a(dialog.javaClass).b(), which requireNotNull rejects when null; the
         * manager comes from UiUtils.fragmentManagerOf(callbacks). The Boolean from p0 is
         * discarded.
         */
        @JvmStatic
        fun o0(callbacks: ComponentCallbacks, dialog: DialogFragment, allowStateLoss: Boolean = false) {
            val tag = requireNotNull(u_2.a(dialog.javaClass).b())
            p0(dialog, UiUtils.fragmentManagerOf(callbacks), allowStateLoss, tag)
        }

        /**
         * Clamps value into min..max, testing min first; NaN passes through unchanged because both
         * comparisons are false. Example: p(5f, 0f, 3f) gives 3f. With min greater than max,
         * values below min get min and all others get max.
         */
        @JvmStatic
        fun p(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Calls L0 only when manager.B(tag) is null and returns true only if that call completed.
         * An IllegalStateException from L0 propagates unless allowStateLoss, in which case false
         * is returned.
         */
        @JvmStatic
        fun p0(dialog: DialogFragment, manager: FragmentManager, allowStateLoss: Boolean, tag: String): Boolean {
            var shown = false
            if (manager.B(tag) == null) {
                try {
                    dialog.L0(manager, tag)
                    shown = true
                } catch (e: IllegalStateException) {
                    if (!allowStateLoss) {
                        throw e
                    }
                }
            }
            return shown
        }

        /**
         * Int clamp with the same rules as p: q(-4, 0, 10) gives 0, q(12, 0, 10) gives 10.
         */
        @JvmStatic
        fun q(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * When manager.B(tag) is null, builds a transaction with e1.a_2, calls f(0, fragment, tag,
         * 1) and then e(allowStateLoss); the if/else is equivalent to passing the flag directly.
         * true is returned once e returns, false when the tag lookup found something.
         */
        @JvmStatic
        fun q0(fragment: Fragment, manager: FragmentManager, tag: String, allowStateLoss: Boolean): Boolean {
            var added = false
            if (manager.B(tag) == null) {
                val transaction = e1.a_2(manager)
                transaction.f(0, fragment, tag, 1)
                if (allowStateLoss) {
                    transaction.e(true)
                } else {
                    transaction.e(false)
                }
                added = true
            }
            return added
        }

        /**
         * Returns 0 unless the layout manager's v() and state.b() are non-zero and both children
         * exist. Without smoothScrollbarEnabled the result is the count of positions from
         * startChild to endChild, |J(start) - J(end)| + 1: positions 3 and 7 give 5. With it,
         * helper.b(end) - helper.d(start), capped at helper.g().
         */
        @JvmStatic
        fun r(
            state: RecyclerView.State,
            helper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return Math.abs(RecyclerView.LayoutManager.J(startChild) - RecyclerView.LayoutManager.J(endChild)) + 1
                }
                val extent = helper.b(endChild) - helper.d(startChild)
                return Math.min(helper.g(), extent)
            }
            return 0
        }

        @JvmStatic
        fun r0(callbacks: ComponentCallbacks, fragment: Fragment): Boolean {
            val tag = requireNotNull(u_2.a(fragment.javaClass).b())
            return q0(fragment, UiUtils.fragmentManagerOf(callbacks), tag, true)
        }

        /**
         * Same guard as r. itemsBefore is state.b() - maxPosition - 1 with reverseLayout, else
         * minPosition, never below 0: 50 items and positions 5 and 7 give 42 reversed, 5
         * otherwise. The smooth value scales itemsBefore by the average span per position, |b(end)
         * - d(start)| / (|ΔJ| + 1), adds f() - d(start) and rounds: itemsBefore 10, span 300 over
         * 3 positions and an added 20 give 1020.
         */
        @JvmStatic
        fun s(
            state: RecyclerView.State,
            helper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(RecyclerView.LayoutManager.J(startChild), RecyclerView.LayoutManager.J(endChild))
                val maxPosition = Math.max(RecyclerView.LayoutManager.J(startChild), RecyclerView.LayoutManager.J(endChild))
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                return Math.round(
                    itemsBefore
                            * (Math.abs(helper.b(endChild) - helper.d(startChild)).toFloat()
                            / (Math.abs(RecyclerView.LayoutManager.J(startChild) - RecyclerView.LayoutManager.J(endChild)) + 1))
                            + (helper.f() - helper.d(startChild))
                )
            }
            return 0
        }

        /**
         * Returns the ordinal of state for ordinals 0 to 5; an ordinal outside that range throws.
         */
        @JvmStatic
        fun s0(state: x_2): Int {
            return when (state.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert $state to int")
            }
        }

        /**
         * Same guard as r. Without smoothScrollbarEnabled returns state.b(); with it, the span
         * b(end) - d(start) divided by the position count and multiplied by state.b(), truncated
         * toward zero: span 300 over 3 positions with 50 items gives 5000.
         */
        @JvmStatic
        fun t(
            state: RecyclerView.State,
            helper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                return ((helper.b(endChild) - helper.d(startChild)).toFloat()
                        / (Math.abs(RecyclerView.LayoutManager.J(startChild) - RecyclerView.LayoutManager.J(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        /**
         * Runs a transaction from e1.a_2 on fragment.b0(), passes fragment to h and calls e(true).
         */
        @JvmStatic
        fun t0(fragment: Fragment) {
            val manager = fragment.b0()
            val transaction = e1.a_2(manager)
            transaction.h(fragment)
            transaction.e(true)
        }

        /**
         * Starts LifecycleCollectBlock(lifecycle, minState, source, action) through vr0.v in
         * c_2.D(lifecycle) with a null context and the ints 0 and 3, and returns the Job. v takes
         * the lifecycle from an owner; w fixes minState at STARTED and drops the Job, so its
         * caller keeps no handle to that launch.
         */
        @JvmStatic
        fun u(
            source: EventSource,
            lifecycle: Lifecycle,
            minState: Lifecycle.State,
            action: Function2<*, *, *>
        ): Job {
            return vr0.v(c_2.D(lifecycle), null, 0, LifecycleCollectBlock(lifecycle, minState, source, action, null), 3)
        }

        /**
         * Inserts s2=s3 just before an adurl parameter, preferring "&adurl" over "?adurl"; index++
         * steps past the & or ?, so "x?a=1&adurl=y" becomes "x?a=1&k=v&adurl=y" and "x?adurl=y"
         * becomes "x?k=v&adurl=y". s2 and s3 are inserted as given, without encoding. With no
         * adurl, appendQueryParameter adds the encoded pair at the end of the query.
         */
        @JvmStatic
        fun u0(s: String, s2: String, s3: String): Uri {
            var index = s.indexOf("&adurl")
            if (index == -1) {
                index = s.indexOf("?adurl")
            }
            if (index != -1) {
                index++
                return Uri.parse(
                    StringBuilder(s.substring(0, index))
                        .append(s2)
                        .append("=")
                        .append(s3)
                        .append("&")
                        .append(s.substring(index))
                        .toString()
                )
            }
            return Uri.parse(s).buildUpon().appendQueryParameter(s2, s3).build()
        }

        @JvmStatic
        fun v(
            source: EventSource,
            lifecycleOwner: LifecycleOwner,
            minState: Lifecycle.State,
            action: Function2<*, *, *>
        ): Job {
            return u(source, lifecycleOwner.N(), minState, action)
        }

        @JvmStatic
        fun w(source: EventSource, owner: LifecycleOwner, action: Function2<*, *, *>) {
            v(source, owner, Lifecycle.State.STARTED, action)
        }

        /**
         * Runs callable with disk reads and writes permitted on top of the current thread policy,
         * restoring the previous policy in finally even when call throws. Any Throwable, including
         * one from changing the policy, goes to qs.e and po.a(context).b and becomes null, so a
         * null result does not tell a failure from a callable that returned null.
         */
        @JvmStatic
        fun w0(context: Context, callable: Callable<*>): Any? {
            try {
                val threadPolicy = StrictMode.getThreadPolicy()
                try {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build()
                    )
                    return callable.call()
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
            } catch (e: Throwable) {
                qs.e("Unexpected exception.", e)
                po.a(context).b("StrictModeUtil.runWithLaxStrictMode", e)
                return null
            }
        }

        /**
         * An IntArray is widened element by element into a new LongArray; a LongArray is returned
         * as the same instance; anything else, including null, gives null.
         */
        @JvmStatic
        fun x(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val result = LongArray(serializable.size)
                for (i in serializable.indices) {
                    result[i] = serializable[i].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        /**
         * Same relaxed policy as w0 around oy.b_4(), but nothing is caught: an exception
         * propagates after the original policy is restored.
         */
        @JvmStatic
        fun x0(oy: oy0): Any? {
            val threadPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build()
                )
                return oy.b_4()
            } finally {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }

        /**
         * Assembles a Registry from glide.B, glide.D and glide.E: header parsers first, then
         * decoders, encoders, model-loader factories, data rewinders and transcoders, with some
         * entries depending on the SDK level, an experiments entry and the build fingerprint.
         * annotationModule.l runs after all default registrations.
         */
        @JvmStatic
        fun y(glide: Glide, modules: List<*>, annotationModule: k5.f_2?): Registry {
            val bitmapPool = glide.B
            val glideContext = glide.D
            val context = glideContext.applicationContext
            val experiments = glideContext.h
            val registry = Registry()
            val defaultHeaderParser = DefaultImageHeaderParser()
            val headerParsers = registry.g
            // The parser list is changed while holding its monitor; the Exif-based parser follows
            // the default one on API 27 and above, and registry.f() is read only after both
            // additions.
            synchronized(headerParsers) {
                headerParsers.a.add(defaultHeaderParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                registry.k(ExifInterfaceImageHeaderParser())
            }
            val resources = context.resources
            val imageHeaderParsers = registry.f()
            val arrayPool = glide.E
            val byteBufferGifDecoder = ByteBufferGifDecoder(context, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelFileDescriptorVideoDecoder = VideoDecoder(bitmapPool, t2.x_2(11))
            val downsampler = Downsampler(registry.f(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: ResourceDecoder
            val streamBitmapDecoder: ResourceDecoder
            // On API 28 and above with c_2 among the keys of experiments.a, both bitmap decoders
            // are g3.g_2 (1 for InputStream, 0 for ByteBuffer); otherwise both are built on the
            // shared Downsampler.
            if (sdkInt >= 28 && experiments.a.containsKey(c_2::class.java)) {
                streamBitmapDecoder = g3.g_2(1)
                byteBufferBitmapDecoder = g3.g_2(0)
            } else {
                byteBufferBitmapDecoder = g3.f_2(downsampler, 0)
                streamBitmapDecoder = g3.a_2(downsampler, 2, arrayPool)
            }
            // These Animation decoders from InputStream and ByteBuffer to Drawable are added only
            // on API 28 and above, and before any Bitmap decoder.
            if (sdkInt >= 28) {
                registry.d(
                    h3.a_2(p4_2(imageHeaderParsers, 27, arrayPool), 1),
                    InputStream::class.java,
                    Drawable::class.java,
                    "Animation"
                )
                registry.d(
                    h3.a_2(p4_2(imageHeaderParsers, 27, arrayPool), 0),
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    "Animation"
                )
            }
            val resourceDrawableDecoder = ResourceDrawableDecoder(context)
            val bitmapEncoder = BitmapEncoder(arrayPool)
            val bitmapBytesTranscoder = io0(4)
            val gifDrawableBytesTranscoder = w_2(13)
            val contentResolver = context.contentResolver
            registry.b(ByteBuffer::class.java, t2.x_2(7))
            registry.b(InputStream::class.java, y0_2(19, arrayPool))
            registry.d(byteBufferBitmapDecoder, ByteBuffer::class.java, Bitmap::class.java, "Bitmap")
            registry.d(streamBitmapDecoder, InputStream::class.java, Bitmap::class.java, "Bitmap")
            val fingerprint = Build.FINGERPRINT
            // When Build.FINGERPRINT equals "robolectric", this ParcelFileDescriptor decoder and
            // the rewinder h_2(1) further down are left out.
            if ("robolectric" != fingerprint) {
                registry.d(g3.f_2(downsampler, 1), ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            }
            registry.d(VideoDecoder(bitmapPool, w_2()), AssetFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            registry.d(parcelFileDescriptorVideoDecoder, ParcelFileDescriptor::class.java, Bitmap::class.java, "Bitmap")
            val unitLoaderFactory = UnitModelLoader.Factory.B
            // UnitModelLoader.Factory.B is registered for Bitmap here and later for GifDecoder,
            // File, Uri and Drawable, each time with the same class as source and target.
            registry.a(Bitmap::class.java, Bitmap::class.java, unitLoaderFactory)
            registry.d(g3.c0_2(0), Bitmap::class.java, Bitmap::class.java, "Bitmap")
            registry.c(Bitmap::class.java, bitmapEncoder)
            registry.d(
                g3.a_2(resources, byteBufferBitmapDecoder),
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.d(
                g3.a_2(resources, streamBitmapDecoder),
                InputStream::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.d(
                g3.a_2(resources, parcelFileDescriptorVideoDecoder),
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.c(BitmapDrawable::class.java, p4_2(bitmapPool, 25, bitmapEncoder))
            registry.d(
                StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool),
                InputStream::class.java,
                GifDrawable::class.java,
                "Animation"
            )
            registry.d(byteBufferGifDecoder, ByteBuffer::class.java, GifDrawable::class.java, "Animation")
            registry.c(GifDrawable::class.java, t2.x_2(12))
            registry.a(GifDecoder::class.java, GifDecoder::class.java, unitLoaderFactory)
            registry.d(GifFrameResourceDecoder(bitmapPool), GifDecoder::class.java, Bitmap::class.java, "Bitmap")
            registry.d(resourceDrawableDecoder, Uri::class.java, Drawable::class.java, "legacy_append")
            registry.d(
                g3.a_2(resourceDrawableDecoder, 1, bitmapPool),
                Uri::class.java,
                Bitmap::class.java,
                "legacy_append"
            )
            registry.i(com.bumptech.glide.load.data.h_2(2))
            registry.a(File::class.java, ByteBuffer::class.java, gl(2))
            registry.a(File::class.java, InputStream::class.java, d3.p_2(1))
            registry.d(g3.c0_2(2), File::class.java, File::class.java, "legacy_append")
            registry.a(File::class.java, ParcelFileDescriptor::class.java, d3.p_2(0))
            registry.a(File::class.java, File::class.java, unitLoaderFactory)
            registry.i(InputStreamRewinder.Factory(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.i(com.bumptech.glide.load.data.h_2(1))
            }
            val resourceStreamFactory = d3.k_2(context, 2)
            val resourceFileDescriptorFactory = d3.k_2(context, 0)
            val resourceDrawableFactory = d3.k_2(context, 1)
            // Resource factories are registered under both Int::class.java and
            // Int::class.javaObjectType, two distinct Class objects, so a model of either the
            // primitive or the boxed class finds them.
            val primitiveInt = Int::class.java
            val boxedInt = Int::class.javaObjectType
            registry.a(primitiveInt, InputStream::class.java, resourceStreamFactory)
            registry.a(boxedInt, InputStream::class.java, resourceStreamFactory)
            registry.a(primitiveInt, AssetFileDescriptor::class.java, resourceFileDescriptorFactory)
            registry.a(boxedInt, AssetFileDescriptor::class.java, resourceFileDescriptorFactory)
            registry.a(primitiveInt, Drawable::class.java, resourceDrawableFactory)
            registry.a(boxedInt, Drawable::class.java, resourceDrawableFactory)
            registry.a(Uri::class.java, InputStream::class.java, d3.k_2(context, 5))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, d3.k_2(context, 4))
            val resourceUriFactory = d3.g0_2(resources, 2)
            val resourceAssetFactory = d3.g0_2(resources, 0)
            val resourceInputFactory = d3.g0_2(resources, 1)
            registry.a(boxedInt, Uri::class.java, resourceUriFactory)
            registry.a(primitiveInt, Uri::class.java, resourceUriFactory)
            registry.a(boxedInt, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry.a(primitiveInt, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry.a(boxedInt, InputStream::class.java, resourceInputFactory)
            registry.a(primitiveInt, InputStream::class.java, resourceInputFactory)
            registry.a(String::class.java, InputStream::class.java, d3.j_2(0))
            registry.a(Uri::class.java, InputStream::class.java, d3.j_2(0))
            registry.a(String::class.java, InputStream::class.java, gl(5))
            registry.a(String::class.java, ParcelFileDescriptor::class.java, gl(4))
            registry.a(String::class.java, AssetFileDescriptor::class.java, gl(3))
            registry.a(Uri::class.java, InputStream::class.java, d3.b_2(context.assets, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, d3.b_2(context.assets, 0))
            registry.a(Uri::class.java, InputStream::class.java, d3.k_2(context, 6))
            registry.a(Uri::class.java, InputStream::class.java, d3.k_2(context, 7))
            // e3.c_2 loaders for Uri are added only on API 29 and above, between the d3.k_2 and
            // k0_2 registrations.
            if (sdkInt >= 29) {
                registry.a(Uri::class.java, InputStream::class.java, e3.c_2(context, 1))
                registry.a(Uri::class.java, ParcelFileDescriptor::class.java, e3.c_2(context, 0))
            }
            registry.a(Uri::class.java, InputStream::class.java, k0_2(contentResolver, 2))
            registry.a(Uri::class.java, ParcelFileDescriptor::class.java, k0_2(contentResolver, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, k0_2(contentResolver, 0))
            registry.a(Uri::class.java, InputStream::class.java, gl(6))
            registry.a(URL::class.java, InputStream::class.java, gl(7))
            registry.a(Uri::class.java, File::class.java, d3.k_2(context, 3))
            registry.a(GlideUrl::class.java, InputStream::class.java, d3.j_2(1))
            val byteArrayClass = ByteArray::class.java
            registry.a(byteArrayClass, ByteBuffer::class.java, gl(0))
            registry.a(byteArrayClass, InputStream::class.java, gl(1))
            registry.a(Uri::class.java, Uri::class.java, unitLoaderFactory)
            registry.a(Drawable::class.java, Drawable::class.java, unitLoaderFactory)
            registry.d(g3.c0_2(1), Drawable::class.java, Drawable::class.java, "legacy_append")
            registry.j(Bitmap::class.java, BitmapDrawable::class.java, y0_2(resources))
            registry.j(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.j(
                Drawable::class.java,
                byteArrayClass,
                sa.t0_2(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder, 17)
            )
            registry.j(GifDrawable::class.java, byteArrayClass, gifDrawableBytesTranscoder)
            // The ByteBuffer video decoder and its BitmapDrawable wrapper are registered only on
            // API 23 and above.
            if (sdkInt >= 23) {
                val byteBufferVideoDecoder = VideoDecoder(bitmapPool, t2.x_2(10))
                registry.d(byteBufferVideoDecoder, ByteBuffer::class.java, Bitmap::class.java, "legacy_append")
                registry.d(
                    g3.a_2(resources, byteBufferVideoDecoder),
                    ByteBuffer::class.java,
                    BitmapDrawable::class.java,
                    "legacy_append"
                )
            }
            val iterator = modules.iterator()
            if (iterator.hasNext()) {
                a0.h_2.z(iterator.next())
                throw NullPointerException()
            }
            if (annotationModule != null) {
                annotationModule.l(context, glide, registry)
            }
            return registry
        }

        /**
         * Null or empty s gives "unspecified"; requester_type_0 to requester_type_8 map to their
         * digit; any other value, such as requester_type_9, is returned unchanged.
         */
        @JvmStatic
        fun y0(s: String?): String? {
            if (TextUtils.isEmpty(s)) {
                return "unspecified"
            }
            return when (s) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> s
            }
        }

        /**
         * Sends Unit through A, so a refused Unit reaches holder.fallback like any other value.
         */
        @JvmStatic
        fun z(holder: InsetsHolder) {
            A(holder, Unit)
        }

        /**
         * Returns effective_ad_unit_id of the first entry in obj[key] whose including patterns
         * match s and whose excluding patterns do not, as judged by H0. An entry without an
         * including array never matches, since H0 returns false for null, while a missing
         * excluding array excludes nothing. A null obj, a missing key, no matching entry, or a
         * match lacking that field gives "".
         */
        @JvmStatic
        fun z0(obj: JSONObject?, s: String?, key: String?): String {
            if (obj != null) {
                val array = obj.optJSONArray(key)
                if (array != null) {
                    for (i in 0 until array.length()) {
                        val entry = array.optJSONObject(i)
                        if (entry != null) {
                            val including = entry.optJSONArray("including")
                            val excluding = entry.optJSONArray("excluding")
                            if (H0(including, s) && !H0(excluding, s)) {
                                return entry.optString("effective_ad_unit_id", "")
                            }
                        }
                    }
                }
            }
            return ""
        }
    }
}
