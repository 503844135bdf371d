/*
 * Runs device-auth intents by handling only the Back intent, which publishes the BackLabel; every
 * other intent is ignored and completes at once with Unit. The constructor passes the config
 * provider and the processor and emitter sets straight to SuspendDelegationExecutor.
 */
package app.deviceauth.store;

import app.config2.ConfigProvider;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

public final class FeatureActor extends SuspendDelegationExecutor<DeviceAuthStore.Intent2, DeviceAuthStore.Action, DeviceAuthStore.State, DeviceAuthFeature.Result, DeviceAuthStore.Label> {

    public FeatureActor(ConfigProvider dispatchers, Set processors, Set emitters) {
        super(dispatchers, processors, emitters);
    }

    @Override
    public final Object executeIntent(DeviceAuthStore.Intent2 obj, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        if (obj instanceof DeviceAuthStore.Intent2.Back) {
            Object emitLabel = publish(DeviceAuthStore.Label.BackLabel.INSTANCE, continuation);
            // publish may suspend, and the COROUTINE_SUSPENDED marker must be returned unchanged
            // so the coroutine can resume later; otherwise Unit signals completion.
            return emitLabel == CoroutineSingletons.COROUTINE_SUSPENDED ? emitLabel : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
