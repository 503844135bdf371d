package live.boosty.domain.dashboard.store

/** [DashboardLoadingDelegate.observeOftenStream] */
internal suspend fun DashboardLoadingDelegate.executeActionStep5(
    executor: LoadingExecutor,
) = oftenStreamSource.observe().collect(executor.observeOftenStream())
