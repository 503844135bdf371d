package live.boosty.domain.dashboard.store

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Включаем первую загрузку категорий
 *
 * Подписываемся на статус авторизации пользователя
 * */
internal suspend fun DashboardLoadingDelegate.executeActionStep2(
    executor: LoadingExecutor,
) {
    /**
     * Запускаем первую загрузку категорий и записываем её Job
     */
    loadRecommendedJob = executor.scope.launch { loadCategories(executor) }
    // collectLatest suspends here, so the first load is launched beforehand; each new auth status
    // cancels the previous handler.
    dashboardLoadingUserAuthStatusObservable.observe()
        .collectLatest(observeCategories(executor))
}
