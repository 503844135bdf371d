/*
 * Declares LiveTimeApp, a single shared Integer setting under RemoteMarketUrl whose remote values
 * LiveTimeAppSource reads from the in-app-review section. ConfigValue's ValueResolver falls back
 * to 72 when no version or platform value is found.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class LiveTimeApp extends RemoteMarketUrl<Integer> {
    public static final LiveTimeApp INSTANCE = new LiveTimeApp();

    public static final LiveTimeAppSource resolver = LiveTimeAppSource.INSTANCE;
    public static final int value = 72;

    @Override
    public final Integer getDefaultValue() {
        return value;
    }

    @Override
    public final Function1<RemoteConfig, ValuesStruct<Integer>> getResolver() {
        return resolver;
    }

    /**
     * Equality depends only on the type, in line with the fixed hashCode, so any instance matches
     * INSTANCE.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveTimeApp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1730211689;
    }

    @Override
    public final String toString() {
        return "LiveTimeApp";
    }
}
