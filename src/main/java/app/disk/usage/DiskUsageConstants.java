package app.disk.usage;

import kd.q0_2;

/**
 * Holds the single shared instance returned by DiskUsageConfig.a().
 */
public final class DiskUsageConstants {
    public static final q0_2 diskUsageType = new q0_2(2, "DISK_USAGE");
}
