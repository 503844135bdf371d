package app.session

import app.navigation2.MainScreens
import app.screens.ScreenStack
import app.util.AppUtils
import app.sollevel.support.PlayerUtils

suspend fun ExplicitAuthTokenRefresherImpl.refreshToken() {
    userManager.logout()
    // Logout runs first on the caller's context. Only the screen push is switched to the main
    // dispatcher.
    PlayerUtils.runWithContext(dispatchersProvider.main()) {
        AppUtils.pushScreens(router, ScreenStack(MainScreens.SCREENS))
    }
}
