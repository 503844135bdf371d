/*
 * Stateless profile intent that reports itself under the analytics name
 * "ProfileScreen.ContactSupport.Click" with no parameters; getName and getParams just read the
 * NamedIntentImpl built when the instance is created.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;

import kotlin.collections.MapsKt;
import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

public final class ContactSupportAction extends ProfileContract.ProfileAction implements NamedIntent {
    /**
     * Shared instance; because equals checks only the type, any other instance also equals it.
     */
    public static final ContactSupportAction INSTANCE = new ContactSupportAction();
    public final NamedIntentImpl event = AnalyticsEventFactory.create("ProfileScreen.ContactSupport.Click", MapsKt.emptyMap());

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactSupportAction) {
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
        // A fixed value keeps hashCode consistent with equals, under which all instances are
        // equal.
        return -1768136373;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ContactSupport";
    }
}
