/*
 * Scrolls the listing to position 0 when run, but only if the shared flag is true at run time, not
 * when created.
 */
package live.boosty.presentation.category.categorylisting

import com.dravotra.mvitemplate.databinding.FragmentCategoryListingBinding
import kotlin.jvm.internal.Ref

class ScrollToTopRunnable(
    private val shouldScrollToTop: Ref.BooleanRef,
    private val binding: () -> FragmentCategoryListingBinding
) : Runnable {
    override fun run() {
        if (shouldScrollToTop.element) {
            this.binding().items.scrollToPosition(0)
        }
    }
}
