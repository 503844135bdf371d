/*
 * Store action handler for the viewers bottom sheet. On Back it subscribes to the user flow from
 * the UserStateSink and, for each user emitted, runs a new MonitorUserDelegateAction built with
 * the store context. Other actions return Unit straight away.
 */
package delegate2;

import app.auth.UserStateSink;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreApi;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import com.dravotra.core.auth.User;

public final class ViewersBottomSheetEffects implements ViewersBottomSheetStoreApi {
    /**
     * Source of the user flow collected on Back; it must be non-null at construction.
     */
    public final UserStateSink userChannel;

    public ViewersBottomSheetEffects(UserStateSink userStateSink) {
        Intrinsics.checkNotNullParameter(userStateSink, "userChannel");
        this.userChannel = userStateSink;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, ViewersBottomSheetStore.Action viewersBottomSheetStoreAction, Continuation continuation) {
        // If collect suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends
        // too. If collect finishes at once, Unit is returned.
        Object collect;
        // Only the Back action starts collecting the user flow; any other action finishes at once.
        return (Intrinsics.areEqual(viewersBottomSheetStoreAction, ViewersBottomSheetStore.Action.Back.INSTANCE) && (collect = this.userChannel.getUserFlow().collect((user, c) -> new MonitorUserDelegateAction(storeContext).invoke(user, c), continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE;
    }
}
