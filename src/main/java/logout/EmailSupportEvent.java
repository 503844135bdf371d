/*
 * A ProfileEvent value holding a user id that may be null. Two instances are equal when their ids
 * are equal, and two null ids also count as equal.
 */
package logout;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSupportEvent extends ProfileEvent {
    public final String userId;

    public EmailSupportEvent(String str) {
        this.userId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSupportEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, ((EmailSupportEvent) obj).userId);
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        // A null id hashes to 0, so equal null-id events share a hash code.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // Example: the id "42" prints as EmailSupport(userId=42), and a null id prints as
        // EmailSupport(userId=null).
        return new StringBuilder("EmailSupport(userId=").append(this.userId).append(")").toString();
    }
}
