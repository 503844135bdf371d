/*
 * Carries subscription and paid subscription durations in days plus a subscription level, every
 * field nullable, readable by Moshi and parcelable on Android.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SubscriberInfoDto (
    @Json(name = "subscriptionDaysDuration") val subscriptionDaysDuration: Int?,
    @Json(name = "paidSubscriptionDaysDuration") val paidSubscriptionDaysDuration: Int?,
    @Json(name = "subscriptionLevel") val subscriptionLevel: SubscriptionLevelDto?
) : Parcelable
