/*
 * Groups vid, failoverHost and a PlayerUrls list, all non-null, into a Parcelable value mapped to
 * JSON.
 */
package live.sollevel.models.domain.stream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PlaybackData(
    val vid: String,
    val failoverHost: String,
    val playerUrls: List<PlayerUrls>
): Parcelable
