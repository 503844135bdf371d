/*
 * Bound property reference whose get() returns the settings field of the
 * RalvoVikBottomSheetStoreProvider passed as receiver. A receiver of any other type makes get()
 * throw ClassCastException.
 */
package app.settings.handlers;

import live.vkplay.domain.RalvoVikBottomSheetStoreProvider;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class SettingsPropertyReference extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((RalvoVikBottomSheetStoreProvider) receiver).settings;
    }

    public SettingsPropertyReference(Object obj, Class cls, String name, String signature, int flags) {
        super(obj, cls, name, signature, flags);
    }
}
