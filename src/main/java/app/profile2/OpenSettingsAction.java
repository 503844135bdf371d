/*
 * Stateless profile intent logged as "ProfileScreen.Settings.Open" with an empty parameter map; it
 * carries no data, so identity is by type alone and the hash is a fixed constant.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import kotlin.collections.MapsKt;
import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

public final class OpenSettingsAction extends ProfileContract.ProfileAction implements NamedIntent {

    /**
     * Shared instance; any instance made with the public constructor also equals it.
     */
    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

    public final NamedIntentImpl event;

    public OpenSettingsAction() {
        this.event = AnalyticsEventFactory.create("ProfileScreen.Settings.Open", MapsKt.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenSettingsAction) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // store.logging.NamedIntent
    public final String getName() {
        return this.event.name;
    }

    @Override // store.logging.NamedIntent
    public final Map<String, Object> getParams() {
        return this.event.params;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -188224183;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Same text as OpenSettingsEffect.toString, so a log line alone does not show whether the
        // intent or the effect was printed.
        return "OpenSettings";
    }
}
