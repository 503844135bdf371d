/*
 * Outcome the filter sheet posts as a fragment result: Cancel when backing out, or Select with the
 * tapped item.
 */
package live.vkplay.videofilter.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.videofilter.domain.VideoFilterItem

sealed class VideoFilterActionResult : Parcelable {

    @Parcelize
    object Cancel : VideoFilterActionResult()

    @Parcelize
    data class Select(val item: VideoFilterItem) : VideoFilterActionResult()
}
