package live.boosty.data.inappreview

import app.auth.SessionManager
import flags.FlagChecker

class UserAvailableReviewDialogImpl(
    private val userManager: SessionManager
) : FlagChecker {

    override suspend fun isReviewDialogAvailable(): Boolean {
        // A missing user or an unset flag both count as unavailable.
        return userManager.fetchUser(renew = false)
            ?.isReadyToMakeReview == true
    }
}
