/*
 * Reloads a dashboard delegate's sources for the given block types. Every matched reload is
 * launched concurrently inside one coroutineScope, so the call returns only after all of them
 * finish, and it returns at once for an empty set.
 */
package live.boosty.domain.dashboard.store

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.DashboardBlock

internal suspend fun DashboardLoadingDelegate.reloadTypes(types: Set<DashboardBlock.Type>) = coroutineScope {
    types.forEach {
        // Blocks are matched by their position in DashboardBlock.Type; any other block has nothing to reload.
        when (it.ordinal) {
            0 -> launch { recentReleasesSource.load() }
            // This type refreshes two sources, categories and previously visited, as separate
            // concurrent jobs.
            2 -> {
                launch { reloadCategories() }
                launch { reloadPreviouslyVisited() }
            }
            3 -> launch { reloadRecentEntries() }
            4 -> launch { reloadCategory() }
            5 -> launch { oftenStreamSource.load() }
            6 -> launch { lampStreamSource.load() }
            7 -> launch { liveStreamSource.load() }
            8 -> launch { recommendedSource.load() }
            else -> Unit
        }
    }
}
