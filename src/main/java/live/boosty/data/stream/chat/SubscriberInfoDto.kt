/*
 * Holds the subscription details decoded from JSON, and can be passed as a Parcelable; all three
 * fields are nullable, so any of them may be absent.
 */
package live.boosty.data.stream.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SubscriberInfoDto(
    @Json(name = "subscriptionDaysDuration") val subscriptionDaysDuration: Int?,
    @Json(name = "paidSubscriptionDaysDuration")
    val paidSubscriptionDaysDuration: Int?,
    @Json(name = "subscriptionLevel") val subscriptionLevel: SubscriptionLevelDto?,
) : Parcelable
