package app.urlsettings;

import live.sollevel.domain.urlsettings.store.UrlSettingsStoreHolder;

/**
 * Property reference that reads state from the bound UrlSettingsStoreHolder.
 */
public final class UrlSettingsEntry extends rh.t_2 {
    public UrlSettingsEntry(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object E() {
        // The receiver must be a UrlSettingsStoreHolder, or the cast throws.
        return ((UrlSettingsStoreHolder) this.b).state;
    }
}
