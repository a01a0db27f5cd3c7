package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.bravebex.capture.R

/** The app's NavController under the code's name: navigate(route, options). */
class Navigator(@JvmField val real: NavController) {
    fun navigate(route: String, options: ElementVisitor) = real.navigate(route) { options.invoke(this) }
}

/** The app's navigation: the start screen and the settings route (later issues add the other routes). */
@Composable fun AppNavigation(container: AppContainer) {
    val nav = rememberNavController()
    NavHost(nav, startDestination = "start") {
        composable("start") { StartScreen { nav.navigate("settings") } }
        composable("settings") { SettingsScreen(container) }
    }
}

/** The start screen: the app's name and the way to its settings. */
@Composable fun StartScreen(openSettings: () -> kotlin.Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        Button(openSettings) { Text(stringResource(R.string.settings)) }
    }
}
