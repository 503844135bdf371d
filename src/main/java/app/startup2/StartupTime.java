/*
 * Holds three startup timestamps taken from different clocks as one immutable value, exposed
 * through the FlowCollector getters so it can be compared and hashed as a whole.
 */
package app.startup2;

public final class StartupTime extends FlowCollector {

    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    /**
     * Compares by value with any FlowCollector, not only StartupTime, reading the other side's
     * three timestamps through its getters.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FlowCollector) {
                FlowCollector timer = (FlowCollector) obj;
                return epochMillis == timer.getEpochMillis() && elapsedRealtime == timer.getElapsedRealtime() && uptimeMillis == timer.getUptimeMillis();
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public final long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public final int hashCode() {
        long epoch = epochMillis;
        long elapsed = elapsedRealtime;
        long uptime = uptimeMillis;
        // Each long is folded to an int by XORing its high and low halves, for example 0x100000002
        // gives 1 ^ 2 = 3. The three folded values are then mixed in order with the multiplier
        // 1000003, so swapping two timestamps changes the hash.
        return ((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(elapsedRealtime);
        sb.append(", uptimeMillis=");
        return android.support.v4.media.session.f_2.g(sb, uptimeMillis, "}");
    }
}
