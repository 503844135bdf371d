package app.dashboard.tv;

import rh.PropertyReference0Impl;
import ui.binding2.GridErrorBinding;
import xh.KProperty;

/**
 * Property reference that reads the fragment's grid-error binding, the delegate at index 1 of the
 * fragment's delegated properties.
 */
public final class ViewModelProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        KProperty<Object>[] kPropertyArr = DashboardTvFragment.delegatedProperties;
        DashboardTvFragment dashboardTvFragment = (DashboardTvFragment) this.receiver;
        dashboardTvFragment.getClass();
        // The receiver must be a DashboardTvFragment, or the cast fails.
        return (GridErrorBinding) dashboardTvFragment.gridErrorBinding.getValue(dashboardTvFragment, DashboardTvFragment.delegatedProperties[1]);
    }

    public ViewModelProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
