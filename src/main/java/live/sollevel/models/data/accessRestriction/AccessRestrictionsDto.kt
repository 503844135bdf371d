/*
 * Holds the access-restriction object read from JSON: key "view" maps to a nested Display that
 * keeps one "allowed" boolean; both are Parcelable.
 */
package live.sollevel.models.data.accessRestriction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class AccessRestrictionsDto(
    @Json(name = "view")
    val display: Display
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Display(
        @Json(name = "allowed")
        val allowed: Boolean
    ) : Parcelable
}
