package live.sollevel.stream.domain.stream.restreaminfo;


import kotlin.Unit;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.vkplay.models.presentation.args.RestreamInfoArgs;

import kotlin.jvm.internal.Intrinsics;


import java.util.Set;
import statekeeper.StateKeeper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RestreamInfoStoreComponents {

    public final StoreFactory storeFactory;

    public final StateKeeper stateKeeper;

    public final String stateKey;

    public final RestreamInfoExecutor executor;

    public RestreamInfoStoreComponents(
        StoreFactory storeFactory,
        StateKeeper stateKeeper,
        RestreamInfoArgs args,
        app.config2.ConfigProvider dispatchersProvider
    ) {
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The current time in milliseconds makes each key distinct, e.g.
        // "restream_info_store_state_123456". Two instances built in the same millisecond get the
        // same key.
        this.stateKey = String.format("restream_info_store_state_%d", new Object[]{System.currentTimeMillis()});
        this.executor = new RestreamInfoExecutor(dispatchersProvider, null, null);
    }

    public static final class RestreamInfoExecutor
            extends com.dravotra.mvi.common.SuspendDelegationExecutor<RestreamInfoStore.Action, Object, RestreamInfoStore.State, Object, RestreamInfoStore.Effect> {

        @Override
        public Object executeIntent(
            RestreamInfoStore.Action action,
            com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext scope,
            Continuation continuation
        ) {
            // Only BackAction and OpenHostBlogAction emit an effect. Any other action falls through to Unit.INSTANCE and emits
            // nothing.
            if (Intrinsics.areEqual(action, RestreamInfoStore.Action.BackAction.INSTANCE)) {
                Object i = publish(RestreamInfoStore.Effect.EmptyEffect.INSTANCE, continuation);
                // A suspended result is returned unchanged so the coroutine can resume later.
                // Otherwise control falls through to Unit.INSTANCE.
                if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return i;
                }
            } else if (Intrinsics.areEqual(action, RestreamInfoStore.Action.OpenHostBlogAction.INSTANCE)) {
                // The url is read from the state at the moment OpenHostBlogAction is handled, not when the
                // executor was created.
                Object i = publish(new RestreamInfoStore.Effect.OpenHostBlog(((RestreamInfoStore.State) scope.getState()).getHostBlogUrl()), continuation);
                if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return i;
                }
            }
            return Unit.INSTANCE;
        }

        public RestreamInfoExecutor(
            app.config2.ConfigProvider dispatchersProvider,
            Set holder,
            Set set
        ) {
            super(dispatchersProvider, holder, set);
        }
    }
}
