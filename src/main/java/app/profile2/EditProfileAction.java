/*
 * Stateless profile intent whose analytics name is "ProfileScreen.EditProfile.Click" with an empty
 * parameter map; the NamedIntent getters forward to the event built in the constructor.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import kotlin.collections.MapsKt;
import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

public final class EditProfileAction extends ProfileContract.ProfileAction implements NamedIntent {

    /**
     * Shared instance; the constructor is public, but equals compares only the type, so every
     * instance equals this one.
     */
    public static final EditProfileAction INSTANCE = new EditProfileAction();

    public final NamedIntentImpl event;

    public EditProfileAction() {
        // The event is built per instance rather than statically, so each new instance calls the
        // factory again.
        this.event = AnalyticsEventFactory.create("ProfileScreen.EditProfile.Click", MapsKt.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditProfileAction) {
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
        return 1441012739;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EditProfile";
    }
}
