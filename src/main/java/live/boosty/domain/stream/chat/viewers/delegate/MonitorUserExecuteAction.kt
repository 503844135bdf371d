/*
 * Passes an auth result to the viewers sheet reducer as a UserChanged message and does nothing
 * else.
 */
package live.boosty.domain.stream.chat.viewers.delegate

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.chat.viewers.ViewersBottomSheetReducer.Message
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore

suspend fun monitorUserExecuteAction(
    executor: SuspendDelegationExecutor<*, in ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, Message, ViewersBottomSheetStore.Label>,
    authResult: AuthResult
) {
    executor.dispatch(Message.UserChanged(authResult))
}
