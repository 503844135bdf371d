/*
 * Configures the loading block's DSL. It gives the recyclerView a two-item placeholder adapter,
 * calls prepare, then sets a horizontal layout manager that cannot scroll.
 */
package live.boosty.presentation.dashboard.block

import g3.LampStreamsLoadingBinding
import live.boosty.presentation.dashboard.LoadingItemsAdapter
import n2.DashboardBlockDsl

internal class RecommendedStreamsLoadingDslInitializer : Function1<DashboardBlockDsl<*>, Unit> {

    override fun invoke(dsl: DashboardBlockDsl<*>) {
        // The cast throws if the DSL carries any other binding type.
        val binding = dsl.binding as LampStreamsLoadingBinding
        // Two placeholder rows are shown while the streams load
        binding.recyclerView.adapter = LoadingItemsAdapter().apply {
            q(listOf(Unit, Unit))
        }
        dsl.prepare()
        binding.recyclerView.setLayoutManager(RecommendedStreamsLoadingLayoutManager())
    }

    companion object {

        val instance: Function1<DashboardBlockDsl<*>, Unit> = RecommendedStreamsLoadingDslInitializer()
    }
}
