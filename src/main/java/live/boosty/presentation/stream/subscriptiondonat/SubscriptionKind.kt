/*
 * Subscription kind of a blog, read by Moshi from "paid", "free" or "none".
 */
package live.boosty.presentation.stream.subscriptiondonat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SubscriptionKind {
    @Json(name = "paid") PAID,
    @Json(name = "free") FREE,
    @Json(name = "none") NONE
}
