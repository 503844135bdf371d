package live.sollevel.api.catalog

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import app.model.ItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class BlogSubscriptions {

    /**
     * The JSON field "data" fills subscriptionLevels. currentId and nextId are nullable, so they
     * may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class BlogSubscriptionLevels(
        @Json(name = "data")
        val subscriptionLevels: List<BlogSubscriptions.SubscriptionLevelDto>,
        val subscriptions: List<BlogSubscriptions.SubscriptionDto>,
        val currentId: String?,
        val nextId: String?,
    )

    /**
     * blocks is read from the level's own "data" field, not from a "blocks" field.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionLevelDto(
        val id: String,
        val name: String,
        val price: BigDecimal,
        @Json(name = "data")
        val blocks: List<BlogSubscriptions.SubscriptionLevelContent>,
        val externalApps: BlogSubscriptions.ExternalApps,
    )

    @JsonClass(generateAdapter = true)
    data class SubscriptionLevelContent(
        val type: ItemType,
        val content: String?,
        val url: String?,
    )

    @JsonClass(generateAdapter = true)
    data class ExternalApps(
        val telegram: BlogSubscriptions.Telegram,
        val discord: BlogSubscriptions.Discord,
    )

    @JsonClass(generateAdapter = true)
    data class Telegram(val isConfigured: Boolean)

    @JsonClass(generateAdapter = true)
    data class Discord(val isConfigured: Boolean)

    /**
     * Parcelable so it can be passed through Android bundles. Both times are nullable.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SubscriptionDto(
        val levelId: String,
        val offTime: Long?,
        val nextPayTime: Long?,
    ) : Parcelable
}
