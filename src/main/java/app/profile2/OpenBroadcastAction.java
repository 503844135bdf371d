/*
 * Stateless profile intent reported under "ProfileScreen.Broadcast.Open" with no parameters; it
 * holds no URL, and getName and getParams read the NamedIntentImpl made in the constructor.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import kotlin.collections.MapsKt;
import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

public final class OpenBroadcastAction extends ProfileContract.ProfileAction implements NamedIntent {
    /**
     * Shared instance; equals tests only the class, so separately constructed instances equal it
     * and share its fixed hash.
     */
    public static final OpenBroadcastAction INSTANCE = new OpenBroadcastAction();
    
    public final NamedIntentImpl event;

    public OpenBroadcastAction() {
        this.event = AnalyticsEventFactory.create("ProfileScreen.Broadcast.Open", MapsKt.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenBroadcastAction) {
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
        return -387785637;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Same text as the start of OpenBroadcastEffect's output, so in logs only the effect's
        // "(blogUrl=" suffix tells the two apart.
        return "OpenBroadcast";
    }
}
