/*
 * Holds what a stream-personalization store needs: a store factory, a state keeper, a dispatcher
 * provider, a time-based state key and one executor built at construction. The executor's
 * executeIntent only publishes navigation labels, and the nested result type declares no members.
 * StreamPersonalizationExecutorProperty reads the executor through the public field.
 */
package live.sollevel.profile.domain.personalization.store;


import kotlin.Unit;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.auth.ReportFormatter;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import java.util.Set;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StreamPersonalizationStoreHost {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final ConfigProvider dispatchersProvider;
    /**
     * Formatted once per host from a fixed pattern and the current time in milliseconds, so the
     * key stays the same for this host's lifetime but differs between hosts built at different
     * times.
     */
    public final String stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "stream_personalization_store_state_%d", "format(...)");
    public final StreamPersonalizationExecutor executor;

    public static final class StreamPersonalizationExecutor extends SuspendDelegationExecutor<StreamPersonalizationStore.Intent, Object, StreamPersonalizationStore.State, StreamPersonalizationResult, StreamPersonalizationStore.Label> {
        // the mask marks which of the preceding arguments take their default values
        public StreamPersonalizationExecutor(ConfigProvider dispatchersProvider, Set intentDelegates, Set delegates, int mask) {
            // The mask is not forwarded. With 6, binary 110, the second and third arguments are
            // the marked ones, matching the two null sets the host passes.
            super(dispatchersProvider, intentDelegates, delegates);
        }

        // Publishes the matching navigation label; a suspension marker is passed through unchanged.
        @Override
        public final Object executeIntent(StreamPersonalizationStore.Intent intent, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
            if (intent instanceof StreamPersonalizationStore.Intent.OpenHideCategories) {
                Object result = publish(StreamPersonalizationStore.Label.NavigateToZentaTra.INSTANCE, continuation);
                // If publish suspends, its marker must go back to the caller so the coroutine can
                // resume here later; otherwise the intent is done and Unit is returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            if (intent instanceof StreamPersonalizationStore.Intent.OpenHideChannels) {
                Object result = publish(StreamPersonalizationStore.Label.NavigateToFenvoLix.INSTANCE, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Any other intent publishes nothing and completes at once, including null, since
            // instanceof is false for null.
            return Unit.INSTANCE;
        }
    }

    public static abstract class StreamPersonalizationResult {
    }

    /**
     * Each dependency is checked before any field is set; the provider parameter is reported under
     * the name dispatchersProvider.
     */
    public StreamPersonalizationStoreHost(StoreFactory storeFactory, StateKeeper stateKeeper, ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = configProvider;
        // Created once here with both delegate sets null, so every reader of the field sees the
        // same executor instance.
        this.executor = new StreamPersonalizationExecutor(configProvider, null, null, 6);
    }
}
