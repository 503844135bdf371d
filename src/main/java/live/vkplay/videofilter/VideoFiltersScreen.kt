/*
 * Wraps VideoFilterBottomSheetArgs in a parcelable dialog screen whose createDialog builds the
 * filter bottom sheet through VideoFilterBottomSheetFragment.newFragment.
 */
package live.vkplay.videofilter

import androidx.fragment.app.DialogFragment
import com.dravotra.core.navigation.DialogScreen
import kotlinx.parcelize.Parcelize
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetArgs
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetFragment

@Parcelize
class VideoFiltersScreen(
    private val args: VideoFilterBottomSheetArgs,
) : DialogScreen("VideoFilters") {

    override fun createDialog(): DialogFragment = VideoFilterBottomSheetFragment.newFragment(args)
}
