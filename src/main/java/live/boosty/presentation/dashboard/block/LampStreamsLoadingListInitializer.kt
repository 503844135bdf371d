/*
 * Configures the list inside the lamp streams loading placeholder. It uses a fixed ActionDelegate
 * adapter with two items on a horizontal layout that cannot scroll.
 */
package live.boosty.presentation.dashboard.block

import androidx.recyclerview.widget.LinearLayoutManager
import dashboard.DashboardBlockDsl
import databinding.LampStreamsLoadingBinding
import live.boosty.presentation.dashboard.ActionDelegate

internal object LampStreamsLoadingListInitializer : (DashboardBlockDsl<*, *>) -> Unit {

    override fun invoke(dsl: DashboardBlockDsl<*, *>) {
        // The DSL's binding must be a LampStreamsLoadingBinding, or this cast throws.
        val recyclerView = (dsl.binding as LampStreamsLoadingBinding).recyclerView
        val adapter = ActionDelegate()
        // Two Unit entries make the adapter show two items that carry no data.
        adapter.items = listOf(Unit, Unit)
        recyclerView.adapter = adapter

        dsl.bindAdapter()

        recyclerView.layoutManager = object : LinearLayoutManager(null, HORIZONTAL, false) {
            // Turning off horizontal scrolling keeps the placeholder row still.
            override fun canScrollHorizontally() = false
        }
    }
}
