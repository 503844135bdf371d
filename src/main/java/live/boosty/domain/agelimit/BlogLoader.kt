/*
 * Wraps an executor as a suspending callback that takes an optional Blog and dispatches it as a
 * LoadBlog message, passing a null blog through unchanged.
 */
package live.boosty.domain.agelimit

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog

internal class BlogLoader(
    private val executor: SuspendDelegationExecutor<*, AgeLimitStore.Action, AgeLimitStore.State, AgeLimitStoreFactory.Msg, AgeLimitStore.Label>
) : suspend (Blog?) -> Unit {
    override suspend fun invoke(data: Blog?) {
        executor.dispatch(AgeLimitStoreFactory.Msg.LoadBlog(data))
    }
}
