/*
 * Checks that the Application Robolectric creates for the test already holds its dependency
 * component, and that this component is the AppComponentImpl implementation.
 */
package ru.dravalia.voicesearch

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponentImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startCreatesTheComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.component is AppComponentImpl)
    }
}
