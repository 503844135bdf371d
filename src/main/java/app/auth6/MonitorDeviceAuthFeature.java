/*
 * Declares a bootstrapper contract over the device-login store's Intent2, State, Result and Label
 * types and adds no members.
 */
package app.auth6;

import app.devicelogin.DeviceLoginStore;
import app.devicelogin.DeviceLoginStoreFactory;
import mvi.Bootstrapper;

public interface MonitorDeviceAuthFeature extends Bootstrapper<DeviceLoginStore.Intent2, DeviceLoginStore.State, DeviceLoginStoreFactory.Result, DeviceLoginStore.Label>
{

}
