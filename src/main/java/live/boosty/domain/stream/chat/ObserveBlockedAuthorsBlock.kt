package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import flowutils.collectEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import live.sollevel.models.domain.dashboard.Blog

/**
 * @see [LoadMessagesDelegate]
 */
internal fun observeBlockedAuthors(
	blockedAuthorsIdsFlow: Flow<List<Long>>,
	blog: Blog,
	delegate: LoadMessagesDelegate,
	executor: SuspendDelegationExecutor<*, ChatStore.Intent, ChatStore.State, ChatStoreFactory.Message, ChatStore.Label>,
	userId: String
): suspend CoroutineScope.() -> Unit = {
	collectEach(blockedAuthorsIdsFlow) { blockedAuthorsIds: List<Long> ->
		LoadMessagesDelegate.onBlockedAuthorsChanged(executor, userId, blockedAuthorsIds, blog, delegate)
	}
}
