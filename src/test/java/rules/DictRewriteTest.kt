/*
 * Checks dictionary rewriting in two ways. The first test checks the rewrite function's matching
 * rules on in-memory records. The second checks that records written through RecordsStore persist,
 * so a new RecHelperImpl on the same application rewrites recognized text with them. After the
 * record is replaced, the text stays unchanged.
 */
package rules

import androidx.test.core.app.ApplicationProvider
import app.velrotra.RecordsStore
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictRewriteTest {
    /**
     * Builds a record with no conditions, enabled by default, that reuses the source text as its
     * last argument.
     */
    private fun record(source: String, replacement: String, enabled: Boolean = true) =
        DictRecord(source, replacement, emptySet<Condition>(), enabled, source)

    @Test
    fun matchingRules() {
        // case-insensitive, literal (regex characters are plain text), every match, no overlaps
        assertEquals("youtube cats", rewrite(listOf(record("u tube", "youtube")), "U Tube cats"))
        assertEquals("dot x", rewrite(listOf(record("a.b", "dot")), "a.b x"))
        // Every occurrence is replaced: "a a" becomes "b b".
        assertEquals("b b", rewrite(listOf(record("a", "b")), "a a"))
        // The overlapping rules give "X", not "XY" or "YY": text already consumed by one match is
        // not matched again.
        assertEquals("X", rewrite(listOf(record("aa", "X"), record("a", "Y")), "aa"))
        // A disabled record leaves the text as it was.
        assertEquals("u tube", rewrite(listOf(record("u tube", "youtube", enabled = false)), "u tube"))
    }

    @Test
    fun recordsSurviveRestartAndRewriteRecognizedText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Inserts at position 0 through one helper; a second RecHelperImpl on the same application
        // then reads the record back.
        RecordsStore(RecHelperImpl(app)).insertAt(record("u tube", "youtube"), 0)
        val restarted = RecHelperImpl(app)
        assertEquals("youtube cats", restarted.rewrite("u tube cats"))
        // Replaces the stored record with the copy built by copyWith; after that, a fresh helper
        // leaves "u tube" as is.
        RecordsStore(restarted).replace(DictRecord.copyWith(record("u tube", "youtube"), null, null, null, false, 7))
        assertEquals("u tube cats", RecHelperImpl(app).rewrite("u tube cats"))
    }
}
