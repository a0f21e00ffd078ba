package app.overlay

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabAndNavHider(private val root: View) {
    /**
     * Yields in a fixed order: matching FABs, then a6.a_2 views, then BottomNavigationViews. Each
     * group is searched and filtered in full before any of its views are yielded.
     */
    suspend operator fun SequenceScope<View>.invoke() {
        val allFabs: MutableList<FloatingActionButton> = ArrayList()
        com.bumptech.glide.d_2.E(root, allFabs, FloatingActionButton::class)
        val fabs = allFabs.filter { it.e() }
        yieldAll(fabs)

        val allNavs: MutableList<a6.a_2> = ArrayList()
        com.bumptech.glide.d_2.E(root, allNavs, a6.a_2::class)
        val navs = allNavs.filter { com.bumptech.glide.d_2.T(it, true) }
        yieldAll(navs)

        val allBottomNavs: MutableList<BottomNavigationView> = ArrayList()
        com.bumptech.glide.d_2.E(root, allBottomNavs, BottomNavigationView::class)
        val bottomNavs = allBottomNavs.filter { com.bumptech.glide.d_2.T(it, true) }
        yieldAll(bottomNavs)
    }
}
