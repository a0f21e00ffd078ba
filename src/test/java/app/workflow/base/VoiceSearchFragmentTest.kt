/*
 * Adds VoiceSearchFragment to a host that implements ContactPickerCallback. The host records each
 * pick's raw number, or null when the pick is aborted. A spoken number, with no contacts
 * installed, must come back as a pick of that same number text.
 */
package app.workflow.base

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.contacts.PhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.quanozo.R

class NumberPickHost : AppCompatActivity(), ContactPickerCallback {
    val picked = mutableListOf<String?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
    /**
     * Only the raw number is kept; the name is ignored.
     */
    override fun onContactPicked(number: PhoneNumber, name: String?) { picked += number.raw }
    override fun onAborted() { picked += null }
}

@RunWith(RobolectricTestRunner::class)
class VoiceSearchFragmentTest {
    @Test
    fun aSpokenNumberMatchingNoContactIsCalledAtOnce() {
        val host = Robolectric.buildActivity(NumberPickHost::class.java).setup().get()
        val search = VoiceSearchFragment()
        // commitNow attaches the fragment synchronously, so onRecognized can be called on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(search, "search").commitNow()
        // Called directly, as if recognition had returned this text.
        search.onRecognized("555 0100")
        // The pick arrives asynchronously. Each round idles the main looper and sleeps 20 ms, for
        // at most 100 rounds (about 2 s). Rounds after the first pick do nothing.
        repeat(100) {
            if (host.picked.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals(listOf<String?>("555 0100"), host.picked)
    }
}
