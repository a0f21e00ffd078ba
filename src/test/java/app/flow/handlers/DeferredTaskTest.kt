/*
 * Checks that DeferredTask kind 13, produced against a plain FragmentActivity, starts an
 * ACTION_SENDTO mail intent. The assertions pin every part of it: bare mailto: data, a one-entry
 * recipient array, a subject ending with the package name in parentheses and a body that opens
 * with the Android SDK version line.
 */
package app.flow.handlers

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeferredTaskTest {
    @Test
    fun contactUsOpensAMailToSupportWithAppSubjectAndDeviceBody() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Settings "Contact us" = DeferredTask kind 13 with no address resource.
        DeferredTask(activity, 13, null).produce()
        // The intent is read without idling the looper, so produce has to start it synchronously.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("(${activity.packageName})"))
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Android SDK version: "))
    }
}
