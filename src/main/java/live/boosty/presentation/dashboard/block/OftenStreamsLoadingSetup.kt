/*
 * Fills the loading row's horizontal list with two placeholder entries and stops it from
 * scrolling.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.LinearLayoutManager

import databinding.LampStreamsLoadingBinding
import dsl.DashboardBlockDsl

import live.boosty.presentation.dashboard.oftenstream.OftenStreamsAdapter

internal object OftenStreamsLoadingSetup : (DashboardBlockDsl<List<Any>>) -> Unit {
    override fun invoke(dsl: DashboardBlockDsl<List<Any>>) {
        // This cast holds only when the dsl wraps a LampStreamsLoadingBinding, which is what the
        // inflater produces.
        val binding = dsl.binding as LampStreamsLoadingBinding
        val m = OftenStreamsAdapter()
        // The two Unit entries stand for two placeholder cells.
        m.setItems(listOf(Unit, Unit))

        binding.recyclerView.adapter = m
        dsl.bind()

        binding.recyclerView.layoutManager = object : LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        ) {
            // The loading placeholder row must not be scrolled.
            override fun canScrollHorizontally(): Boolean = false
        }
    }
}
