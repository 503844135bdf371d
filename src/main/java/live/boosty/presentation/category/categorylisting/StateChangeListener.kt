/*
 * Pushes the state's blocks into the view's adapter whenever the blocks or the scrollToTop flag
 * change, and sets the shared flag that the ScrollToTopRunnable passed along with the items reads
 * later.
 */
package live.boosty.presentation.category.categorylisting

import com.dravotra.mvitemplate.databinding.FragmentCategoryListingBinding
import kotlin.Pair
import kotlin.jvm.internal.Ref
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.store.ListingStore
import render.ModelRenderer

class StateChangeListener(
    private val shouldScrollToTop: Ref.BooleanRef,
    private val view: CategoryListingViewImpl,
    private val binding: () -> FragmentCategoryListingBinding
) : ModelRenderer<ListingStore.State> {

    var lastState: Pair<List<ListingBlock>?, Boolean>? = null

    override fun render(model: ListingStore.State) {
        val newState = Pair(model.blocks, model.scrollToTop)
        val last = lastState.also { lastState = newState }

        // Equal states are skipped; the Pair compares the blocks by list equality together with
        // the flag.
        if (last == null || newState != last) {
            val (blocks, prevLoading) = newState
            // The flag stays true only if the adapter held at most one item before this update: 0
            // or 1 old items keep it, 20 clear it, and without a pending or new request it is
            // cleared.
            if (shouldScrollToTop.element || prevLoading) {
                shouldScrollToTop.element =
                    view.adapter.items.size <= 1
            } else {
                shouldScrollToTop.element = false
            }
            view.adapter.setItems(blocks, ScrollToTopRunnable(shouldScrollToTop, this.binding))
        }
    }
}
