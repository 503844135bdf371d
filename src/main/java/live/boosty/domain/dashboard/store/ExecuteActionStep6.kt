package live.boosty.domain.dashboard.store

/** [DashboardLoadingDelegate.observeRecentReleases] */
internal suspend fun DashboardLoadingDelegate.executeActionStep6(
    executor: LoadingExecutor,
) = observeRecentReleases(executor)
