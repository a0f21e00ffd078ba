/*
 * Drives a PermissionController inside a Robolectric-built host activity. A permission request
 * that is not yet granted appears on the controller's resultChannel as a set with duplicates
 * removed. Once the permission is granted and a PermissionRequestFragment for that set is
 * committed, the result reaches resultFlow and the fragment is gone. The host activity hands the
 * controller out through StateProvider, so the controller must be assigned before anything asks
 * the activity for it.
 */
package permissions

import android.Manifest.permission.CALL_PHONE
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class PermsHostActivity : FragmentActivity(), StateProvider {
    lateinit var controller: PermissionController
    override fun getPermissionRequester(): PermissionRequester = controller
}

@RunWith(RobolectricTestRunner::class)
class PermissionControllerTest {
    @Test
    fun deniedRequestGoesToTheChannelAndTheRequestFragmentAnswersOnceGranted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(PermsHostActivity::class.java).setup().get()
        val controller = PermissionController(app, activity.lifecycle).also { activity.controller = it }
        val results = mutableListOf<Pair<Map<String, Boolean>, Bundle?>>()
        // The Unconfined dispatcher starts the collector at once on the calling thread, so it is
        // subscribed before the request is made and no emission is missed.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { controller.resultFlow.toList(results) }

        // CALL_PHONE is passed twice, yet the assertion below expects a one-element set;
        // tryReceive fails if nothing was sent, and getOrThrow turns that into an exception.
        controller.requestPermissions(listOf(CALL_PHONE, CALL_PHONE), null)
        val request = controller.resultChannel.tryReceive().getOrThrow()
        assertEquals(setOf(CALL_PHONE), request.first)

        // The user grants it; the request fragment reports to the controller and removes itself.
        shadowOf(app).grantPermissions(CALL_PHONE)
        activity.supportFragmentManager.beginTransaction()
            .add(PermissionRequestFragment(request.first, true), "perms").commitNow()
        // Running the queued main-looper work lets the fragment's report and its own removal
        // finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf(CALL_PHONE to true), results.single().first)
        assertNull(activity.supportFragmentManager.findFragmentByTag("perms"))
        // Stops the collector so it does not outlive the test.
        job.cancel()
    }
}
