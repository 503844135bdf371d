/*
 * Property reference to the side bar fragment's binding. E casts field b to SideBarFragment and
 * passes the fragment and PROPERTIES[0] to its binding delegate. The result is returned as a
 * SideBarBinding.
 */
package sidebar;

import rh.t_2;

import app.binding.SideBarBinding;

public final class SideBarViewModelProperty extends t_2 {
    public SideBarViewModelProperty(Object obj, Class cls, String str, String str2, int i8) {
        super(obj, cls, str, str2, i8);
    }

    @Override
    public final Object E() {
        SideBarFragment sideBarFragment = (SideBarFragment) this.b;
        xh.l_2<Object>[] kPropertyArr = SideBarFragment.PROPERTIES;
        // getClass() only throws if the fragment is null; its result is not used.
        sideBarFragment.getClass();
        return (SideBarBinding) sideBarFragment.binding.a(sideBarFragment, SideBarFragment.PROPERTIES[0]);
    }
}
