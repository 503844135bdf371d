/*
 * Property reference that reads a DeviceAuthorizationFragment's view binding through its delegate.
 * get casts the bound receiver to the fragment and asks the binding delegate for its value,
 * passing delegates[1] as the property being read. The cast fails with ClassCastException if the
 * receiver is any other type.
 */
package deviceAuthorization;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import app.binding.FormBinding;

public final class DeviceAuthorizationBindingProperty extends PropertyReference0Impl {

    public DeviceAuthorizationBindingProperty(Object owner, Class ownerClass, String name, String signature, int i) {
        super(owner, ownerClass, name, signature, i);
    }

    @Override
    public final Object get() {
        final DeviceAuthorizationFragment deviceAuthorizationFragment = (DeviceAuthorizationFragment) this.receiver;
        final DeviceAuthorizationFragment.Companion companion = DeviceAuthorizationFragment.companion;
        // Null check on the bound receiver.
        deviceAuthorizationFragment.getClass();
        final KProperty<Object> property = DeviceAuthorizationFragment.delegates[1];
        return (FormBinding) deviceAuthorizationFragment.binding.getValue(deviceAuthorizationFragment, property);
    }
}
