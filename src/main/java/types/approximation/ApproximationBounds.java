/*
 * Immutable pair of a lower and an upper bound of any type, with value equality. Either may be
 * null: equals compares both with null-aware equality, and hashCode uses 31 times the lower hash
 * plus the upper hash, with null counting as 0.
 */
package types.approximation;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApproximationBounds)) {
            return false;
        }
        final ApproximationBounds other = (ApproximationBounds) object;
        if (!Intrinsics.areEqual(lower, other.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(upper, other.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final T lower = this.lower;
        // Example: lower hash 2 and upper hash 5 give 2*31+5 = 67; a null lower gives just 5.
        int i = (lower == null ? 0 : lower.hashCode()) * 31;
        final T upper = this.upper;
        return i + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
