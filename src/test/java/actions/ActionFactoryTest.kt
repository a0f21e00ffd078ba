/*
 * Checks that ActionFactory turns actions into their saved text and back: toText gives the stored
 * form, and create, given the command type's id and that text, rebuilds an equal action.
 */
package actions

import app.search.CallAction
import app.search.SearchEngine
import app.search.SmsAction
import app.search.WebSearchResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import voice.commands.CommandType

@RunWith(RobolectricTestRunner::class)
class ActionFactoryTest {
    @Test
    fun savedFormsRoundTrip() {
        val search = WebSearchResult("news", SearchEngine.YouTube)
        // The saved form of a web search is JSON with the query under "q" and the engine under
        // "e".
        assertEquals("{\"q\":\"news\",\"e\":1}", ActionFactory.toText(search))
        assertEquals(search, ActionFactory.create(CommandType.WebSearch.id, ActionFactory.toText(search)))
        val sms = SmsAction("+123", "hi")
        assertEquals("{\"n\":\"+123\",\"t\":\"hi\"}", ActionFactory.toText(sms))
        assertEquals(sms, ActionFactory.create(CommandType.Sms.id, ActionFactory.toText(sms)))
        // A call is created straight from the plain number text, not from JSON.
        assertEquals(CallAction("555"), ActionFactory.create(CommandType.Call.id, "555"))
    }
}
