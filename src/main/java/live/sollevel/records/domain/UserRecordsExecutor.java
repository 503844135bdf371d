/*
 * Subscribes the store to userChannel's user flow when SubscribeOwnerUpdates arrives and ignores
 * every other action. If that collection suspends, COROUTINE_SUSPENDED is returned for the
 * caller's coroutine to resume.
 */
package live.sollevel.records.domain;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.records.domain.MonitorUserAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to SubscribeOwnerUpdates; other actions return Unit.INSTANCE at once.
 */
public final class UserRecordsExecutor implements RecordsActionHandler {

    public final app.auth.UserStateSink userChannel;

    public UserRecordsExecutor(app.auth.UserStateSink userChannel) {
        // A null userChannel fails at construction rather than when the action runs.
        Intrinsics.checkNotNullParameter(userChannel, "userChannel");
        this.userChannel = userChannel;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor context, RecordsStore.Action action, Continuation continuation) {
        if (Intrinsics.areEqual(action, RecordsStore.Action.SubscribeOwnerUpdates.INSTANCE)) {
            // MonitorUserAction gets the store context for each value coming from userChannel.getUserFlow().
            Object result = new MonitorUserAction(context).collect(userChannel.getUserFlow(), continuation);
            // A suspended collection is handed up unchanged; a completed one falls through to
            // Unit.INSTANCE.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return Unit.INSTANCE;
    }
}
