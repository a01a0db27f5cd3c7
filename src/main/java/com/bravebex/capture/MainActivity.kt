package com.bravebex.capture

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import unnamed.AppNavigation

/** The launcher activity: hosts the app's navigation, handing it the code of a link (bravebex://link?code=…) that opened the app. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { AppNavigation((application as BravebexApp).appContainer, intent?.data?.getQueryParameter("code")) } }
    }
}
