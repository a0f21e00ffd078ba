package app.overlay

import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabAndNavHider(private val root: View) {
    /**
     * Yields in a fixed order: matching FABs, then BottomAppBars, then BottomNavigationViews. Each
     * group is searched and filtered in full before any of its views are yielded.
     */
    suspend operator fun SequenceScope<View>.invoke() {
        val allFabs = ArrayList<View>()
        com.bumptech.glide.UiHelpers.collectViewsOfType(root, allFabs, FloatingActionButton::class)
        val fabs = allFabs.filter { (it as FloatingActionButton).isOrWillBeShown }
        yieldAll(fabs)

        val allNavs = ArrayList<View>()
        com.bumptech.glide.UiHelpers.collectViewsOfType(root, allNavs, BottomAppBar::class)
        val navs = allNavs.filter { com.bumptech.glide.UiHelpers.isContentVisible(it, true) }
        yieldAll(navs)

        val allBottomNavs = ArrayList<View>()
        com.bumptech.glide.UiHelpers.collectViewsOfType(root, allBottomNavs, BottomNavigationView::class)
        val bottomNavs = allBottomNavs.filter { com.bumptech.glide.UiHelpers.isContentVisible(it, true) }
        yieldAll(bottomNavs)
    }
}
