/*
 * Empty configuration for the loading block DSL; it sets no options.
 */
package live.boosty.presentation.dashboard.block

import n2.DashboardBlockDsl

private object TopButtonsBlockLoadingDslConfig : Function1<DashboardBlockDsl<*>, Unit> {

    override fun invoke(dsl: DashboardBlockDsl<*>) {}
}
