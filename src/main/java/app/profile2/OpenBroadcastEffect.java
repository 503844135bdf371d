/*
 * Effect carrying a blog URL string that alone defines its equality, hash and printed form.
 */
package app.profile2;


import kotlin.jvm.internal.Intrinsics;

public final class OpenBroadcastEffect extends ProfileContract.ProfileEffect {
    public final String blogUrl;

    /**
     * Stores the URL as given; equals compares it with Intrinsics.areEqual, so two null URLs count
     * as equal.
     */
    public OpenBroadcastEffect(String blogUrl) {
        this.blogUrl = blogUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenBroadcastEffect) {
                if (Intrinsics.areEqual(this.blogUrl, ((OpenBroadcastEffect) other).blogUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.blogUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The URL is printed as the raw string, with no quoting or escaping.
        return new StringBuilder("OpenBroadcast(blogUrl=").append(this.blogUrl).append(")").toString();
    }
}
