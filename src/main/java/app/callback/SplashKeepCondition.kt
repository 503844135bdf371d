package app.callback

import androidx.core.splashscreen.SplashScreen
import com.github.terrakok.modo.Screen
import live.boosty.presentation.Screens

/**
 * Keeps the splash screen up while the screen the activity opened with is the config screen. The
 * config screen's view then hands the splash its own condition, held until the config store has
 * finished.
 */
class SplashKeepCondition(private val lastScreen: Screen) : SplashScreen.KeepOnScreenCondition {

    override fun shouldKeepOnScreen(): Boolean = lastScreen is Screens.Config
}
