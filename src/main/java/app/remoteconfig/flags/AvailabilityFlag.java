/*
 * Declares IsAvailable, the Boolean config value whose remote entry IsAvailableSource pulls from
 * the paid-functions section. ConfigValue's ValueResolver calls getResolver to fetch that entry,
 * and calls getDefaultValue when nothing usable comes back, which here yields false.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class AvailabilityFlag<T> extends ConfigValue<T> {
    public static final class IsAvailable extends AvailabilityFlag<Boolean> {
        public static final IsAvailable INSTANCE = new IsAvailable();

        public static final IsAvailableSource resolver = IsAvailableSource.INSTANCE;

        @Override
        public final Boolean getDefaultValue() {
            return Boolean.FALSE;
        }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<Boolean>> getResolver() {
            return resolver;
        }

        @Override
        public final boolean equals(Object o) {
            // Any two IsAvailable objects compare equal, consistent with the fixed hashCode below,
            // so a second instance behaves the same as INSTANCE in sets and maps.
            if (this == o) {
                return true;
            }
            if (!(o instanceof IsAvailable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1122461291;
        }

        @Override
        public final String toString() {
            return "IsAvailable";
        }
    }
}
