/*
 * Loads a blog's chat into the store by dispatching LoadBlog and then, only when the blog has a
 * stream, starting many jobs inside one coroutineScope. The call therefore suspends until every
 * launched job finishes, and a failure in any job cancels the others. Several jobs share one
 * countFlow built from the stream's chat channel. Which group of jobs runs depends on
 * config.enabled, while chat settings and parts 11 to 13 run in both cases.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

internal suspend fun LoadMessagesDelegate.executeActionLoad(
    blog: Blog,
    user: AuthResult?,
    executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatStoreAction, ChatStore.Effect>,
) {
    // LoadBlog is dispatched before the stream check, so the store receives the blog even when it
    // has no stream and nothing else runs.
    executor.execute(ChatStoreAction.LoadBlog(blog))
    val currentUser = userManager.currentUser(false)
    val userId = currentUser?.userId
    if (blog.stream == null) return
    coroutineScope {
        launch { executeActionPart1(executor, blog, this@executeActionLoad) }
        // stateIn with WhileSubscribed shares one upstream observation among the jobs reading
        // countFlow, keeps it active only while one of them collects, and gives 0 until the first
        // value arrives.
        val countFlow =
            repository.observeChannel(blog.stream.wsChatChannel)
                .stateIn(this, SharingStarted.WhileSubscribed(), 0)
        if (!config.enabled) {
            launch { executeActionPart2(executor, countFlow, blog, this@executeActionLoad) }
            launch { executeActionPart3(executor, blog, this@executeActionLoad) }
            launch { executeActionPart4(executor, countFlow, blog, this@executeActionLoad) }
            blog.stream.wsChatChannelPrivate?.let {
                launch { executeActionPart5(executor, blog, this@executeActionLoad) }
            }
            user?.profile?.let {
                launch {
                    executeActionPart6(this@executeActionLoad, executor, blog, it)
                }
            }
            launch { executeActionPart7(this@executeActionLoad, executor) }
        } else {
            launch { executeActionPart8(executor, userId, blog, this@executeActionLoad) }
            // This call is not launched, so the launches after it are issued only once it returns.
            loadChatMessages(executor, blog, userId)
            launch {
                store.state.filterIsInstance<ChatEvent>()
                    .collectLatest(executeActionPart9(executor, blog, this@executeActionLoad))
            }
            launch { executeActionPart10(this@executeActionLoad, countFlow, executor) }
        }
        // For example, a blog whose subscriptionKind is FREE passes canBuySub as true, and any
        // other kind passes false.
        subscribeChatSettings(
            executor = executor,
            chatSettings = blog.stream.chatSettings,
            blogId = blog.id,
            canBuySub = blog.subscriptionKind == SubscriptionKind.FREE,
        )
        launch { executeActionPart11(executor, blog, this@executeActionLoad) }
        launch { executeActionPart12(user, executor, this@executeActionLoad) }
        launch { executeActionPart13(this@executeActionLoad, executor) }
    }
}
