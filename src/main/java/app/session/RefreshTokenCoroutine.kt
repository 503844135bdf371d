/*
 * Handles a token refresh by logging the user out, then resetting navigation to a fresh stack of
 * the main screens.
 */
package app.session

import app.navigation2.MainScreens
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.newStack
import kotlinx.coroutines.withContext

suspend fun ExplicitAuthTokenRefresherImpl.refreshToken() {
    userManager.logout()
    // The router change is made on the main dispatcher.
    withContext(dispatchersProvider.main()) {
        router.newStack(MultiScreen(MainScreens.SCREENS))
    }
}
