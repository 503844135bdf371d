/*
 * Holds one owner id as an immutable value; equality, hash and text form all come from that single
 * string, so two instances with the same id act as the same key in maps and sets.
 */
package app.blog.model;


import kotlin.jvm.internal.Intrinsics;

public final class HideDisclaimerBlogsEntity {

    public final String ownerId;

    public HideDisclaimerBlogsEntity(String ownerId) {
        // A null id fails here, which lets hashCode call ownerId.hashCode() without its own null
        // check.
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.ownerId = ownerId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HideDisclaimerBlogsEntity)) {
            return false;
        }
        HideDisclaimerBlogsEntity hideDisclaimerBlogsEntity = (HideDisclaimerBlogsEntity) other;
        if (!Intrinsics.areEqual(this.ownerId, hideDisclaimerBlogsEntity.ownerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ownerId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("HideDisclaimerBlogsEntity(ownerId=").append(this.ownerId).append(")").toString();
    }
}
