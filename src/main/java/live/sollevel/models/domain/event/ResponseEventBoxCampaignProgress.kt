/*
 * Wraps a required BoxProgressesResponse in the property data. It is marked for Moshi JSON
 * conversion and can be parcelled.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.boxes.BoxProgressesResponse

@JsonClass(generateAdapter = true)
@Parcelize
data class ResponseEventBoxCampaignProgress(
    val data: BoxProgressesResponse,
) : Parcelable
