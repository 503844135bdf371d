package app.devicelogin;

import rh.PropertyReferenceBase;

/**
 * Property reference whose get returns the executor of the DeviceLoginStoreFactory held as
 * receiver.
 */
public final /* synthetic */ class DeviceLoginBootstrapper extends PropertyReferenceBase {
    @Override // rh.PropertyReferenceBase
    public final Object get() {
        DeviceLoginStoreFactory deviceLoginStoreFactory = (DeviceLoginStoreFactory) this.receiver;
        return deviceLoginStoreFactory.executor;
    }

    public DeviceLoginBootstrapper(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
