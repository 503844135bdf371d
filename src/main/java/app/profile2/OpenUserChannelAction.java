/*
 * Profile intent that carries a blog URL and reports the analytics name
 * "ProfileScreen.UserChannel.Open" with an empty parameter map, so the URL is not among the logged
 * parameters. Equality and the hash depend on the URL only, while the event is the same for every
 * URL.
 */
package app.profile2;

import reflect.cache.AnalyticsEventFactory;


import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import store.logging.NamedIntent;

import store.logging.NamedIntentImpl;

import java.util.Map;

public final class OpenUserChannelAction extends ProfileContract.ProfileAction implements NamedIntent {
    public final String blogUrl;
    public final NamedIntentImpl event;

    public OpenUserChannelAction(String blogUrl) {
        this.blogUrl = blogUrl;
        // The event ignores blogUrl, so getName and getParams return the same values for every
        // instance.
        this.event = AnalyticsEventFactory.create("ProfileScreen.UserChannel.Open", MapsKt.emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenUserChannelAction) {
                if (Intrinsics.areEqual(this.blogUrl, ((OpenUserChannelAction) other).blogUrl)) {
                    return true;
                }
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
        return this.blogUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints with the "GoToUserChannel(blogUrl=" prefix, which is the same text
        // GoToUserChannelEffect produces for the same URL.
        return new StringBuilder("GoToUserChannel(blogUrl=").append(this.blogUrl).append(")").toString();
    }
}
