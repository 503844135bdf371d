package live.boosty.domain.dashboard.store

/** [DashboardLoadingDelegate.observeLampStream] */
internal suspend fun DashboardLoadingDelegate.executeActionStep7(
    executor: LoadingExecutor,
) = lampStreamSource.observe().collect(executor.observeLampStream())
