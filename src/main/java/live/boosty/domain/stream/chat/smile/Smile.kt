/*
 * Chat smile model that Moshi builds from JSON and Android can pass through a Parcel. It carries
 * three image URL sizes. An optional access block tells whether the smile is allowed and which
 * priced subscription level unlocks it. toSmileMessage turns it into a chat text block for
 * sending.
 */
package live.boosty.domain.stream.chat.smile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.ChatStream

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
) : Parcelable {
    /**
     * When present, both fields are required; only the access block as a whole may be missing.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class SmileAccess(
        @Json(name = "allowed")
        val allowed: Boolean,
        @Json(name = "subscriptionLevel")
        val subscriptionLevel: SubscriptionLevel,
    ) : Parcelable {
        /**
         * The id is what the subscribe dialog compares to find the tapped smile's level.
         */
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class SubscriptionLevel(
            @Json(name = "id")
            val id: String,
            @Json(name = "price")
            val price: BigDecimal,
            @Json(name = "name")
            val name: String,
        ) : Parcelable
    }

    /**
     * isAnimated == true maps a missing or null flag to false.
     */
    fun toSmileMessage() = ChatStream.ChatTextBlock.SmileMessage(id, name, smallUrl, mediumUrl, largeUrl, isAnimated == true)
}
