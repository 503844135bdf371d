/*
 * Picks a random delay that is kept small while little time has elapsed. The elapsed time selects
 * a factor through a table of thresholds, the factor scales down the maximum, and a uniform value
 * from 0 up to that limit is returned.
 */
package network;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import app.sollevel.support.PlayerUtils;

import app.common.ListFactory;

public final class RandomDelayGenerator {
    /**
     * Thresholds are in milliseconds and pair by index with delayFactors. Both lists must stay the
     * same length and in ascending order, because the first threshold above the elapsed time wins.
     */
    public final List<Integer> delayThresholds = ListFactory.listOf(100, 500, 1000, 2000, 5000, 10000, 30000, 50000);
    public final List<Double> delayFactors = ListFactory.listOf(0.0, 0.05, 0.083, 0.167, 0.25, 0.333, 0.5, 1.0);

    public final long nextDelay(int maxDelayMs, long timeEllapsedMs) {
        Object thresholdMs;
        List<Integer> list = this.delayThresholds;
        Iterator<Integer> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                thresholdMs = null;
                break;
            }
            Object obj = it.next();
            // The comparison is strict. 700 ms stops at 1000 (index 2, factor 0.083), while
            // exactly 1000 ms moves on to 2000 (factor 0.167).
            if (timeEllapsedMs < ((long) ((Number) obj).intValue())) {
                thresholdMs = obj;
                break;
            }
        }
        Intrinsics.checkNotNullParameter(list, "<this>");
        int delayIndex = list.indexOf(thresholdMs);
        // From 50000 ms onward no threshold matches, so indexOf(null) gives -1 and the full
        // maximum is kept.
        if (delayIndex != -1) {
            List<Double> list2 = this.delayFactors;
            Double orNull = (delayIndex < 0 || delayIndex > list2.size() - 1) ? null : list2.get(delayIndex);
            // With maxDelayMs 6000 and 700 ms elapsed, the limit becomes (int)(0.083 * 6000) =
            // 498. Under 100 ms the factor 0.0 makes the limit 0.
            maxDelayMs = (int) ((orNull != null ? orNull.doubleValue() : 1.0d) * ((double) maxDelayMs));
        }
        IntRange range = new IntRange(0, maxDelayMs);
        Random.Default random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        int delay;
        try {
            // IntRange is inclusive, so 0 and the limit itself can both come out. An
            // IllegalArgumentException from the draw is rethrown below as NoSuchElementException
            // with the same message.
            delay = PlayerUtils.nextLong(random, range);
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            throw new NoSuchElementException(message);
        }
        return delay;
    }
}
