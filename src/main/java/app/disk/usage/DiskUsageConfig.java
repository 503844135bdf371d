package app.disk.usage;

import eh.x_2;

import kd.q0_2;

import app.config4.k_2;

/**
 * Every value is fixed; the builder is accepted but not read.
 */
public final class DiskUsageConfig implements k_2 {
    public final boolean enabled;
    public final long maxCacheBytes;
    public final x_2 timeSource;

    public DiskUsageConfig(Builder builder) {
        this.enabled = true;
        // 10 GiB: 10 × 1024 × 1024 × 1024 = 10737418240 bytes.
        this.maxCacheBytes = 10737418240L;
        this.timeSource = x_2.a;
    }

    @Override
    public final q0_2 a() {
        return DiskUsageConstants.diskUsageType;
    }

    public static final class Builder {}
}
