/*
 * Watches the store's event stream for access changes and closes the chat when a signed-in user
 * loses access.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

context(_: CoroutineScope)
suspend fun LoadMessagesDelegate.loadMessagesOnAccessChanged(
    authResult: AuthResult?,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, *, *>
) {
    AccessChangedFilterFlow(store.events).collectLatest {
        // Guests, whether authResult is null or has no user, are never navigated away; authResult
        // is fixed at call time, so a later sign-in is not seen here.
        if (authResult?.user != null && !it.hasAccess) executor.execute(ChatStore.ChatAction.NavigateBase.NavigateClose)
    }
}
