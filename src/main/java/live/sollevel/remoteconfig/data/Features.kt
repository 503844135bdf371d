/*
 * Describes the remote feature-configuration payload as nine optional groups, each holding one to
 * three optional settings wrapped in ValuesStruct with the setting's value type. Moshi maps JSON
 * keys to properties through the @Json names, so the payload key, not the property name, decides
 * what is read: "auth" fills authSettings and "enableCmafUrl" fills isCmafUrlEnable. Every
 * property is nullable with no default, so an absent group or setting ends up as null and callers
 * must handle that case.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the adapter class named after the type, FeaturesJsonAdapter
 * here and Features_AuthSettingsJsonAdapter for a nested type, so a renamed or moved class needs
 * its adapter renamed to match.
 */
@JsonClass(generateAdapter = true)
data class Features(
    @Json(name = "auth") val authSettings: AuthSettings?,
    @Json(name = "boxes") val boxes: Boxes?,
    @Json(name = "chat") val chat: Chat?,
    @Json(name = "clips") val clips: Clips?,
    @Json(name = "inAppReview") val inAppReview: InAppReview?,
    @Json(name = "paidFunctions") val paidFunctions: PaidFunctions?,
    @Json(name = "player") val player: Player?,
    @Json(name = "stream") val stream: Stream?,
    @Json(name = "timeCode") val timeCode: TimeCode?,
) {
    @JsonClass(generateAdapter = true)
    data class AuthSettings(
        @Json(name = "authCancelDebounce") val authCancelDebounce: ValuesStruct<Int>?,
    )

    @JsonClass(generateAdapter = true)
    data class Boxes(
        @Json(name = "marketUrl") val marketUrl: ValuesStruct<String>?
    )

    @JsonClass(generateAdapter = true)
    data class Chat(
        @Json(name = "bufferSize") val bufferSize: ValuesStruct<Int>?,
        @Json(name = "badgesLimit") val badgesLimit: ValuesStruct<Int>?,
        @Json(name = "messageSymbolsLimit") val messageSymbolsLimit: ValuesStruct<Int>?,
    )

    @JsonClass(generateAdapter = true)
    data class Clips(
        @Json(name = "isMomentListEnabled") val isMomentListEnabled: ValuesStruct<Boolean>?,
    )

    @JsonClass(generateAdapter = true)
    data class InAppReview(
        @Json(name = "liveTimeApp") val liveTimeApp: ValuesStruct<Int>?,
        @Json(name = "openAppCount") val openAppCount: ValuesStruct<Int>?,
        @Json(name = "repeatRequestReviewTime") val repeatRequestReviewTime: ValuesStruct<Int>?,
    )

    @JsonClass(generateAdapter = true)
    data class PaidFunctions(
        @Json(name = "isAvailable") val isAvailable: ValuesStruct<Boolean>?,
    )

    /**
     * The key strings are matched exactly, so lowLatencyCmafFilter is read from the key spelled
     * lowLatancyCmafFilter and lowLatencyCmafPercent from lowLatancyCmafPercent.
     */
    @JsonClass(generateAdapter = true)
    data class Player(
        @Json(name = "enableCmafUrl") val isCmafUrlEnable: ValuesStruct<Boolean>?,
        @Json(name = "lowLatancyCmafFilter") val lowLatencyCmafFilter: ValuesStruct<String>?,
        @Json(name = "lowLatancyCmafPercent") val lowLatencyCmafPercent: ValuesStruct<Int>?,
    )

    @JsonClass(generateAdapter = true)
    data class Stream(
        @Json(name = "requestMaxDelay") val requestMaxDelay: ValuesStruct<Int>?,
    )

    @JsonClass(generateAdapter = true)
    data class TimeCode(
        @Json(name = "skipEndPartRecord") val skipEndPartRecord: ValuesStruct<Int>?,
        @Json(name = "timeCodeSendingInterval") val timeCodeSendingInterval: ValuesStruct<Int>?,
    )
}
