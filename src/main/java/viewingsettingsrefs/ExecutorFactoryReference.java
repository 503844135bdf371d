/*
 * A bound Kotlin property reference. On each get(), the receiver passed to the constructor is cast
 * to the store factory and its executor field is read; a receiver of another type throws
 * ClassCastException.
 */
package viewingsettingsrefs;

import kotlin.jvm.internal.PropertyReference0Impl;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreFactory;

public final class ExecutorFactoryReference extends PropertyReference0Impl {

    public ExecutorFactoryReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        return ((ViewingSettingsBottomSheetStoreFactory) this.receiver).executor;
    }
}
