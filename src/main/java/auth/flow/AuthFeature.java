/*
 * Fixes the four type arguments of mvi.Executor2 to the device-auth store's action, state, result
 * and label types.
 */
package auth.flow;

public interface AuthFeature extends mvi.Executor2<app.deviceauth.store.DeviceAuthStore.Action, app.deviceauth.store.DeviceAuthStore.State, app.deviceauth.store.DeviceAuthFeature.Result, app.deviceauth.store.DeviceAuthStore.Label> {
}
