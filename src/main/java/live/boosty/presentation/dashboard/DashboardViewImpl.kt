/*
 * Connects the dashboard screen's views to an MVI store: clicks from the block list, search, error
 * retry and pull-to-refresh become Intent2 values sent through post, and each new DashboardModel
 * is drawn by bind. bind first hands the model to a listener registry, whose one registered
 * listener resubmits the blocks to the adapter only when they changed. It then sets the refresh
 * state and shows either the content list or the error view.
 */
package live.boosty.presentation.dashboard

import androidx.core.view.isVisible
import base.MviViewBase
import com.dravotra.mvi.MviView
import databinding.DashboardBinding
import impressions.track
import kotlin.reflect.KProperty0
import listener.ModelListener
import live.boosty.domain.dashboard.DashboardBlock
import live.boosty.domain.dashboard.DashboardTracking
import live.boosty.domain.dashboard.store.DashboardStore
import live.boosty.domain.dashboard.store.DashboardStore.Intent2
import live.boosty.presentation.dashboard.block.DashboardBlocksAdapter
import registry.ListenerRegistry

internal class DashboardViewImpl(
    binding: () -> DashboardBinding,
) : MviViewBase<DashboardModel, DashboardStore.Intent2, DashboardBinding>(binding), MviView<DashboardModel> {

    /**
     * Each adapter callback maps one click to one store intent; show-all also reports the block's
     * type and name to tracking before posting.
     */
    private val blocksAdapter = DashboardBlocksAdapter(
        onShowAllClicked = { type, name ->
            DashboardTracking.trackQuery(type, name)
            post(Intent2.ShowAll(type))
        },
        onLiveStreamClicked = { post(Intent2.OpenStream(it)) },
        onRecordClicked = { post(Intent2.OpenRecordStream(it)) },
        onCategoryClicked = { post(Intent2.OpenCategory(it)) },
        onGoFilterClicked = { post(Intent2.OnRetryClicked) },
        onSubsEmptyClicked = { post(Intent2.OnFiltersClicked) },
        onPortalClicked = { post(Intent2.OnPortalClicked) },
        onCategoriesClicked = { post(Intent2.OnCategoriesClicked(it)) },
        onSubscribeClicked = { post(Intent2.OpenMoreBottomSheet(it.blogUrl, it.owner.displayName)) }
    )

    /**
     * Fans each bound model out to its registered listeners; the second init block adds the one
     * that updates the list.
     */
    private val blockListeners = BlockListenerList()

    init {
        val bindingProperty = binding as KProperty0<DashboardBinding>
        // created only for its effect on the binding; the instance is not kept
        DashboardBindingInitializer(bindingProperty.get())
        val viewBinding = bindingProperty.get()
        // The adapter is attached once here, so later models only submit new lists to it.
        viewBinding.content.adapter = this@DashboardViewImpl.blocksAdapter
        viewBinding.search.bindClick(Intent2.OnSearchClicked)
        viewBinding.error.track()
        viewBinding.error.setOnRetryListener {
            post(Intent2.OnRetryClicked)
        }
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            post(Intent2.OnRefreshClicked)
        }
    }

    /**
     * Passed to submitList as its callback and moves the list back to its first item; an
     * IllegalStateException from getting the binding or scrolling is caught and ignored.
     */
    private class ScrollToTopRunnable(private val binding: () -> DashboardBinding) : Runnable {
        override fun run() {
            try {
                binding().content.scrollToPosition(0)
            } catch (_: IllegalStateException) {

            }
        }
    }

    override fun bind(binding: DashboardBinding, model: DashboardModel) {
        blockListeners.accept(model)

        binding.swipeRefreshLayout.isRefreshing = model.isRefreshing
        binding.swipeRefreshLayout.isEnabled = model.isRefreshEnabled

        // Exactly one of content and error is visible, chosen by whether the model carries an
        // error; setError runs only when an error is present.
        binding.content.isVisible = model.error == null
        binding.error.isVisible = model.error != null

        model.error?.also(binding.error::setError)
    }

    private class BlockListenerList : ListenerRegistry<DashboardModel>(), ModelListener<DashboardModel> {
        override fun accept(model: DashboardModel) {
            _listeners.forEach { it.accept(model) }
        }
    }

    init {
        blockListeners._listeners += object : ModelListener<DashboardModel> {

            // Blocks from the last model seen, null until the first model arrives, so the first
            // model always submits.
            private var previous: List<DashboardBlock>? = null

            override fun accept(model: DashboardModel) {
                val prev = previous
                previous = model.blocks
                // если такой же контент, то не обновляем список
                if (prev == null || model.blocks != prev) {
                    // Blocks are compared with list equality, so a model where only isRefreshing
                    // changed leaves the adapter untouched and keeps the scroll position.
                    blocksAdapter.submitList(model.blocks, ScrollToTopRunnable(binding))
                }
            }
        }
    }
}
