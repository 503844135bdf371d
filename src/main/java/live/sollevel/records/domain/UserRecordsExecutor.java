package live.sollevel.records.domain;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to ObserveUser; other actions return Unit.INSTANCE at once.
 */
public final class UserRecordsExecutor implements RecordsActionHandler {

    public final c6.o_2 userChannel;

    public UserRecordsExecutor(c6.o_2 userChannel) {
        Intrinsics.checkNotNullParameter(userChannel, "userChannel");
        this.userChannel = userChannel;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor context, Object action, Continuation continuation) {
        if (Intrinsics.areEqual((RecordsStore.Action) action, RecordsStore.Action.ObserveUser.INSTANCE)) {
            // MonitorUserAction gets the store context for each value coming from userChannel.b().
            Object result = c9.e_2.m(userChannel.b(), new MonitorUserAction(context, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
