package live.sollevel.stream.domain.stream.restreaminfo;


import kotlin.Unit;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.vkplay.models.presentation.args.RestreamInfoArgs;

import kotlin.jvm.internal.Intrinsics;


import java.util.Set;
import com.arkivanov.essenty.statekeeper.StateKeeper;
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
        e6.a_2 dispatchersProvider
    ) {
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The current time in milliseconds makes each key distinct, e.g.
        // "restream_info_store_state_123456". Two instances built in the same millisecond get the
        // same key.
        this.stateKey = String.format("restream_info_store_state_%d", new Object[]{System.currentTimeMillis()});
        this.executor = new RestreamInfoExecutor(dispatchersProvider, null, null, 6);
    }

    public static final class RestreamInfoExecutor
            extends p6.c_2<RestreamInfoStore.Intent, Object, RestreamInfoStore.State, Object, RestreamInfoStore.Label> {

        @Override
        public Object g(
            RestreamInfoStore.Intent action,
            p6.c_2.h scope,
            Continuation continuation
        ) {
            // Only Close and Copy emit a label. Any other intent falls through to Unit.INSTANCE and emits
            // nothing.
            if (Intrinsics.areEqual(action, RestreamInfoStore.Intent.Close.INSTANCE)) {
                Object i = i(RestreamInfoStore.Label.Back.INSTANCE, continuation);
                // A suspended result is returned unchanged so the coroutine can resume later.
                // Otherwise control falls through to Unit.INSTANCE.
                if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return i;
                }
            } else if (Intrinsics.areEqual(action, RestreamInfoStore.Intent.Copy.INSTANCE)) {
                // The url is read from the state at the moment Copy is handled, not when the
                // executor was created.
                Object i = i(new RestreamInfoStore.Label.CopyUrl(((RestreamInfoStore.State) scope.e()).url), continuation);
                if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return i;
                }
            }
            return Unit.INSTANCE;
        }

        public RestreamInfoExecutor(
            e6.a_2 dispatchersProvider,
            Set holder,
            Set set,
            int mask
        ) {
            super(dispatchersProvider, holder, set, mask);
        }
    }
}
