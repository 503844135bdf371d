/*
 * Wraps the list found under "subscriptionLevels" in a JSON response; the list must be present and
 * non-null.
 */
package live.sollevel.models.data.accessRestriction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class SubscriptionsLevelsDto(
    @Json(name = "subscriptionLevels")
    val subscriptionLevels: List<SubscriptionLevelForContent>
) : Parcelable
