package live.sollevel.stream.domain.agelimit

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.models.domain.dashboard.Blog

// Hands each loaded blog to the store as an update message.
internal suspend fun ObserveBlogLoading(
    store: StoreContext<*, in AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect>,
    blog: Blog,
) {
    // This dispatches a result message instead of changing State directly.
    store.dispatch(AgeLimitComponent.AgeLimitResult.UpdateBlog(blog))
}
