package app.favorites

import androidx.recyclerview.widget.RecyclerView

/** Shared set-up of the tabs' lists (Favorites, History): rows do not change the list's size. */
fun setUpList(list: RecyclerView) {
    // With a fixed size, adapter changes do not cause the list itself to be measured again.
    list.setHasFixedSize(true)
}
