/*
 * Declares IsMomentListEnabled, a Boolean config value read from the clips section through
 * IsMomentListEnabledSource. ConfigValue's ValueResolver prefers a version-keyed entry, then the
 * platform value, and only then the true default held here.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class BooleanFlag<T> extends ConfigValue<T> {
    public static final class IsMomentListEnabled extends BooleanFlag<Boolean> {
        public static final IsMomentListEnabled INSTANCE = new IsMomentListEnabled();

        public static final IsMomentListEnabledSource resolver = IsMomentListEnabledSource.INSTANCE;
        /**
         * Unlike IsAvailable, the fallback is true, so a config with no clips section or no
         * matching values still resolves the flag to true.
         */
        public static final boolean value = true;

        @Override
        public final Boolean getDefaultValue() {
            return value;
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
            if (!(o instanceof IsMomentListEnabled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 685294489;
        }

        @Override
        public final String toString() {
            return "IsMomentListEnabled";
        }
    }
}
