/*
 * Effect carrying a required blog URL string, which is the only input to its equality, hash and
 * printed form.
 */
package app.profile2;


import kotlin.jvm.internal.Intrinsics;

public final class GoToUserChannelEffect extends ProfileContract.ProfileEffect {
    public final String blogUrl;

    public GoToUserChannelEffect(String blogUrl) {
        // Rejects a null URL up front; that guarantee is what lets hashCode call
        // blogUrl.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
        this.blogUrl = blogUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoToUserChannelEffect) {
                if (Intrinsics.areEqual(this.blogUrl, ((GoToUserChannelEffect) other).blogUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.blogUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Wraps the raw URL, with no quoting or escaping, between "GoToUserChannel(blogUrl=" and
        // ")".
        return new StringBuilder("GoToUserChannel(blogUrl=").append(this.blogUrl).append(")").toString();
    }
}
