/*
 * Pure reducer for DeviceAuthStore. Each DeviceAuthFeature.Result yields a new State through
 * State.copy, where each set mask bit keeps an old field: 1 user, 2 deviceName, 4
 * isDeviceAuthorization, 8 deviceCode, 16 codeError.
 */
package app.deviceauth.store;

import com.dravotra.core.auth.User;
import com.dravotra.core.strings.ResourceString;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        DeviceAuthStore.State state = (DeviceAuthStore.State) obj;
        DeviceAuthFeature.Result result = (DeviceAuthFeature.Result) obj2;

        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        DeviceAuthStore.State state2;
        if (result instanceof DeviceAuthFeature.Result.UpdateUser) {
            User user = ((DeviceAuthFeature.Result.UpdateUser) result).user;
            // Mask 30 (2+4+8+16) keeps every field except user.
            state2 = DeviceAuthStore.State.copy(state, user, null, false, null, null, 30);
        } else if (result instanceof DeviceAuthFeature.Result.UpdateDeviceName) {
            DeviceAuthFeature.Result.UpdateDeviceName updateDeviceName = (DeviceAuthFeature.Result.UpdateDeviceName) result;
            String deviceName = updateDeviceName.deviceName;
            String code = updateDeviceName.code;
            // Mask 5 keeps the user and the flag. codeError is reset to null alongside the new
            // name and code.
            state2 = DeviceAuthStore.State.copy(state, null, deviceName, false, code, null, 5);
        } else if (result instanceof DeviceAuthFeature.Result.UpdateDeviceCodeError) {
            ResourceString error = ((DeviceAuthFeature.Result.UpdateDeviceCodeError) result).error;
            // Mask 7 keeps user, name and flag, clears deviceCode and stores the error.
            state2 = DeviceAuthStore.State.copy(state, null, null, false, null, error, 7);
        } else if (result instanceof DeviceAuthFeature.Result.DeviceAuthorizationStarted) {
            // Mask 27 keeps everything except the flag, which becomes true.
            state2 = DeviceAuthStore.State.copy(state, null, null, true, null, null, 27);
        } else if (result instanceof DeviceAuthFeature.Result.Reset) {
            // Mask 1 keeps only the user; the other fields go to null or false.
            state2 = DeviceAuthStore.State.copy(state, null, null, false, null, null, 1);
        } else {
            // Any other Result subtype fails here rather than leaving the state unchanged.
            throw new NoWhenBranchMatchedException();
        }
        return state2;
    }
}
