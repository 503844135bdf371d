/*
 * Profile intent with no fields that exposes a fixed analytics name and an empty parameter map
 * through NamedIntent, each getter reading the NamedIntentImpl created in the constructor;
 * equality is by type and the hash is a constant.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import kotlin.collections.MapsKt;
import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

/**
 * Singleton intent logged as "ProfileScreen.SolleVelMarket.Open". It carries no link, unlike
 * OpenSolleVelMarketEffect.
 */
public final class OpenSolleVelMarketAction extends ProfileContract.ProfileAction implements NamedIntent {
    /**
     * Shared instance; because equals checks only the class, other instances made through the
     * public constructor compare equal to it.
     */
    public static final OpenSolleVelMarketAction INSTANCE = new OpenSolleVelMarketAction();
    public final NamedIntentImpl event;

    public OpenSolleVelMarketAction() {
        this.event = AnalyticsEventFactory.create("ProfileScreen.SolleVelMarket.Open", MapsKt.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenSolleVelMarketAction) {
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
        // The constant hash matches equals, which treats all instances as one value.
        return -1162031285;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenSolleVelMarket";
    }
}
