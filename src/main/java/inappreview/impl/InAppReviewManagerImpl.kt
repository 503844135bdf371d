/*
 * Decides whether the in-app review prompt may be shown by running checks in a fixed order. The
 * checks are: paid functions are available and the app is not the TV version, the user setting
 * allows the prompt, the repeat interval has passed, no review has been submitted, the open count
 * is reached, and the time since install is long enough. Thresholds come from remote config as
 * hours or counts and are compared with timestamps and a counter in SharedPreferences. The code
 * shown only reads these keys.
 */
package inappreview.impl

import android.content.SharedPreferences
import app.config.AppConfig
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.LiveTimeApp
import app.remoteconfig.flags.OpenAppCount
import app.remoteconfig.flags.RepeatRequestReviewTime
import inappreview.InAppReviewManager
import javax.inject.Inject
import app.paid.api.PaidFunctionsAvailableManager
import settings.UserSettings

/**
 * These preference keys must match the ones used when the values are written, or the checks read
 * their defaults.
 */
private const val KEY_OPEN_APP_COUNT = "open_app_count"
private const val KEY_REVIEW_SUBMITTED = "review_submitted"
private const val KEY_REQUEST_REVIEW_TIME = "request_review_time"

class InAppReviewManagerImpl @Inject constructor(
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
    private val featureManager: ConfigValueReader,
    private val sharedPreferences: SharedPreferences,
    private val userSettings: UserSettings
) :
    InAppReviewManager {

    /**
     * The method returns false at the first check that fails, so the later suspend config reads
     * are skipped.
     */
    override suspend fun isInAppReviewAvailable(): Boolean {
        val isPaidFunction = paidFunctionsAvailableManager.isAvailable()

        if (!isPaidFunction || AppConfig.INSTANCE.isTvVersion) {
            return false
        }
        if (!userSettings.getShowInAppReview()) {
            return false
        }
        if (!canRepeatRequestReview()) return false

        val reviewSubmitted = sharedPreferences.getBoolean(KEY_REVIEW_SUBMITTED, false)
        if (reviewSubmitted) {
            return false
        }

        if (openAppCountCorrect()) {
            return liveTimeAppCorrect()
        }
        return false
    }

    suspend fun canRepeatRequestReview(): Boolean {
        val repeatTimeFromRemoteConfig = featureManager.readIntValue(RepeatRequestReviewTime.INSTANCE, false)

        // Hours are converted to milliseconds; for example, 24 becomes 86,400,000.
        val timeMills = repeatTimeFromRemoteConfig * 3_600_000
        // It defaults to 0 when no request has been stored, so the check passes for any
        // non-negative interval.
        val requestReviewTime = sharedPreferences.getLong(KEY_REQUEST_REVIEW_TIME, 0)

        return System.currentTimeMillis() >= requestReviewTime + timeMills
    }

    suspend fun liveTimeAppCorrect(): Boolean {
        val liveTimeFromRemoteConfig = featureManager.readIntValue(LiveTimeApp.INSTANCE, false)

        val hours = liveTimeFromRemoteConfig * 3_600_000
        // The key is a literal, not one of the constants. When it is missing, the default of 0 is
        // the epoch and the age check passes.
        val installDate = sharedPreferences.getLong("install_date_time", 0)

        return System.currentTimeMillis() >= installDate + hours
    }

    suspend fun openAppCountCorrect(): Boolean {
        val countOpenAppFromRemoteConfig = featureManager.readIntValue(OpenAppCount.INSTANCE, false)
        val appCount = sharedPreferences.getInt(KEY_OPEN_APP_COUNT, 0)

        // A missing counter reads as 0, so it passes only when the configured count is 0 or less.
        return appCount >= countOpenAppFromRemoteConfig
    }

}
