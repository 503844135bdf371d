/*
 * Declares the data classes for a blog's subscription levels, their content blocks, the external
 * app flags and the subscription records, all nested in a sealed class that none of them extend.
 * Each class is marked for a generated adapter, and two fields are read from a key named data
 * instead of their own name.
 */
package live.sollevel.api.catalog

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import app.model.ItemType
import wf.j_2
import wf.o_2

sealed class BlogSubscriptions {

    /**
     * Both lists are required and the two ids may be null; subscriptionLevels comes from the data
     * key.
     */
    @o_2(generateAdapter = true)
    data class BlogSubscriptionLevels(
        @j_2(name = "data")
        val subscriptionLevels: List<BlogSubscriptions.SubscriptionLevelDto>,
        val subscriptions: List<BlogSubscriptions.SubscriptionDto>,
        val currentId: String?,
        val nextId: String?,
    )

    /**
     * price is a BigDecimal, and blocks is also read from a data key.
     */
    @o_2(generateAdapter = true)
    data class SubscriptionLevelDto(
        val id: String,
        val name: String,
        val price: BigDecimal,
        @j_2(name = "data")
        val blocks: List<BlogSubscriptions.SubscriptionLevelContent>,
        val externalApps: BlogSubscriptions.ExternalApps,
    )

    @o_2(generateAdapter = true)
    data class SubscriptionLevelContent(
        val type: ItemType,
        val content: String?,
        val url: String?,
    )

    @o_2(generateAdapter = true)
    data class ExternalApps(
        val telegram: BlogSubscriptions.Telegram,
        val discord: BlogSubscriptions.Discord,
    )

    @o_2(generateAdapter = true)
    data class Telegram(val isConfigured: Boolean)

    @o_2(generateAdapter = true)
    data class Discord(val isConfigured: Boolean)

    /**
     * Only this class is Parcelable; offTime and nextPayTime may be null.
     */
    @Parcelize
    @o_2(generateAdapter = true)
    data class SubscriptionDto(
        val levelId: String,
        val offTime: Long?,
        val nextPayTime: Long?,
    ) : Parcelable
}
