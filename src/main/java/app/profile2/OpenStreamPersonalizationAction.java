/*
 * Stateless profile intent reported as "ProfileScreen.StreamPersonalization.Open" with no
 * parameters; getName and getParams forward to the NamedIntentImpl created per instance.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import kotlin.collections.MapsKt;
import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

public final class OpenStreamPersonalizationAction extends ProfileContract.ProfileAction implements NamedIntent {
    /**
     * Shared instance; equals compares only the class, so every instance equals it and returns the
     * same fixed hash.
     */
    public static final OpenStreamPersonalizationAction INSTANCE = new OpenStreamPersonalizationAction();
    
    public final NamedIntentImpl event;

    public OpenStreamPersonalizationAction() {
        this.event = AnalyticsEventFactory.create("ProfileScreen.StreamPersonalization.Open", MapsKt.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenStreamPersonalizationAction) {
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
        return -1648277206;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints "OpenStreamPersonalizationScreen" rather than the class name, the same text as
        // OpenStreamPersonalizationEffect, so log output cannot tell the intent from the effect.
        return "OpenStreamPersonalizationScreen";
    }
}
