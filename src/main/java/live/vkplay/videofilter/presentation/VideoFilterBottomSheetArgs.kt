/*
 * Parcelable launch arguments for the filter sheet: which list to build, and which item to mark
 * selected.
 */
package live.vkplay.videofilter.presentation

import android.os.Parcelable
import app.videofilter.VideoFilterType
import kotlinx.parcelize.Parcelize
import live.vkplay.videofilter.domain.VideoFilterItem

@Parcelize
data class VideoFilterBottomSheetArgs(
    val videoFilterType: VideoFilterType,
    val selectedItem: VideoFilterItem,
) : Parcelable
