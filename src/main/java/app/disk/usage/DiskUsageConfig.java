/*
 * Fixed disk usage settings. The constructor ignores its Builder and always sets enabled to true,
 * the byte limit and an empty list. The category is the shared DiskUsageConstants instance.
 */
package app.disk.usage;

import kotlin.collections.EmptyList;

import category.Category2;

import app.config4.CategoryProvider;

public final class DiskUsageConfig implements CategoryProvider {
    public final boolean enabled;
    public final long maxCacheBytes;
    public final EmptyList timeSource;

    public DiskUsageConfig(Builder builder) {
        this.enabled = true;
        this.maxCacheBytes = 10737418240L;
        this.timeSource = EmptyList.INSTANCE;
    }

    @Override
    public final Category2 getCategory() {
        return DiskUsageConstants.diskUsageType;
    }

    public static final class Builder {}
}
