package sidebar;

import kotlin.jvm.internal.PropertyReference0Impl;

import app.binding.SideBarBinding;

public final class SideBarViewModelProperty extends PropertyReference0Impl {
    public SideBarViewModelProperty(Object obj, Class cls, String str, String str2, int i8) {
        super(obj, cls, str, str2, i8);
    }

    /**
     * b must hold a SideBarFragment; getClass() throws NullPointerException when b is null, before
     * the binding is read.
     */
    @Override
    public final Object get() {
        SideBarFragment sideBarFragment = (SideBarFragment) this.receiver;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = SideBarFragment.PROPERTIES;
        sideBarFragment.getClass();
        return (SideBarBinding) sideBarFragment.binding.a(sideBarFragment, SideBarFragment.PROPERTIES[0]);
    }
}
