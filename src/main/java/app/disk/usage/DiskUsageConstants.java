package app.disk.usage;

import category.Category2;

/**
 * Holds the single shared instance returned by DiskUsageConfig.getCategory().
 */
public final class DiskUsageConstants {
    public static final Category2 diskUsageType = new Category2(2, "DISK_USAGE");
}
