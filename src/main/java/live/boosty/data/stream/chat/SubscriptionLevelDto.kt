/*
 * Holds a subscription level's required name and BigDecimal price, and can be passed as a
 * Parcelable.
 */
package live.boosty.data.stream.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SubscriptionLevelDto(
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: BigDecimal,
) : Parcelable
