/*
 * Holds one description block: a required id, title and description, plus an optional image id,
 * image source URL and link URL. It can be parsed from JSON and passed as a Parcel.
 */
package live.sollevel.models.domain.description

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DescriptionCustomBlock(
    val id: String,
    val imageId: String?,
    @JvmField
    val imageSourceUrl: String?,
    @JvmField
    val description: String,
    val imageLinkUrl: String?,
    @JvmField
    val title: String,
) : Parcelable
