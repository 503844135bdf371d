/*
 * Declares an executor contract over the device-login store's Pending, State, Result and Label
 * types and adds no members.
 */
package app.auth6;

import app.devicelogin.DeviceLoginStore;
import app.devicelogin.DeviceLoginStoreFactory;
import mvi.Executor2;

public interface MonitorDeviceAuthStore extends Executor2<DeviceLoginStore.Pending, DeviceLoginStore.State, DeviceLoginStoreFactory.Result, DeviceLoginStore.Label>
{

}
