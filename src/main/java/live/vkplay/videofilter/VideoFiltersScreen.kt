package live.vkplay.videofilter

import app.bundle.DialogContent
import com.dravotra.core.navigation.DialogScreen
import kotlinx.parcelize.Parcelize
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetArgs
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetFragment

@Parcelize
class VideoFiltersScreen(
    private val args: VideoFilterBottomSheetArgs,
) : DialogScreen("VideoFilters") {

    /**
     * Each call builds a new bottom sheet fragment carrying these args.
     */
    override fun createDialog(): DialogContent = VideoFilterBottomSheetFragment.newFragment(args)
}
