/*
 * Describes one smile: its id, base name, display name, three image URLs, an optional animation
 * flag and optional access rules. Moshi maps each JSON key named in @Json to the matching
 * property. Parcelize lets the whole tree, nested types included, be passed through Android
 * bundles and intents.
 */
package live.sollevel.models.domain.smile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Moshi looks up SmileJsonAdapter in this package to read and write this class.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Smile(
    @Json(name = "id")
    val id: String,

    @Json(name = "baseName")
    val baseName: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "smallUrl")
    val smallUrl: String,

    @Json(name = "mediumUrl")
    val mediumUrl: String,

    @Json(name = "largeUrl")
    val largeUrl: String,

    @Json(name = "isAnimated")
    val isAnimated: Boolean?,

    @Json(name = "access")
    val access: SmileAccess?,
): Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SmileAccess(
        @Json(name = "allowed")
        val allowed: Boolean,

        @Json(name = "type")
        val smileAccessType: SmileAccessType,

        @Json(name = "subscriptionLevel")
        val subscriptionLevel: SubscriptionLevel?
    ) : Parcelable {

        @JsonClass(generateAdapter = false)
        enum class SmileAccessType {
            @Json(name = "blog_subscription")
            BLOG_SUBSCRIPTION,

            @Json(name = "global")
            GLOBAL,
        }

        @JsonClass(generateAdapter = true)
        @Parcelize
        data class SubscriptionLevel(
            @Json(name = "id")
            val id: String,

            @Json(name = "price")
            val price: BigDecimal,

            @Json(name = "name")
            val name: String
        ) : Parcelable
    }
}
