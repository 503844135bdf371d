/*
 * Declares three player settings resolved through ConfigValue: a Boolean switch, a list of filter
 * strings and an Integer percent, each a shared INSTANCE tied to its Source and a default. The
 * filter type also owns toLinkedMap, which LowLatencyCmafFilterSource calls to turn per-version
 * string maps into per-version lists before ValueResolver picks among them.
 */
package app.remoteconfig.flags;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class CmafFlag<T> extends ConfigValue<T> {
    public static final class IsCmafUrlEnable extends CmafFlag<Boolean> {
        public static final IsCmafUrlEnable INSTANCE = new IsCmafUrlEnable();

        public static final IsCmafUrlEnableSource resolver = IsCmafUrlEnableSource.INSTANCE;

        @Override
        public final Boolean getDefaultValue() {
            // The switch stays off unless the player section supplies a value for the platform or
            // its version.
            return Boolean.FALSE;
        }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<Boolean>> getResolver() {
            return resolver;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsCmafUrlEnable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 946902757;
        }

        @Override
        public final String toString() {
            return "IsCmafUrlEnable";
        }
    }

    public static final class LowLatencyCmafFilter extends CmafFlag<List<String>> {
        public static final LowLatencyCmafFilter INSTANCE = new LowLatencyCmafFilter();

        public static final LowLatencyCmafFilterSource resolver = LowLatencyCmafFilterSource.INSTANCE;
        /**
         * The default is a one-element list holding an empty string, not an empty list, so its
         * size is 1 when no filter is configured.
         */
        public static final List<String> defaultValue = kotlin.collections.CollectionsKt.listOf("");

        // Splits every comma-separated value of the map into a list, keeping the keys.
        public static LinkedHashMap toLinkedMap(Map<String, String> map) {
            // A null input map passes through as null, which later makes ValueResolver skip the
            // version lookup for that platform.
            if (map == null) {
                return null;
            }

            // Sizing the map from the source entry count keeps it from growing while the loop
            // fills it.
            LinkedHashMap result = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // The separator is a comma followed by a space, so "a, b" becomes ["a", "b"] while
                // "a,b" stays one element; keys are kept, and insertion follows the source map's
                // iteration order.
                result.put(entry.getKey(), StringsKt.split((CharSequence) entry.getValue(), new String[]{", "}, false, 0));
            }

            return result;
        }

        @Override
        public final List<String> getDefaultValue() {
            return defaultValue;
        }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<List<String>>> getResolver() {
            return resolver;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LowLatencyCmafFilter)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1894641445;
        }

        @Override
        public final String toString() {
            return "LowLatencyCmafFilter";
        }
    }

    public static final class LowLatencyCmafPercent extends CmafFlag<Integer> {
        public static final LowLatencyCmafPercent INSTANCE = new LowLatencyCmafPercent();

        public static final LowLatencyCmafPercentSource resolver = LowLatencyCmafPercentSource.INSTANCE;
        /**
         * Fallback of -1 when neither a version entry nor a platform value for the percent is
         * present.
         */
        public static final int value = -1;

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
            if (this == o) {
                return true;
            }
            if (!(o instanceof LowLatencyCmafPercent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1220037064;
        }

        @Override
        public final String toString() {
            return "LowLatencyCmafPercent";
        }
    }
}
