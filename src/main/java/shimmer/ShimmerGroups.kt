package shimmer

import app.dashboard.ui3.DashboardSharedHolder
import app.ui.effects.ShimmerLayoutRegistry

/** Shimmer groups the loading blocks join; DEFAULT is the dashboard's shared registry. */
object ShimmerGroups {
    @JvmField
    val DEFAULT: ShimmerLayoutRegistry = DashboardSharedHolder.holder
}
