/*
 * Holds a subscription level's name and its price as a BigDecimal, both required, for Moshi JSON
 * reading and Android parceling.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SubscriptionLevelDto  (
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: BigDecimal
) : Parcelable
