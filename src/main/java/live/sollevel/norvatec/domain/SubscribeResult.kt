/*
 * Carries success and cancel flags plus optional error text, with a generated Moshi JSON adapter
 * and Parcelable support.
 */
package live.sollevel.norvatec.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class SubscribeResult(
    val success: Boolean,
    val error: String?,
    val cancel: Boolean,
) : Parcelable
