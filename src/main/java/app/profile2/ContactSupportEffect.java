/*
 * Value-style effect carrying a nullable user id; equality, hashing and the printed form all come
 * from that one field.
 */
package app.profile2;


import kotlin.jvm.internal.Intrinsics;

public final class ContactSupportEffect extends ProfileContract.ProfileEffect {
    public final String userId;

    public ContactSupportEffect(String userId) {
        this.userId = userId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactSupportEffect) {
                if (Intrinsics.areEqual(this.userId, ((ContactSupportEffect) other).userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String currentUserId = this.userId;
        // A null id hashes to 0, which matches equals, where Intrinsics.areEqual treats two nulls
        // as equal.
        if (currentUserId == null) {
            return 0;
        }
        return currentUserId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints, for example, "ContactSupport(userId=42)", or "userId=null" when the id is
        // absent.
        return new StringBuilder("ContactSupport(userId=").append(this.userId).append(")").toString();
    }
}
