package app.favorites

import adapters.ItemsHost
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.ItemCache
import app.commands2.DefCommand

/** Grid spans of the favorites list: commands and actions take their column spans, other rows the full width. */
class FavoritesSpanLookup(
    private val host: ItemsHost,
    private val commandSpan: Int,
    private val actionSpan: Int,
    private val columns: Int
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * While items is null, every position spans all columns; headers and section buttons also span
     * all columns.
     */
    override fun getSpanSize(position: Int): Int = when ((host.adapter as ItemCache).items?.get(position)) {
        is DefCommand -> commandSpan
        is FavoriteItem -> actionSpan
        else -> columns
    }
}
