/*
 * Holds one mutable integer count with value-based equality, hashing and a string form such as
 * DeltaCounter(count=3).
 */
package app.counter;

public final class DeltaCounter {
    public int count = 0;

    public DeltaCounter() {
        this(0);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeltaCounter) {
                DeltaCounter otherCounter = (DeltaCounter)other;
                // Equality rests only on count, so changing count on a counter kept in a hash set
                // also changes its hashCode.
                return this.count == otherCounter.count;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }

    // The argument is not stored; the count always starts at zero.
    public DeltaCounter(int count) {}
}
