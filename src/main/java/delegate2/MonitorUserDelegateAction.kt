/*
 * Gives callers one suspend call that pushes a changed User into the viewers bottom sheet store.
 */
package delegate2

import com.dravotra.core.auth.User
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.Action as ViewersBottomSheetStoreAction
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.News as ViewersBottomSheetStoreNews
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory.ViewersAction
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class MonitorUserDelegateAction(
    private val store: StoreContext<*, in ViewersBottomSheetStoreAction, ViewersBottomSheetStore.State, ViewersAction, ViewersBottomSheetStoreNews>
) {
    /**
     * Operator invoke lets callers write delegate(user); it must be called from a coroutine
     * because dispatch happens inside it.
     */
    suspend operator fun invoke(user: User) {
        store.dispatch(ViewersAction.UpdateUser(user))
    }
}
