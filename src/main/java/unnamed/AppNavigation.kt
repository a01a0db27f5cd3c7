package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.compose.rememberNavController

/** The app's NavController under the code's name: navigate(route, options). */
class Navigator(@JvmField val real: NavController) {
    fun navigate(route: String, options: ElementVisitor) = real.navigate(route) { options.invoke(this) }
}

/**
 * The app's navigation. The first start shows the device check, whose Continue routes on (TaskRunner case 11);
 * later starts go where case 11 would: linking with the [code] the app was opened with, the sessions once linking
 * was chosen or skipped, else linking.
 */
@Composable fun AppNavigation(container: AppContainer, code: String?) {
    val nav = rememberNavController()
    val navigator = remember(nav) { Navigator(nav) }
    val pendingCode = remember { StateHolder(code) }
    val prefs = container.settingsStore.prefs
    val start = when {
        !prefs.getBoolean("deviceChecked", false) -> "check"
        code != null -> "link?code=$code&onboarding=true"
        prefs.getBoolean("linkChosen", false) -> "sessions"
        else -> "link?onboarding=true"
    }
    NavHost(nav, startDestination = start) {
        composable("check") { DeviceCheckScreen(container, navigator, pendingCode) }
        composable("link?code={code}&onboarding={onboarding}", listOf(
            navArgument("code") { type = NavType.StringType; nullable = true },
            navArgument("onboarding") { type = NavType.BoolType; defaultValue = false },
        )) { entry -> LinkScreen(container, navigator, entry.arguments?.getString("code"), entry.arguments?.getBoolean("onboarding") == true) }
        composable("sessions") { SessionsScreen(container, navigator) }
        composable("capture/{id}") { entry -> CaptureScreen(entry.arguments?.getString("id").orEmpty()) }
        composable("settings") { SettingsScreen(container, { nav.navigate("check") }, { nav.navigate("link") }) }
    }
}
