/*
 * Wraps the category listing screen's views for an MVI store: the init block wires the list,
 * shimmer and error views once, and bind applies each new ListingStore.State. Clicks, scroll
 * events and retry taps all go back to the store as ListingStore.Intent values. New blocks reach
 * the adapter through a CompositeStateListener holding one StateChangeListener, and
 * ListLayoutManager lets bind freeze scrolling while loading.
 */
package live.boosty.presentation.category.categorylisting

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentCategoryListingBinding
import extensions.setUpShimmer
import kotlin.jvm.internal.Ref
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.domain.listing.store.ListingStore
import live.boosty.presentation.listing.ListingAdapter
import live.vkplay.app.R
import mviview.MviViewBase
import scroll.ListingScrollListener
import ui.setUpErrorView
import ui.setUpListView

/**
 * Listing screen ui wrapper.
 */
class CategoryListingViewImpl(
    source: ListingLoadingSource,
    binding: () -> FragmentCategoryListingBinding,
) : MviViewBase<FragmentCategoryListingBinding, ListingStore.State>(binding), MviView {

    /**
     * Each click callback sends the clicked item's record, category or blog to the store as the
     * matching intent.
     */
    val adapter = ListingAdapter(
        source,
        onStreamClick = { intent(ListingStore.Intent.OpenStream(it.record)) },
        onRecordClick = { intent(ListingStore.Intent.OpenRecord(it.record)) },
        onCategoryClick = { intent(ListingStore.Intent.OpenCategory(it.category)) },
        onBlogClick = { intent(ListingStore.Intent.OpenBlog(it)) },
    )
    val layoutManager = ListLayoutManager(context)
    /**
     * Every value the scroll listener reports goes to the store as a ScrolledTo intent.
     */
    val scrollListener = ListingScrollListener(layoutManager) { intent(ListingStore.Intent.ScrolledTo(it)) }
    val listeners = CompositeStateListener()

    init {
        // A fresh BooleanRef is the scroll-to-top flag shared by this listener and every
        // ScrollToTopRunnable it creates.
        listeners.listeners += StateChangeListener(Ref.BooleanRef(), this, binding)
        binding().error.setUpErrorView()
        binding().items.setUpListView()
        binding().shimmer.setUpShimmer()
        binding().items.addOnScrollListener(scrollListener)
        binding().items.adapter = adapter
        binding().items.layoutManager = layoutManager
        binding().error.setOnRetryListener { intent(ListingStore.Intent.Retry) }

        // Only category records get the no-records texts; every other source shows the no-streams
        // texts.
        if (source is ListingLoadingSource.Record.CategoryRecords) {
            binding().empty.text = context.getString(R.string.no_records)
            binding().hint.text = context.getString(R.string.no_records_in_category)
        } else {
            binding().empty.text = context.getString(R.string.no_streams)
            binding().hint.text = context.getString(R.string.no_streams_in_category)
        }
    }

    override fun bind(binding: FragmentCategoryListingBinding, model: ListingStore.State) {
        // Pushes the blocks into the adapter through StateChangeListener before the views below
        // are updated.
        listeners.render(model)
        // While loading, vertical scrolling is blocked; isLoading true gives canScrollEnabled
        // false.
        layoutManager.canScrollEnabled = !model.isLoading
        binding.emptyPlaceholder.isVisible = model.blocks.isEmpty()
        binding.shimmer.setLoading(model.isLoading)
        // The shimmer stays hidden on error or with no blocks, though setLoading above still gets
        // the loading flag.
        binding.shimmer.isVisible = model.error == null && model.blocks.isNotEmpty()
        binding.error.isVisible = model.error != null
        model.error?.let(binding.error::setError)
    }

    class ListLayoutManager(context: Context) : GridLayoutManager(context, 1) {
        var canScrollEnabled: Boolean = true

        init {
            spanSizeLookup = ListingSpanSizeLookup()
        }

        /**
         * Scrolls only when both the flag and the grid's own check allow it.
         */
        override fun canScrollVertically() = canScrollEnabled && super.canScrollVertically()
    }
}
