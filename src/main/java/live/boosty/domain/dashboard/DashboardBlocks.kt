package live.boosty.domain.dashboard

/**
 * Block types of the TV dashboard that get no heading of their own: the ones without a title
 * (the top buttons and the categories rows draw their own header).
 */
object DashboardBlocks {

    val hiddenTypes: Set<DashboardBlock.Type> =
        DashboardBlock.Type.values().filter { it.titleRes == null }.toSet()
}
