package live.boosty.domain.dashboard.store

/** [DashboardLoadingDelegate.observeRecentEntries]*/
internal suspend fun DashboardLoadingDelegate.executeActionStep4(
    executor: LoadingExecutor,
) = observeRecentEntries(executor)
