/*
 * Value type pairing an owner name with a title. Equality, hashing and the text form all use both
 * fields.
 */
package app.syrevan;


import kotlin.jvm.internal.Intrinsics;

public final class SyreVan {
    public final String ownerName;
    public final String title;

    public SyreVan(String ownerName, String title) {
        this.ownerName = ownerName;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyreVan)) {
            return false;
        }
        SyreVan other = (SyreVan) o;
        String otherOwnerName = other.ownerName;
        // areEqual treats two null names as equal, so equals itself tolerates null fields.
        if (!Intrinsics.areEqual(this.ownerName, otherOwnerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the fields directly, so both must be non-null here. Example: owner "a"
        // (97) and title "b" (98) give 31*97 + 98 = 3105.
        int i = ownerName.hashCode() * 31;
        return title.hashCode() + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SyreVan(ownerName=").append(ownerName).append(", title=").append(title).append(")").toString();
    }
}
