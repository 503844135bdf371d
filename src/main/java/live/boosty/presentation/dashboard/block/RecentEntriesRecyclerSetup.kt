/*
 * Fills the block's inner RecyclerView with an ActionDelegate given two Unit items through q,
 * calls finishSetup, then sets a horizontal layout manager.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.LampStreamsLoadingBinding
import dsl.DashboardBlockDsl
import live.boosty.presentation.dashboard.ActionDelegate

val RecentEntriesRecyclerSetup: DashboardBlockDsl<LampStreamsLoadingBinding>.() -> Unit = {
    val recyclerView = binding.recycler
    recyclerView.adapter = ActionDelegate()
        .also { it.q(listOf(Unit, Unit)) }
    finishSetup()
    // 0 is the horizontal orientation
    recyclerView.layoutManager = object : LinearLayoutManager(null, 0, false) {
        // Returning false stops the row from being scrolled sideways.
        override fun canScrollHorizontally(): Boolean = false
    }
}
