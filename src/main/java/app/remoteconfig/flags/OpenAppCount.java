/*
 * Declares OpenAppCount, a shared Integer setting under RemoteMarketUrl whose values
 * OpenAppCountSource reads from the in-app-review section. ConfigValue's ValueResolver uses the
 * default of 3 when neither a version value nor a platform value is present.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class OpenAppCount extends RemoteMarketUrl<Integer> {
    public static final OpenAppCount INSTANCE = new OpenAppCount();

    public static final OpenAppCountSource resolver = OpenAppCountSource.INSTANCE;
    public static final int value = 3;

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
        // Instances are equal by type alone, consistent with the constant hashCode, so each one
        // acts like INSTANCE.
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenAppCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1774840489;
    }

    @Override
    public final String toString() {
        return "OpenAppCount";
    }
}
