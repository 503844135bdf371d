/*
 * A Kotlin property reference whose get() reads the executor field of its receiver, cast to
 * MainNewsBottomSheetStoreFactory.
 */
package app.state2;

import live.boosty.domain.mainnews.MainNewsBottomSheetStoreFactory;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class MainNewsDataGetter extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // The cast throws ClassCastException unless receiver holds a MainNewsBottomSheetStoreFactory.
        return ((MainNewsBottomSheetStoreFactory) this.receiver).executor;
    }

    /**
     * Receiver, owner class, name, signature and flags go unchanged to PropertyReference0Impl.
     */
    public MainNewsDataGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
