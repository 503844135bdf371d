/*
 * Configures the loading block's inner list as a horizontal RecyclerView that shows placeholder
 * items through ActionDelegate, with horizontal scrolling turned off.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.LampStreamsLoadingBinding
import dsl.DashboardBlockDsl
import live.boosty.presentation.dashboard.ActionDelegate

internal object LiveStreamsLoadingDsl : (DashboardBlockDsl) -> Unit {
    override fun invoke(dsl: DashboardBlockDsl) = with(dsl) {
        val rv = (binding as LampStreamsLoadingBinding).recyclerView
        rv.adapter = ActionDelegate().apply {
            // Два элемента-заглушки для отображения загрузки
            setItems(listOf(Unit, Unit))
        }
        refresh()
        // Returning false from canScrollHorizontally means touch gestures cannot scroll the
        // placeholder row sideways.
        val lm: LinearLayoutManager = object : LinearLayoutManager(null, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }
        binding.recyclerView.layoutManager = lm
    }
}
