/*
 * Property reference that reads the executor field of its ViewersBottomSheetStoreFactory receiver;
 * get() throws ClassCastException if the receiver is any other type.
 */
package app.chat.garvozo;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ViewersCountProperty extends PropertyReference0Impl {
    public ViewersCountProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory) this.receiver).executor;
    }
}
