/*
 * Executor for the device-login store: it answers the Start intent by publishing the Unused label
 * and does nothing for any other intent. Construction only forwards the config provider and the
 * two sets to the SuspendDelegationExecutor base.
 */
package app.devicelogin;

import app.config2.ConfigProvider;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

public final class DeviceLoginExecutor extends SuspendDelegationExecutor<DeviceLoginStore.Intent2, DeviceLoginStore.Pending, DeviceLoginStore.State, DeviceLoginStoreFactory.Result, DeviceLoginStore.Label> {

    public DeviceLoginExecutor(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }

    @Override // executor.SuspendDelegationExecutor
    public final Object executeIntent(DeviceLoginStore.Intent2 intent, SuspendDelegationExecutor.ExecutorContext context, Continuation continuation) {
        Object result;
        if (intent instanceof DeviceLoginStore.Intent2.Start) {
            // publish may suspend; the suspension marker must be returned unchanged so the
            // coroutine resumes later, otherwise the call has finished and Unit becomes the
            // result.
            result = publish(DeviceLoginStore.Label.Unused.INSTANCE, continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
