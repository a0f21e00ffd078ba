/*
 * Builds a RecordsStore over a RecHelperImpl that starts empty and checks helper.records after
 * each edit. The edits cover inserting at out-of-range positions, deleting, undoing that delete,
 * reordering by id, and replacing a record with an edited copy. The undo action is taken from the
 * store's dispatcher channel rather than from any UI.
 */
package app.velrotra

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rules.DictRecord
import rules.RecHelperImpl

@RunWith(RobolectricTestRunner::class)
class RecordsStoreTest {
    /**
     * Each record has its own id, separate from its text; delete and reorder address records by
     * that id.
     */
    private fun record(id: String, source: String) = DictRecord(source, source.uppercase(), emptySet<Any>(), true, id)

    @Test
    fun dictionaryEditsKeepOrderAndRemovalCanBeUndone() {
        val helper = RecHelperImpl(emptyList<DictRecord>())
        val store = RecordsStore(helper)
        val a = record("a", "hello")
        val b = record("b", "world")
        store.insertAt(a, 7) // clamped to the end
        store.insertAt(b, -2) // clamped to the top
        assertEquals(listOf(b, a), helper.records.value)

        store.delete("b")
        assertEquals(listOf(a), helper.records.value)
        // The delete sends an undo lambda on the dispatcher's channel. tryReceive takes it without
        // suspending, and calling it puts b back at index 0.
        @Suppress("UNCHECKED_CAST")
        val undo = store.dispatcher.channel.tryReceive().getOrNull() as () -> Any?
        undo()
        assertEquals(listOf(b, a), helper.records.value)

        // The ids are given in the new order, so [a, b] swaps the two records.
        store.reorder(arrayListOf("a", "b"))
        assertEquals(listOf(a, b), helper.records.value)
        val edited = DictRecord.copyWith(a, "hi", "Hey", emptySet<Any>(), false, 24)
        // The edited copy takes a's place at index 0 rather than being appended.
        store.replace(edited)
        assertEquals(listOf(edited, b), helper.records.value)
        assertEquals(true, edited.enabled) // mask 24 keeps enabled and id
    }
}
