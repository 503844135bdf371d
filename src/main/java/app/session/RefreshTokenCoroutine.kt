package app.session

import app.navigation2.MainScreens
import app.screens.ScreenStack
import app.util.AppUtils
import kotlinx.coroutines.withContext

suspend fun ExplicitAuthTokenRefresherImpl.refreshToken() {
    userManager.logout()
    // Logout runs first on the caller's context. Only the screen push is switched to the main
    // dispatcher.
    withContext(dispatchersProvider.main()) {
        AppUtils.pushScreens(router, ScreenStack(MainScreens.SCREENS))
    }
}
