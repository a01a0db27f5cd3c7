package com.bravebex.capture

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as Android would (BravebexApp, then the launcher activity), prints the texts on
 * screen, then taps each text of -Dtap (separated by ';') and prints the screen again.
 * Run by the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("SCREEN " + Screen.texts(activity))
        System.getProperty("tap").orEmpty().split(';').filter { it.isNotBlank() }.forEach { label ->
            println(if (Screen.tap(activity, label)) "TAPPED $label" else "NOT FOUND $label")
            println("SCREEN " + Screen.texts(activity))
        }
    }
}
