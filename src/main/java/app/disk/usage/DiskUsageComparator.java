package app.disk.usage;

import java.util.Comparator;

import ru.ok.tracer.disk.usage.DiskUsageWorker;

/** Orders entries by their {@code a} value, largest first. */
public final class DiskUsageComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DiskUsageWorker.a_2) second).a, ((DiskUsageWorker.a_2) first).a);
    }
}
