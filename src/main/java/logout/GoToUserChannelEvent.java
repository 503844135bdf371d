/*
 * A ProfileEvent value holding a non-null blog URL. Equality, hashing and toString all depend only
 * on that URL.
 */
package logout;

import kotlin.jvm.internal.Intrinsics;

public final class GoToUserChannelEvent extends ProfileEvent {
    public final String blogUrl;

    public GoToUserChannelEvent(String str) {
        // A null URL is rejected here, which lets hashCode call blogUrl.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "blogUrl");
        this.blogUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToUserChannelEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.blogUrl, ((GoToUserChannelEvent) obj).blogUrl);
    }

    @Override
    public final int hashCode() {
        return this.blogUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Example: the URL "u" prints as GoToUserChannel(blogUrl=u).
        return new StringBuilder("GoToUserChannel(blogUrl=").append(this.blogUrl).append(")").toString();
    }
}
