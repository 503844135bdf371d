package app.moments2

import android.os.Bundle
import app.mvi.BaseMviFragment
import app.mvi.ViewBinder
import live.sollevel.moments.domain.moments.store.MomentsStore
import live.vkplay.app.R
import live.vkplay.videofilter.presentation.VideoFilterActionResult
import moments.MomentsViewImpl
import moments.MomentsViewModel

/**
 * Base of the tablet moments screen: binds [viewModel] to [viewImpl] on the moments layout and hands a filter chosen in
 * the video filter sheet to the view, as the phone MomentsFragment does.
 */
abstract class MomentsBaseFragment<T> : BaseMviFragment<MomentsViewImpl>(R.layout.fragment_moments) {
    abstract val viewModel: MomentsViewModel
    abstract val viewImpl: MomentsViewImpl

    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<MomentsViewImpl>

    override fun createView() = viewImpl

    fun dispatchActiveFilterChanged(result: Bundle) {
        val filter = result.getParcelable<VideoFilterActionResult>("video_filter_chosen_key")
        if (filter is VideoFilterActionResult.Select) {
            viewImpl.dispatchEvent(MomentsStore.ScreenEvent.FilterSelected(filter.item))
        } else if (filter is VideoFilterActionResult.Cancel) {
            viewImpl.dispatchEvent(MomentsStore.ScreenEvent.BackClicked)
        }
    }
}
