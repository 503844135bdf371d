/*
 * Reacts to the tab store's Ready action by collecting the user flow and turning each emitted user
 * into an avatar update through UserTabCollector. Every other action returns Unit at once.
 */
package live.boosty.domain.tab.store;

import app.auth.UserStateSink;
import kotlin.Unit;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class UserTabActionHandler implements TabActionHandler {
    public final UserStateSink userChannel;

    public UserTabActionHandler(UserStateSink userStateSink) {
        Intrinsics.checkNotNullParameter(userStateSink, "userChannel");
        this.userChannel = userStateSink;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, TabStore.TabAction obj, kotlin.coroutines.Continuation continuation) {
        if (Intrinsics.areEqual(obj, TabStore.TabAction.Ready.INSTANCE)) {
            MutableSharedFlow userFlow = this.userChannel.getUserFlow();
            UserTabCollector userTabCollector = new UserTabCollector(storeContext);
            // getClass() acts as a null check here: a null flow throws NullPointerException before
            // collecting starts.
            userFlow.getClass();
            // Collecting a MutableSharedFlow never completes normally, so this call keeps the
            // Ready action running and dispatching updates until its coroutine is cancelled.
            Object result = userFlow.collect(userTabCollector, continuation);
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
            return result == suspended ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
