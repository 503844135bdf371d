/*
 * Holds ten account flags read from JSON, each defaulting to false so that an object omitting any
 * of them still builds.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlagsDto(
    @Json(name = "isStreamer")
    val isStreamer: Boolean = false,

    @Json(name = "isAdmin")
    val isAdmin: Boolean = false,

    @Json(name = "isTestUser")
    val isTestUser: Boolean = false,

    @Json(name = "hasReadOnlyBan")
    val hasReadOnlyBan: Boolean = false,

    @Json(name = "hasTotalBan")
    val hasTotalBan: Boolean = false,

    @Json(name = "receiveGiftSubscriptionsOnlyAsFollower")
    val receiveGiftSubscriptionsOnlyAsFollower: Boolean = false,

    @Json(name = "paidFunctionsAvailable")
    val paidFunctionsAvailable: Boolean = false,

    @Json(name = "isReadyToMakeReview")
    val isReadyToMakeReview: Boolean = false,

    @Json(name = "hasVKGroupLinkedChannels")
    val hasVKGroupLinkedChannels: Boolean = false,

    @Json(name = "hasConfirmedEmail")
    val hasConfirmedEmail: Boolean = false
)
