package live.boosty.domain.dashboard.store

/** [DashboardLoadingDelegate.observePreviouslyVisited] */
internal suspend fun DashboardLoadingDelegate.executeActionStep3(
    executor: LoadingExecutor,
) = observePreviouslyVisited(executor)
