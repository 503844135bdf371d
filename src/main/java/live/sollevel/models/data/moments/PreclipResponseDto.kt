/*
 * Wraps one required PreclipDto that is read from the JSON key "template"; the class is Parcelable
 * and has a generated Moshi adapter.
 */
package live.sollevel.models.data.moments

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PreclipResponseDto(
    @Json(name = "template")
    val preclipDto: PreclipDto,
) : Parcelable
