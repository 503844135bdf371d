/*
 * Fixes the four type arguments of mvi.Bootstrapper to the device-auth store's intent, state,
 * result and label types.
 */
package auth.flow;

public interface AuthActor extends mvi.Bootstrapper<app.deviceauth.store.DeviceAuthStore.Intent2, app.deviceauth.store.DeviceAuthStore.State, app.deviceauth.store.DeviceAuthFeature.Result, app.deviceauth.store.DeviceAuthStore.Label> {
}
