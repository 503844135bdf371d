/*
 * Property reference whose get returns the fragment's RefreshableListBinding. Field b is cast to
 * DashboardFragment, and that fragment's bindingDelegate is queried with the second entry of
 * DashboardFragment.propertyDelegates.
 */
package dashboard5;

import rh.PropertyReference0Impl;
import ui.binding2.RefreshableListBinding;
import xh.KProperty;

public final class DashboardFragmentProperty extends PropertyReference0Impl {

    public DashboardFragmentProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        DashboardFragment dashboardFragment = (DashboardFragment) this.b;
        KProperty<Object>[] kPropertyArr = DashboardFragment.propertyDelegates;
        return (RefreshableListBinding) dashboardFragment.bindingDelegate.getValue(dashboardFragment, DashboardFragment.propertyDelegates[1]);
    }
}
