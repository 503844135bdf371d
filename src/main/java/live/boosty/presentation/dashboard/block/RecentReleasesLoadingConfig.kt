/*
 * Sets up the loading placeholder for the recent-releases block. It applies matching side padding,
 * a loading adapter with five fixed item shapes, and a horizontal layout manager that cannot
 * scroll.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.LinearLayoutManager
import blocks.DashboardBlockDsl
import databinding.LampStreamsLoadingBinding
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesLoadingAdapter
import live.vkplay.app.R

internal object RecentReleasesLoadingConfig : (DashboardBlockDsl<*>) -> Unit {
    override fun invoke(dsl: DashboardBlockDsl<*>) {
        // This is the same dimension the loaded list uses, so the placeholder lines up with it.
        val padding = dsl.context.resources.getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding)
        // dsl.binding must be a LampStreamsLoadingBinding; each cast here throws otherwise.
        with((dsl.binding as LampStreamsLoadingBinding).list) {
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
        val adapter = RecentReleasesLoadingAdapter()
        // The placeholder shapes come in a fixed order: full line, two lines, full line, two
        // lines, then one short line.
        adapter.setItems(
            listOf(
                RecentReleasesLoadingAdapter.ItemType.ONE_FULL_LINE,
                RecentReleasesLoadingAdapter.ItemType.TWO_LINES,
                RecentReleasesLoadingAdapter.ItemType.ONE_FULL_LINE,
                RecentReleasesLoadingAdapter.ItemType.TWO_LINES,
                RecentReleasesLoadingAdapter.ItemType.ONE_SHORT_LINE
            )
        )
        val horizontalLayoutManager = object : LinearLayoutManager(
            (dsl.binding as LampStreamsLoadingBinding).list.context,
            LinearLayoutManager.HORIZONTAL,
            false
        ) {
            // Returning false stops the placeholder row from scrolling sideways.
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        (dsl.binding as LampStreamsLoadingBinding).list.apply {
            this.adapter = adapter
            this.layoutManager = horizontalLayoutManager
        }
    }
}
