package settings

/**
 * The signed-in user's own review flag: whether the review dialog may be shown to this user.
 */
interface UserSettings {

    suspend fun isReviewDialogAvailable(): Boolean

    /** The review manager's name for the same flag. */
    suspend fun getShowInAppReview(): Boolean = isReviewDialogAvailable()
}
