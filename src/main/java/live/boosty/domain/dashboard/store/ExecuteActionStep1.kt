package live.boosty.domain.dashboard.store

/**
 * Подписываемся на состояние рекомендаций
 * */
internal suspend fun DashboardLoadingDelegate.executeActionStep1(
    executor: LoadingExecutor,
) = recommendedStreamSource.observe()
    .collect(executor.observeRecommended())
