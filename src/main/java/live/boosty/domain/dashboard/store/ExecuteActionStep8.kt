package live.boosty.domain.dashboard.store

/** [DashboardLoadingDelegate.observeLive] */
internal suspend fun DashboardLoadingDelegate.executeActionStep8(
    executor: LoadingExecutor,
) = liveStreamSource.observeStream()
    .collect(executor.observeLive())
