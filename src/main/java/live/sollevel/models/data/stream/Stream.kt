/*
 * Describes one stream as it is parsed from JSON with Moshi and passed between Android components
 * as a Parcelable. It holds the title and its text blocks, the online state, the preview and
 * counters, and host data. It also holds the chat and stream channel names with their private
 * variants, the viewer flags, the subscription level and the creation time.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.centrifuge.PrivateToken
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.textblock.TextBlockDto

@JsonClass(generateAdapter = true)
@Parcelize
data class Stream(
    /** Категория */
    @Json(name = "category") val category: Category? = null,
    /** Заголовок стрима */
    @Json(name = "title") val title: String,
    /** Блок текста с заголовком */
    @Json(name = "titleData") val titleData: List<TextBlockDto>?,
    /** Является ли стрим онлайн */
    @Json(name = "isOnline") val isOnline: Boolean,
    /** Ссылка на превью */
    @Json(name = "previewUrl") val previewUrl: String,
    @Json(name = "count") val count: StreamCount,
    /** Идентификатор стрима */
    @Json(name = "id") val id: String,
    /**
     * Объект, содержащий данные о хосте для стрима
     */
    @Json(name = "hostForStreamer") val hostApiForStreamer: HostForStreamerDto?,
    @Json(name = "wsChatChannel") val wsChatChannel: String,
    @Json(name = "wsChatChannelPrivate") val wsChatChannelPrivate: String?,
    @Json(name = "wsLimitedChatChannel") val wsLimitedChatChannel: PrivateToken?,
    @Json(name = "wsLimitedChatChannelPrivate") val wsLimitedChatChannelPrivate: PrivateToken?,
    @Json(name = "wsStreamChannel") val wsStreamChannel: String,
    @Json(name = "wsStreamChannelPrivate") val wsStreamChannelPrivate: String?,
    @Json(name = "wsVelroVoChannel") val wsVelroVoChannel: String?,
    /** Поставлен ли лайк */
    @Json(name = "isLiked") val isLiked: Boolean?,
    /** Есть ли закрепленное сообщение в чате */
    @Json(name = "hasChatPinnedMessage") val hasChatPinnedMessage: Boolean?,
    /** Скрыт ли */
    @Json(name = "isHidden") val isHidden: Boolean?,
    @Json(name = "subscriptionLevel") val subscriptionLevelStream: SubscriptionLevelForContent?,
    @Json(name = "createdAt") val createdAt: Long
) : Parcelable
