/*
 * Immutable pair of an owner id and a blog URL, compared, hashed and printed by both fields.
 */
package blocked;


import kotlin.jvm.internal.Intrinsics;

public final class BlockedBlogEntity {
    public final String blogUrl;
    public final String ownerId;

    /**
     * Arguments come owner first, the reverse of the field declaration order; both must be
     * non-null, which hashCode relies on when it calls hashCode on each.
     */
    public BlockedBlogEntity(String ownerId, String blogUrl) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
        this.ownerId = ownerId;
        this.blogUrl = blogUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BlockedBlogEntity)) {
            return false;
        }

        BlockedBlogEntity blog = (BlockedBlogEntity) other;
        if (!Intrinsics.areEqual(this.ownerId, blog.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blogUrl, blog.blogUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an ownerId hash of 2 and a blogUrl hash of 5 give 2 * 31 + 5 = 67.
        int hash = this.ownerId.hashCode() * 31;
        return this.blogUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BlockedBlogEntity(ownerId=").append(this.ownerId).append(", blogUrl=").append(this.blogUrl).append(")").toString();
    }
}
