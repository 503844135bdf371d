/*
 * Receives each User from a flow and dispatches an UpdateAvatar result to the tab executor, which
 * the tab reducer turns into the new tab state.
 */
package live.boosty.domain.tab.store;

import com.dravotra.core.auth.User;
import kotlin.Unit;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class UserTabCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Executor that receives the avatar results, stored with an unchecked cast to fixed generic
     * types.
     */
    public final SuspendDelegationExecutor<?, TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel> store;

    public UserTabCollector(SuspendDelegationExecutor<?, ? super TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel> storeContext) {
        this.store = (SuspendDelegationExecutor<?, TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel>) storeContext;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        User user = (User) obj;
        // The avatar is only passed on for a user that has one, otherwise null
        String str = null;
        // For example, a user with hasAvatar true yields its avatar URL, while a user with
        // hasAvatar false and a null user both yield null.
        if (user != null) {
            if (!user.getHasAvatar()) {
                user = null;
            }
            if (user != null) {
                str = user.getAvatarUrl();
            }
        }
        TabStore.TabResult.UpdateAvatar updateAvatar = new TabStore.TabResult.UpdateAvatar(str);
        // dispatch is called without the continuation, so emit cannot suspend on it and goes on to
        // return Unit.
        this.store.dispatch(updateAvatar);
        Object result = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension is passed through; any other result becomes Unit.INSTANCE.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }
}
