package com.bravebex.capture

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as Android would (BravebexApp, then the launcher activity), prints the texts on
 * screen, then taps each text of -Dtap (separated by ';'; `type:TEXT` types into the last text field) and
 * prints the screen again; -DbaseUrl sets the
 * server base URL setting first, and -Dlink=URI starts the activity from that link.
 * Run by the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test fun run() {
        System.getProperty("baseUrl").orEmpty().ifBlank { null }?.let { url ->
            ApplicationProvider.getApplicationContext<BravebexApp>().getSharedPreferences("sync", 0).edit().putString("baseUrl", url).commit()
        }
        val link = System.getProperty("link").orEmpty().ifBlank { null }?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        println("SCREEN " + Screen.texts(activity))
        System.getProperty("tap").orEmpty().split(';').filter { it.isNotBlank() }.forEach { label ->
            if (label.startsWith("type:")) Screen.type(activity, label.removePrefix("type:")).also { println("TYPED ${label.removePrefix("type:")}") }
            else println(if (Screen.tap(activity, label)) "TAPPED $label" else "NOT FOUND $label")
            repeat(10) { Thread.sleep(100); Screen.texts(activity) } // lets background work (network, database) land
            println("SCREEN " + Screen.texts(activity))
        }
    }
}
