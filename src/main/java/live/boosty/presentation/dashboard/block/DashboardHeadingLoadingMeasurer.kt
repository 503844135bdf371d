/*
 * Gives the placeholders fixed heights from x_large_text_size and sets the show-all width once.
 * Through onLayoutChanged it resets the title width and the show-all visibility on each bind.
 */
package live.boosty.presentation.dashboard.block

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import databinding.ItemDashboardHeadingLoadingBinding
import delegates.DashboardBlockDsl
import live.boosty.domain.dashboard.DashboardBlock
import live.vkplay.app.R

// Sizes the shimmer placeholders like the heading texts they stand in for.
internal object DashboardHeadingLoadingMeasurer : (
    DashboardBlockDsl<DashboardBlock.Heading, ItemDashboardHeadingLoadingBinding>,
    ) -> Unit by { block ->
    val textSize = block.context().resources.getDimension(R.dimen.x_large_text_size)
    /**
     * This paint's text size matches the heading text, so measureText gives the pixel width the
     * real text would take.
     */
    val textPaint = Paint().apply { this.textSize = textSize }

    with(block.binding) {
        title.updateLayoutParams { height = k8.a_2.E0(textSize) }
        showAll.updateLayoutParams {
            height = k8.a_2.E0(textSize)
            // The show-all label is the same for every item, so its width is measured once here.
            width = k8.a_2.E0(textPaint.measureText(block.getString(R.string.dashboard_show_all)))
        }
    }

    /**
     * The title depends on the bound item, so its width is deferred; DashboardHeadingLoadingBinder
     * calls this callback on every bind.
     */
    block.onLayoutChanged = {
        block.binding.title.updateLayoutParams {
            // A null titleRes measures the empty string resource.
            width = k8.a_2.E0(textPaint.measureText(block.getString(block.item().type.titleRes ?: R.string.empty_string)))
        }
        block.binding.showAll.isVisible = block.item().isAllButtonEnabled
    }
}
