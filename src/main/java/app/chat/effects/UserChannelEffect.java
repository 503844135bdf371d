/*
 * Connects the user flow to the chat store. Both constructor arguments are null-checked and kept.
 * On a MonitorUser action the sink's user flow is collected, and each value goes to a
 * MonitorUserAction built from the store context and this effect.
 */
package app.chat.effects;

import app.auth.UserStateSink;

import app.stream.state.StreamActionProcessor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * On MonitorUser, collects the user flow with a MonitorUserAction (collectLatest) and awaits the result.
 * Other actions return at once.
 */
public final class UserChannelEffect implements ChatStoreEffect {
    public final UserStateSink userChannel;
    public final StreamActionProcessor streamEventBus;

    public UserChannelEffect(UserStateSink userChannel, StreamActionProcessor streamEventBus) {
        Intrinsics.checkNotNullParameter(userChannel, "userChannel");
        Intrinsics.checkNotNullParameter(streamEventBus, "streamEventBus");
        this.userChannel = userChannel;
        this.streamEventBus = streamEventBus;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor ctx, ChatStore.Action action, Continuation completion) {
        Object collect;
        // MonitorUser is a singleton compared by equality, so only that action starts collection.
        if (Intrinsics.areEqual((ChatStore.Action) action, ChatStore.Action.MonitorUser.INSTANCE)) {
            collect = kotlinx.coroutines.flow.FlowKt.collectLatest(this.userChannel.getUserFlow(), new MonitorUserAction(ctx, this), completion);
            // A suspended collection returns the marker; a flow that finishes without suspending
            // yields Unit.
            return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
