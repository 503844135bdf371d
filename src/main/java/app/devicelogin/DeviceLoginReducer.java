/*
 * Reducer that maps a device-login Result onto the next State: UpdateDeviceInfo replaces all four
 * fields with the values it carries, while Done rebuilds a State from the current fields.
 */
package app.devicelogin;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

public final class DeviceLoginReducer implements Reducer {
    @Override // store.Reducer
    public final Object reduce(Object obj, Object obj2) {
        DeviceLoginStore.State state = (DeviceLoginStore.State) obj;
        DeviceLoginStoreFactory.Result result = (DeviceLoginStoreFactory.Result) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof DeviceLoginStoreFactory.Result.UpdateDeviceInfo) {
            DeviceLoginStoreFactory.Result.UpdateDeviceInfo updateDeviceInfo = (DeviceLoginStoreFactory.Result.UpdateDeviceInfo) result;
            return new DeviceLoginStore.State(updateDeviceInfo.userCode, updateDeviceInfo.url, updateDeviceInfo.completeUrl, updateDeviceInfo.deviceCode);
        } else if (result instanceof DeviceLoginStoreFactory.Result.Done) {
            // Done yields a new but equal State with the same four strings, so State.equals sees
            // no change.
            return new DeviceLoginStore.State(state.userCode, state.url, state.completeUrl, state.deviceCode);
        } else {
            // Reached only by a Result subtype with no branch above; adding a subtype needs a
            // branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
