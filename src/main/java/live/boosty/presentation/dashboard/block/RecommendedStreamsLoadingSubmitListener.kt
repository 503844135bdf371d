/*
 * On each submit it runs the DSL's onBind callback if one is set; the items are ignored.
 */
package live.boosty.presentation.dashboard.block

import n2.DashboardBlockDsl

class RecommendedStreamsLoadingSubmitListener(
    private val dsl: DashboardBlockDsl<*>,
) : Function1<List<Any>, Unit> {

    override fun invoke(items: List<Any>) {
        dsl.onBind?.invoke()
    }
}
