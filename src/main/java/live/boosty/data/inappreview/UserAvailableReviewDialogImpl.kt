/*
 * Reports the review dialog as available only when the user fetched without refresh exists and is
 * ready to review.
 */
package live.boosty.data.inappreview

import app.auth.SessionManager
import flags.FlagChecker
import settings.UserSettings

class UserAvailableReviewDialogImpl(
    private val userManager: SessionManager
) : UserSettings {

    override suspend fun isReviewDialogAvailable(): Boolean {
        return userManager.fetchUser(refresh = false)
            ?.isReadyToMakeReview == true
    }
}
