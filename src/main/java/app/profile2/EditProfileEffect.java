/*
 * Effect that carries a User and compares, hashes and prints itself by that user alone.
 */
package app.profile2;

import com.dravotra.core.auth.User;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileEffect extends ProfileContract.ProfileEffect {
    public final User user;

    public EditProfileEffect(User user) {
        this.user = user;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditProfileEffect) {
                // Delegates to the User's own equals through Intrinsics.areEqual, which also lets
                // two null users match.
                if (Intrinsics.areEqual(this.user, ((EditProfileEffect) other).user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // String concatenation uses the User's toString, or the text "null".
        return "EditProfile(user=" + this.user + ")";
    }
}
