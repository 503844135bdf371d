/*
 * Starts the dashboard's background work inside a scope the caller supplies. One coroutine asks
 * the delegate to load recommended content for the best-authors block only. Eight coroutines each
 * collect one of the delegate's observe streams, and one more refreshes categories whenever the
 * user auth status emits. Each observe stream acts only on successful results: most hand the value
 * to handleChangeableContentSource with a block constructor, while posts go to emitPagingFlow.
 * Every coroutine runs concurrently and stops when the scope is cancelled.
 */
package live.boosty.domain.dashboard.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.DashboardBlock
import result.Result

internal class ExecuteActionLauncher(
    private val delegate: DashboardLoadingDelegate,
    private val executor: SuspendDelegationExecutor<*, in DashboardStore.Action, DashboardStore.State, DashboardReducer.Status, DashboardStore.Effect>,
) {
    /**
     * Because with(delegate) returns its block's last expression, invoke returns the Job of the
     * final launch (the auth-status watcher), not a handle to all ten coroutines.
     */
    operator fun invoke(scope: CoroutineScope) = with(delegate) {
        scope.launch {
            // The predicate passes only BEST_AUTHORS, so this initial load does not touch any
            // other block type.
            delegate.loadRecommended(executor) { it == DashboardBlock.Type.BEST_AUTHORS }
        }
        scope.launch {
            observeRecommended()
                .collect { result ->
                    if (result is Result.Success) {
                        // A success value is passed along with the block's refresh job and the
                        // BestAuthorsBlock constructor. Any non-success result is dropped here
                        // without dispatching an error.
                        handleChangeableContentSource(
                            viewPrefsSource = viewPrefsSource,
                            refreshJob = refreshBestAuthorJob,
                            content = result.value,
                            createBlock = ::BestAuthorsBlock,
                        )
                    }
                }
        }
        scope.launch {
            observePosts()
                .collect { result ->
                    if (result is Result.Success) {
                        // Posts skip handleChangeableContentSource: the value is wrapped by
                        // executorOnce and emitted as a paging flow tagged POST_LIST.
                        emitPagingFlow(
                            flow = executorOnce(result.value),
                            type = POST_LIST,
                        )
                    }
                }
        }
        scope.launch {
            observeStories()
                .collect { result ->
                    if (result is Result.Success) {
                        // Same path as best authors, but it uses refreshStoriesJob and builds a
                        // StoriesBlock.
                        handleChangeableContentSource(
                            viewPrefsSource = viewPrefsSource,
                            refreshJob = refreshStoriesJob,
                            content = result.value,
                            createBlock = ::StoriesBlock,
                        )
                    }
                }
        }
        scope.launch {
            observeBlogs()
                .collect { result ->
                    if (result is Result.Success) {
                        // Blogs follow the same path, with refreshBlogsJob and the BlogsBlock
                        // constructor.
                        handleChangeableContentSource(
                            viewPrefsSource = viewPrefsSource,
                            refreshJob = refreshBlogsJob,
                            content = result.value,
                            createBlock = ::BlogsBlock,
                        )
                    }
                }
        }
        scope.launch {
            observeRecommendedAuthors()
                .collect { result ->
                    if (result is Result.Success) {
                        handleChangeableContentSource(
                            viewPrefsSource = viewPrefsSource,
                            refreshJob = refreshRecommendedAuthorsJob,
                            content = result.value,
                            createBlock = ::RecommendedAuthorsBlock,
                        )
                    }
                }
        }
        scope.launch {
            observeCategories()
                .collect { result ->
                    if (result is Result.Success) {
                        handleChangeableContentSource(
                            viewPrefsSource = viewPrefsSource,
                            refreshJob = refreshRecommendedAuthorsJob,
                            content = result.value,
                            createBlock = ::CategoriesBlock,
                        )
                    }
                }
        }
        scope.launch {
            observeTags().collect { result ->
                if (result is Result.Success) {
                    handleChangeableContentSource(
                        viewPrefsSource = viewPrefsSource,
                        refreshJob = refreshRecommendedAuthorsJob,
                        content = result.value,
                        createBlock = ::TagsBlock,
                    )
                }
            }
        }
        scope.launch {
            observeCategoriesTags()
                .collect { result ->
                    if (result is Result.Success) {
                        handleChangeableContentSource(
                            viewPrefsSource = viewPrefsSource,
                            refreshJob = refreshRecommendedAuthorsJob,
                            content = result.value,
                            createBlock = ::CategoriesTagsBlock,
                        )
                    }
                }
        }
        scope.launch {
            // collectLatest cancels a refresh that is still running when a new auth status
            // arrives, so only the newest status leads to a completed refresh. The predicate
            // limits that refresh to CATEGORIES blocks.
            dashboardLoadingUserAuthStatusObservable.observe().collectLatest {
                refreshChangeableContent(executor) { it == DashboardBlock.Type.CATEGORIES }
            }
        }
    }
}
