/*
 * Holds one non-null name with value semantics: two instances are equal exactly when their names
 * are equal, hashCode is the name's hash, and toString prints UserSpecificCache(name=...).
 */
package app.cache.delegate;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class UserSpecificCache {
    public final String name;

    public UserSpecificCache(String name) {
        // Rejecting null here lets equals and hashCode use the name without null checks.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSpecificCache)) {
            return false;
        }

        if (Intrinsics.areEqual(this.name, ((UserSpecificCache) other).name))
            return true;
        else
            return false;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return new StringBuilder("UserSpecificCache(name=").append(this.name).append(")").toString();
    }
}
