/*
 * Payload carrying a raid's new viewer count. Equality and hash depend only on that count, so two
 * payloads with, for example, 120 viewers are equal even when they are distinct objects.
 */
package app.chat.banner;

public final class RaidViewersCountChanged {
    public final long viewersCount;

    public RaidViewersCountChanged(long j) {
        this.viewersCount = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaidViewersCountChanged)) {
            return false;
        }
        return this.viewersCount == ((RaidViewersCountChanged) obj).viewersCount;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.viewersCount);
    }

    @Override
    public final String toString() {
        return "RaidViewersCountChanged(viewersCount=" + this.viewersCount + ")";
    }
}
