/*
 * Exposes a MainActivity's binding as a read-only property reference: get casts the bound receiver
 * to MainActivity and returns whatever getBinding5 yields.
 */
package live.boosty.presentation.main;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class MainActivityProvider extends PropertyReference0Impl {
    @Override
    public final Object get() {
        MainActivity mainActivity = (MainActivity) this.receiver;
        int i = MainActivity.STATE_INITIAL;
        return mainActivity.getBinding5();
    }

    public MainActivityProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
