/*
 * Holds required success and cancel flags plus optional error text. It is parcelable and
 * JSON-mapped by Moshi.
 */
package live.boosty.domain.subscribe

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SubscribeResult(
    val success: Boolean,
    val error: String?,
    val cancel: Boolean,
) : Parcelable
