/*
 * Property reference that reads the state field of a UrlSettingsStoreHolder receiver.
 */
package app.urlsettings;

import live.sollevel.domain.urlsettings.store.UrlSettingsStoreHolder;

public final class UrlSettingsEntry extends kotlin.jvm.internal.PropertyReference0Impl {
    public UrlSettingsEntry(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        // The receiver is cast on each read, so a receiver of another type throws
        // ClassCastException.
        return ((UrlSettingsStoreHolder) this.receiver).state;
    }
}
