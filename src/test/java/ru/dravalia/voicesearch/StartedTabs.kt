package ru.dravalia.voicesearch

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R
import java.time.Duration

/** The app started from the launcher; its bottom-bar tabs are opened and their list rows read as the user sees them. */
class StartedTabs {
    /**
     * Built when the class is created, so each instance starts its own MainActivity; this intent
     * has no launcher category.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_MAIN).setClassName("ru.quanozo", MainActivity::class.java.name)).setup().get()

    /** Selects a bottom-bar item and gives the shown tab's list. */
    fun open(item: Int): RecyclerView {
        // Setting the id runs the bar's selection listener as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.navBottomBar).selectedItemId = item
        // Runs the posted fragment transaction so the new tab is in place.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        // The tab sits in the child fragment manager of the fragment in mainContainer; !! fails
        // the test when either is missing.
        val view = nav.childFragmentManager.findFragmentById(R.id.navContainer)!!.requireView()
        // A tab's root is either the list itself or a view holding historyRv.
        return view as? RecyclerView ?: view.findViewById(R.id.historyRv)
    }

    /** Idles the main looper (the database works on its own threads) until [done]. */
    fun waitUntil(done: () -> Boolean) {
        // Frame-sized clock steps, so a snackbar is still up when its wait ends.
        repeat(200) {
            if (done()) return
            // 200 tries advance the clock 3.2 s and take at least 6 s of real time; the sleep
            // gives the database threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(30)
        }
        fail("timed out")
    }

    /**
     * Only attached children: rows scrolled out of the list are not included.
     */
    fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    /**
     * A row's title is its first shown, non-blank text in view order; rows with none are dropped.
     */
    fun titles(list: RecyclerView) = rows(list).mapNotNull { texts(it.itemView).firstOrNull() }
    /**
     * Throws NoSuchElementException when no row has that title.
     */
    fun row(list: RecyclerView, title: String) = rows(list).first { texts(it.itemView).firstOrNull() == title }

    /** The swipe/drag callback the tab attached to its list. */
    fun touch(list: RecyclerView): ItemTouchHelper.Callback {
        // ItemTouchHelper attaches itself as an item decoration; first throws when none is
        // attached.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // The callback is held only in the private mCallback field, read here by reflection, so
        // this depends on that field's name.
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString()).filter { view.isShown && it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
