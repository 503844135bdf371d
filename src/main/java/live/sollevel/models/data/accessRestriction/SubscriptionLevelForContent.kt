package live.sollevel.models.data.accessRestriction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields are required. The adapter throws when any of them is absent or null, so parsed
 * levels never hold null strings.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SubscriptionLevelForContent(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "priority")
    val priority: Int,
    @Json(name = "isArchived")
    val isArchived: Boolean,
    @Json(name = "externalId")
    val externalId: String
) : Parcelable {
    /** The level's rank as the private-stream sheet reads it: 0 is the free (followers') level. */
    val price: Int
        get() = priority

    companion object {
        // Level that applies to every user, with the lowest priority
        val DEFAULT_LEVEL =
            SubscriptionLevelForContent(
                id = "",
                name = "Все пользователи",
                priority = -1,
                isArchived = false,
                externalId = ""
            )
    }
}
