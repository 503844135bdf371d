/*
 * Handles how-get-points intents in a suspending delegation executor. A BackClick publishes the
 * Failed effect, and every other intent does nothing and returns Unit. Both sets go unchanged to
 * SuspendDelegationExecutor.
 */
package live.sollevel.reward.domain.howgetpoints;

import app.config2.ConfigProvider;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

public final class HowGetPointsExecutorImpl extends SuspendDelegationExecutor<HowGetPointsStore.Intent, HowGetPointsStore.Event, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect> {
    public HowGetPointsExecutorImpl(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }

    @Override
    public final Object executeIntent(HowGetPointsStore.Intent intent2, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        Object result;
        // BackClick is reported as Effect.Failed, so effect observers cannot tell a back press
        // from any other Failed publication.
        if (intent2 instanceof HowGetPointsStore.Intent.BackClick) {
            result = publish(HowGetPointsStore.Effect.Failed.INSTANCE, continuation);
            // a suspended publish is handed back to the caller
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Otherwise publish completed without suspending, and its return value is replaced
                // by Unit.
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
