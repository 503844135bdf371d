/*
 * Moshi-generated adapters turn a stream-info JSON object into StreamInfoDto and its nested DTOs,
 * matching each property to the key named in its @Json annotation. Non-null properties without
 * defaults must be present in the JSON, while nullable ones accept a missing key or null.
 * CountDto, StreamDataDto and PlayerUrlsDto are Parcelable through @Parcelize; ChatSettingsDto is
 * not.
 */
package founder.service.api.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import founder.service.api.catalog.dto.HostForStreamerDto
import kotlinx.parcelize.Parcelize

/**
 * The generated adapter throws JsonDataException when any non-null property without a default is
 * absent or null. Because category defaults to null, a missing key yields null. hostApiForStreamer
 * reads the JSON key "hostForStreamer", so the property name and the key differ.
 */
@JsonClass(generateAdapter = true)
internal data class StreamInfoDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "daNick")
    val daNick: String,
    @Json(name = "category")
    val category: PublicVideoStream.Category? = null,
    @Json(name = "isOnline")
    val isOnline: Boolean,
    @Json(name = "isEnded")
    val isEnded: Boolean,
    @Json(name = "isLiked")
    val isLiked: Boolean?,
    @Json(name = "startTime")
    val startTime: Long?,
    @Json(name = "endTime")
    val endTime: Long?,
    @Json(name = "count")
    val count: CountDto,
    @Json(name = "title")
    val title: String,
    @Json(name = "data")
    val data: List<StreamDataDto>?,
    @Json(name = "previewUrl")
    val previewUrl: String,
    @Json(name = "wsChatChannel")
    val wsChatChannel: String,
    @Json(name = "hostForStreamer")
    val hostApiForStreamer: HostForStreamerDto?,
    @Json(name = "wsChatChannelPrivate")
    val wsChatChannelPrivate: String?,
    @Json(name = "wsStreamChannel")
    val wsStreamChannel: String,
    @Json(name = "wsVelroVoChannel")
    val wsVelroVoChannel: String?,
    @Json(name = "chatSettings")
    val chatSettings: ChatSettingsDto,
    @Json(name = "isBlackListedByUser")
    val isBlackListedByUser: Boolean,
    @Json(name = "isChatModerator")
    val isChatModerator: Boolean,
    @Json(name = "hasChatPinnedMessage")
    val hasChatPinnedMessage: Boolean?
) {

    /**
     * viewers is required, while likes may be null or absent.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    internal data class CountDto(
        @Json(name = "viewers")
        val viewers: Long,
        @Json(name = "likes")
        val likes: Long?
    ) : Parcelable

    /**
     * type is kept as a raw String rather than TypeStreamData, so an unexpected value still
     * parses.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    internal data class StreamDataDto(
        @Json(name = "vid")
        val vid: String,
        @Json(name = "playerUrls")
        val playerUrls: List<PlayerUrlsDto>,
        @Json(name = "failoverHost")
        val failoverHost: String,
        @Json(name = "type")
        val type: String
    ) : Parcelable

    /**
     * Both timeouts are required; allowAccessAfter and remainingTime are nullable.
     */
    @JsonClass(generateAdapter = true)
    internal data class ChatSettingsDto(
        @Json(name = "allowed")
        val allowed: Boolean,
        @Json(name = "allowAccess")
        val allowAccess: AllowAccess,
        @Json(name = "allowAccessAfter")
        val allowAccessAfter: Long?,
        @Json(name = "remainingTime")
        val remainingTime: Long?,
        @Json(name = "anyMessageTimeout")
        val anyMessageTimeout: Long,
        @Json(name = "sameMessageTimeout")
        val sameMessageTimeout: Long
    ) {

        @JsonClass(generateAdapter = false)
        internal enum class AllowAccess {
            @Json(name = "any")
            ANY,
            @Json(name = "subscribers")
            SUBSCRIBERS,
            @Json(name = "paid_subscribers")
            PAID_SUBSCRIBERS
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    internal data class PlayerUrlsDto(
        @Json(name = "url")
        val url: String,
        @Json(name = "type")
        val type: String
    ) : Parcelable

    internal enum class TypeStreamData(val key: String) {
        @Json(name = "ok_stream")
        STREAM("ok_stream"),
        @Json(name = "ok_video")
        RECORD("ok_video")
    }
}
