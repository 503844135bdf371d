/*
 * Declares RequestMaxDelay, an Integer setting read from the stream section by
 * RequestMaxDelaySource. ConfigValue's ValueResolver settles it by trying a version-keyed entry,
 * then the platform value, then the default held here.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class DelayFlag<T> extends ConfigValue<T> {
    public static final class RequestMaxDelay extends DelayFlag<Integer> {
        public static final RequestMaxDelay INSTANCE = new RequestMaxDelay();

        public static final RequestMaxDelaySource resolver = RequestMaxDelaySource.INSTANCE;
        /**
         * Fallback of 10000, returned when the stream section is missing or has no value for the
         * platform or version.
         */
        public static final int value = 10000;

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
            if (!(o instanceof RequestMaxDelay)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 863959544;
        }

        @Override
        public final String toString() {
            return "RequestMaxDelay";
        }
    }
}
