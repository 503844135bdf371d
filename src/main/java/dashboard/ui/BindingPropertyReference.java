/*
 * Kotlin property reference that, when read, gets the fragment's RefreshableListBinding from the
 * fragment's binding delegate.
 */
package dashboard.ui;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;
import ui.binding2.RefreshableListBinding;

public final class BindingPropertyReference extends PropertyReference0Impl {
    public BindingPropertyReference(Object owner, Class type, String name, String signature, int flags) {
        super(owner, type, name, signature, flags);
    }

    @Override
    public final Object get() {
        DashboardFragment ui = (DashboardFragment) receiver;

        KProperty<Object>[] properties = DashboardFragment.properties;
        // getClass() is called only so that a null receiver throws NullPointerException here.
        ui.getClass();
        // The delegate is given the KProperty at index 1, so the order of
        // DashboardFragment.properties must keep the binding's entry there.
        KProperty<Object> property = properties[1];

        return (RefreshableListBinding) ui.bindingDelegate.getValue(ui, property);
    }
}
