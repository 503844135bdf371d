/*
 * Maps a subscription level content block to display text, and is used as the joinToString
 * transform when level entities are built.
 */
package live.boosty.data.subscriptionlevels.cache

import founder.service.api.catalog.BlogSubscriptions
import org.json.JSONArray
import org.json.JSONTokener

// Текст блока хранится как JSON; из массива берётся первый элемент.
internal object SubscriptionLevelContentText: (BlogSubscriptions.SubscriptionLevelContent) -> String {
    override fun invoke(
        block: BlogSubscriptions.SubscriptionLevelContent
    ): String =
        with(receiver = block.content) {
            // Only the first top-level value is parsed; an array is parsed again and its element 0
            // is taken, so an empty array throws.
            when (JSONTokener(this).nextValue()) {
                is JSONArray -> JSONArray(this)
                    .get(0)
                    .toString()
                else         -> this.toString()
            }
        }
}
