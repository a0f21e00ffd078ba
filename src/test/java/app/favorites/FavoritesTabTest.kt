package app.favorites

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dravalia.voicesearch.StartedTabs
import ru.quanozo.R

/** A new database shows the three seeded favorites; swiping one away removes it and the snackbar's undo brings it back; a dragged row follows the finger. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTabTest {
    @Test
    fun seededFavoritesSwipeAndUndo() {
        val app = StartedTabs()
        val list = app.open(R.id.menu_search)
        app.waitUntil { app.titles(list).containsAll(listOf("daily deals", "movies", "news")) }
        val dragged = app.row(list, "news")
        // This sends a drag of 40 px down with the finger still active. The row's translationY
        // must follow dy.
        app.touch(list).onChildDraw(Canvas(), list, dragged, 0f, 40f, ItemTouchHelper.ACTION_STATE_DRAG, true)
        assertEquals(40f, dragged.itemView.translationY) // a dragged row follows the finger
        // onSwiped is called directly, skipping the gesture; LEFT is the swipe-away direction.
        app.touch(list).onSwiped(app.row(list, "movies"), ItemTouchHelper.LEFT)
        app.waitUntil { "movies" !in app.titles(list) }
        // The snackbar's action is the undo.
        app.activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        app.waitUntil { "movies" in app.titles(list) }
    }
}
