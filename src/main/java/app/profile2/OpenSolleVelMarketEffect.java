/*
 * Effect carrying an Android Uri link, which alone decides equality, hashing and the printed form.
 */
package app.profile2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSolleVelMarketEffect extends ProfileContract.ProfileEffect {
    public final Uri link;

    public OpenSolleVelMarketEffect(Uri link) {
        this.link = link;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenSolleVelMarketEffect) {
                // Uses Uri.equals through Intrinsics.areEqual, so two effects match when their
                // links compare equal, including when both are null.
                if (Intrinsics.areEqual(this.link, ((OpenSolleVelMarketEffect) other).link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Relies on Uri.toString for the link text.
        return "OpenSolleVelMarket(link=" + this.link + ")";
    }
}
