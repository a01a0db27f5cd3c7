/*
 * Boots the application under Robolectric and checks that its container keeps the application
 * context. It then builds the launcher activity, which setup() takes through create, start and
 * resume, and expects the activity to be resumed and showing the device-check text.
 */
package com.bravebex.capture

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test fun appStartsAndComposesTheLauncherActivity() {
        val app = ApplicationProvider.getApplicationContext<BravebexApp>()
        assertEquals(app, app.appContainer.context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertTrue(Screen.texts(activity).contains("Device check"))
    }
}
