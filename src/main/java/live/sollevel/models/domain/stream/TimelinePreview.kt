/*
 * Immutable holder for eight timeline preview values. It is parcelable, and Moshi reads and writes
 * it through its generated TimelinePreviewJsonAdapter.
 */
package live.sollevel.models.domain.stream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TimelinePreview(
    val countPerRow: Int,
    val frequency: Int,
    val countPerImage: Int,
    val frameHeight: Int,
    val frameWidth: Int,
    val countTotal: Int,
    val link: String,
    val links: List<String>
) : Parcelable
