/*
 * Builds the app's service container when the process starts and gives WorkManager a configuration
 * with library defaults on request.
 */
package com.bravebex.capture

import android.app.Application
import androidx.work.Configuration
import unnamed.AppContainer

/** The application: holds the app's container of shared services. */
class BravebexApp : Application(), Configuration.Provider {
    /**
     * Lateinit: reading it before onCreate has run throws.
     */
    lateinit var appContainer: AppContainer

    override fun onCreate() {
        super.onCreate()
        appContainer = AppContainer(this)
    }

    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()
}
