/*
 * Declares RepeatRequestReviewTime, a shared Integer setting under RemoteMarketUrl whose values
 * RepeatRequestReviewTimeSource reads from the in-app-review section. ConfigValue's ValueResolver
 * returns the default of 1440 only after both the version-keyed entry and the platform value come
 * up empty.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class RepeatRequestReviewTime extends RemoteMarketUrl<Integer> {
    public static final RepeatRequestReviewTime INSTANCE = new RepeatRequestReviewTime();

    public static final RepeatRequestReviewTimeSource resolver = RepeatRequestReviewTimeSource.INSTANCE;
    public static final int value = 1440;

    @Override
    public final Integer getDefaultValue() {
        return value;
    }

    @Override
    public final Function1<RemoteConfig, ValuesStruct<Integer>> getResolver() {
        return resolver;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality depends only on the type, agreeing with the fixed hashCode, so a new instance
        // compares equal to INSTANCE.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RepeatRequestReviewTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -794746264;
    }

    @Override
    public final String toString() {
        return "RepeatRequestReviewTime";
    }
}
