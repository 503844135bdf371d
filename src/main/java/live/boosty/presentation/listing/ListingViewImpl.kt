/*
 * Binds listing state to the screen, showing items in a three-column grid fed by ListingAdapter.
 * Item clicks, paging scrolls, retry and pull-to-refresh all become store intents through action.
 * render first passes each state to StateListenerList, whose one StateChangeListener submits items
 * to the adapter, then sets the scroll, refresh, shimmer, toolbar and error views. A
 * Ref.BooleanRef shared between the listener and every ScrollToTopRunnable it creates marks a
 * pending scroll to the top, which the runnable carries out after the adapter commits the new
 * list.
 */
package live.boosty.presentation.listing

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import base.MviViewBase
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentListingBinding
import kotlin.jvm.internal.Ref
import listeners.ModelListenerList
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.domain.listing.store.ListingStore
import observers.ModelObserver
import paging.PagingScrollListener
import ui.UiExtensions
import views.ViewSetup

class ListingViewImpl(
    loadingSource: ListingLoadingSource,
    getBinding: () -> FragmentListingBinding,
) : MviViewBase<FragmentListingBinding, ListingStore.State>(getBinding), MviView<ListingStore.State> {
    private val adapter = ListingAdapter(
        loadingSource,
        { action(ListingStore.Intent.OpenStream(it.id)) },
        { action(ListingStore.Intent.OpenRecord(it.id)) },
        { action(ListingStore.Intent.OpenCategory(it.id)) },
        { action(ListingStore.Intent.OpenBlog(it)) },
    )
    /**
     * This single instance is given to both the paging scroll listener and the RecyclerView, so
     * the listener reads the positions of the grid that is actually shown.
     */
    private val layoutManager = LoadingGridLayoutManager()
    private val stateListeners: StateListenerList

    init {
        val scrollListener = PagingScrollListener(layoutManager) { action(ListingStore.Intent.Scrolled(it)) }
        val listeners = StateListenerList()
        // Only the reference is shared, so a runnable reads the flag's value when it runs, and a
        // later state can clear it first.
        val scrollToTop = Ref.BooleanRef()
        listeners.listeners.add(StateChangeListener(scrollToTop, this, getBinding))
        stateListeners = listeners

        with(getBinding()) {
            ViewSetup.setup(toolbar)
            ViewSetup.setup(error)
            ViewSetup.setupList(items)
            UiExtensions.prepare(shimmer)
            items.addOnScrollListener(scrollListener)
            items.adapter = this@ListingViewImpl.adapter
            items.layoutManager = this@ListingViewImpl.layoutManager
            error.setOnRetryListener {
                action(ListingStore.Intent.Retry)
            }
            ptr.setOnRefreshListener {
                action(ListingStore.Intent.Refresh)
            }
        }
    }

    override fun render(binding: FragmentListingBinding, model: ListingStore.State) {
        // Listeners run before the view flags are set, so the new list is submitted first.
        stateListeners.onModel(model)
        with(binding) {
            // During a full load, scrolling is blocked and the pull-to-refresh spinner is hidden
            // while the shimmer shows; pull-to-refresh is enabled only when canRefresh is true and
            // nothing is loading.
            layoutManager.isScrollEnabled = !model.isLoading
            ptr.isEnabled = model.canRefresh && !model.isLoading
            ptr.isRefreshing = model.isRefreshing && !model.isLoading
            shimmer.isLoading = model.isLoading
            // A non-null error hides the toolbar and shimmer and shows the error view, and only
            // then is setError called.
            toolbar.isVisible = model.error == null
            shimmer.isVisible = model.error == null
            error.isVisible = model.error != null
            toolbar.title = model.title.asString(context.resources)
            model.error?.let(error::setError)
        }
    }

    class StateListenerList :
        ModelListenerList<ListingStore.State>(),
        ModelObserver<ListingStore.State> {
        override fun onModel(model: ListingStore.State) {
            listeners.forEach { it.onModel(model) }
        }
    }

    class StateChangeListener(
        private val scrollToTop: Ref.BooleanRef,
        private val view: ListingViewImpl,
        private val getBinding: () -> FragmentListingBinding,
    ) : ModelObserver<ListingStore.State> {
        /**
         * Pair equality compares the lists by content, so two states with equal items and the same
         * refreshing flag count as unchanged.
         */
        var lastInput: Pair<List<ListingBlock>, Boolean>? = null
        override fun onModel(model: ListingStore.State) {
            val new = model.items to model.isRefreshing
            val old = lastInput
            lastInput = new
            // States that change only other fields are not resubmitted to the adapter.
            if (old == null || new != old) {
                val (items, isRefreshing) = new
                // Scrolling to the top stays pending while refreshing or already pending,
                // as long as the shown list holds at most one item.
                scrollToTop.element =
                    (scrollToTop.element || isRefreshing) && view.adapter.currentList.size <= 1
                // Example: if the shown list holds one item and isRefreshing is true, the flag
                // becomes true and the runnable scrolls to position 0 after the new items commit;
                // if it holds 20 items, the flag becomes false and nothing scrolls.
                view.adapter.submitList(items, ScrollToTopRunnable(scrollToTop, getBinding))
            }
        }
    }

    class ScrollToTopRunnable(
        private val scrollToTop: Ref.BooleanRef,
        private val getBinding: () -> FragmentListingBinding,
    ) : Runnable {
        override fun run() {
            if (scrollToTop.element) {
                getBinding().items.scrollToPosition(0)
            }
        }
    }

    private inner class LoadingGridLayoutManager : GridLayoutManager(context, 3) {
        var isScrollEnabled = true

        init {
            spanSizeLookup = ListingSpanSizeLookup(this@ListingViewImpl)
        }

        /**
         * A disabled flag returns false even when the content could scroll, which blocks vertical
         * scrolling while loading.
         */
        override fun canScrollVertically() = isScrollEnabled && super.canScrollVertically()
    }
}
