/*
 * Shows the dashboard model on TV as one grid list of blocks, or as an error view in place of the
 * list when the model has an error. bind passes each model to a listener list, whose one listener
 * filters the blocks to the supported kinds. It hands them to the adapter only when the block list
 * changed, along with a runnable that scrolls to position 0. Adapter callbacks and the error
 * view's retry turn user actions into DashboardStore intents via send. The constructor reads the
 * binding once, so the binding must exist when this is built.
 */
package live.boosty.tv.dashboard

import adapters.DashboardBlocksAdapter
import androidx.core.view.isVisible
import androidx.leanback.widget.GridLayoutManager
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentTvDashboardBinding
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardTracking
import live.boosty.domain.dashboard.store.DashboardStore
import live.boosty.presentation.dashboard.DashboardModel
import mviview.MviViewBase
import views.setupErrorView

class DashboardTvViewImpl(
    binding: () -> FragmentTvDashboardBinding,
) : MviViewBase<FragmentTvDashboardBinding, DashboardModel>(binding), MviView {

    /**
     * The listener reads adapter only when a model arrives, after construction, so it can be
     * declared above the adapter field.
     */
    private val listeners = ModelListenerList().apply {
        // Re-submits the supported blocks only when the block list has changed
        a.add(object : n3.c_2<DashboardModel> {
            // Null until the first model, so the first model is always submitted, even with an
            // empty block list.
            private var oldBlocks: List<DashboardBlock>? = null

            override fun a(model: DashboardModel) {
                val previous = oldBlocks
                val blocks = model.blocks
                oldBlocks = blocks
                // List equality compares element by element. A new list with equal blocks is
                // skipped, while one changed block resubmits the whole filtered list. The check
                // uses the unfiltered list, so a change in a dropped block also triggers a
                // resubmit.
                if (previous == null || blocks != previous) {
                    // Keeps 18 block kinds; any other DashboardBlock subtype is not shown on this
                    // screen.
                    adapter.r(
                        blocks.filter { block ->
                            block is DashboardBlock.Heading ||
                                block is DashboardBlock.RecommendedStreams ||
                                block is DashboardBlock.RecommendedStreamsLoading ||
                                block is DashboardBlock.StreamCategories ||
                                block is DashboardBlock.StreamCategoriesLoading ||
                                block is DashboardBlock.PreviouslyVisitedStreams ||
                                block is DashboardBlock.PreviouslyVisitedStreamsLoading ||
                                block is DashboardBlock.RecentEntriesStreams ||
                                block is DashboardBlock.RecentEntriesStreamsLoading ||
                                block is DashboardBlock.OftenStreams ||
                                block is DashboardBlock.OftenStreamsLoading ||
                                block is DashboardBlock.RecentReleases ||
                                block is DashboardBlock.RecentReleasesLoading ||
                                block is DashboardBlock.LampStreams ||
                                block is DashboardBlock.LampStreamsLoading ||
                                block is DashboardBlock.LiveStreams ||
                                block is DashboardBlock.LiveStreamsLoading ||
                                block is DashboardBlock.Error
                        },
                        ScrollToTopRunnable(binding),
                    )
                }
            }
        })
    }

    /**
     * Each callback maps one adapter event to one store intent. Show-all also records the click
     * with DashboardTracking before sending.
     */
    val adapter = DashboardBlocksAdapter(
        onShowAllClick = { blockType, blockTitle ->
            DashboardTracking.trackShowAllClick(blockType, blockTitle)
            send(DashboardStore.Intent.ShowAll(blockType))
        },
        onRecommendedStreamsClick = {
            send(DashboardStore.Intent.OpenStream(blog = it))
        },
        onRecordStreamsClick = {
            send(DashboardStore.Intent.OpenRecordStream(record = it))
        },
        onDalvaFenClick = {
            send(DashboardStore.Intent.OpenCategory(category = it))
        },
        onRetryClick = {
            send(DashboardStore.Intent.OnRetryClicked)
        },
        onStreamCategoriesClick = {
            send(DashboardStore.Intent.OnCategoriesClicked(it))
        },
        onMoreClick = {
            send(
                DashboardStore.Intent.OpenMoreBottomSheet(
                    displayName = it.owner.displayName,
                    blogUrl = it.blogUrl,
                )
            )
        },
    )

    init {
        // The binding is read once here, so this needs the view to be inflated when the impl is
        // created.
        val currentBinding = binding()
        currentBinding.content.adapter = adapter
        currentBinding.content.layoutManager = GridLayoutManager().apply {
            N1(1)
        }

        // Focus starts on the list so the first directional input lands on a block.
        currentBinding.content.requestFocus()

        setupErrorView(currentBinding.error)
        // Sends the same intent as the adapter's onRetryClick, so both retry controls behave
        // alike.
        currentBinding.error.setOnRetryListener {
            send(DashboardStore.Intent.OnRetryClicked)
        }
    }

    override fun bind(binding: FragmentTvDashboardBinding, model: DashboardModel) {
        listeners.a(model)

        val error = model.error

        // Exactly one of the list and the error view is visible. setError runs only when an error
        // exists, so the hidden error view keeps its last text.
        binding.content.isVisible = error == null
        binding.error.isVisible = error != null
        if (error != null) {
            binding.error.setError(error)
        }
    }

    /**
     * Holds the binding lambda, not a binding, so the binding is read only when the runnable runs.
     */
    private class ScrollToTopRunnable(private val binding: () -> FragmentTvDashboardBinding) : Runnable {
        override fun run() {
            // An IllegalStateException from reading the binding or scrolling is ignored, so a run
            // after the view is gone does nothing.
            try {
                binding().content.e0(0)
            } catch (e: IllegalStateException) {
            }
        }
    }

    private class ModelListenerList : m3.a_2<DashboardModel>(), n3.c_2<DashboardModel> {
        /**
         * Passes the same model to each listener stored in a.
         */
        override fun a(model: DashboardModel) {
            a.forEach {
                it.a(model)
            }
        }
    }
}
