/*
 * Declares integer-valued remote config entries as singleton ConfigValue subclasses, each pairing
 * a default with a selector that extracts the value from a RemoteConfig. Callers reach an entry
 * through its static Instance and ask it for getDefaultValue and getResolver.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class RemoteInt<T> extends ConfigValue<T> {

    public static final class AuthCancelDebounce extends RemoteInt<Integer> {
        public static final AuthCancelDebounce Instance;
        public static final AuthCancelDebounceSelector selector;
        public static final int debounceMillis;

        public AuthCancelDebounce() {
            super();
        }

        static {
            // Instance is built before selector and debounceMillis are assigned, so code run from
            // the constructor would still see null and 0.
            AuthCancelDebounce authCancelDebounce = new AuthCancelDebounce();
            Instance = authCancelDebounce;
            selector = AuthCancelDebounceSelector.INSTANCE;
            debounceMillis = 200;
        }

        /**
         * The int is boxed to Integer here.
         */
        @Override
        public final Integer getDefaultValue() {
                return debounceMillis;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<Integer>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                // Any AuthCancelDebounce counts as equal, matching the constant hashCode, so the
                // entry acts as one stable map or set key even if another instance is created.
                return this == other || (other instanceof AuthCancelDebounce);
            }

        @Override
        public final int hashCode() {
                return 1374957331;
            }

        @Override
        public final String toString() {
                return "AuthCancelDebounce";
            }
    }

    /**
     * A singleton entry with an int default of 30 (seconds); its selector reads
     * features.timeCode.timeCodeSendingInterval.
     */
    public static final class TimeCodeSendingInterval extends RemoteInt<Integer> {
        public static final TimeCodeSendingInterval Instance = new TimeCodeSendingInterval();
        /**
         * intervalSeconds is a compile-time constant, so unlike debounceMillis it already holds 30
         * before Instance is constructed.
         */
        public static final int intervalSeconds = 30;

        @Override
        public final Integer getDefaultValue() {
                return intervalSeconds;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<Integer>> getResolver() {
                return TimeCodeSendingIntervalSelector.INSTANCE;
            }

        @Override
        public final String toString() {
                return "TimeCodeSendingInterval";
            }
    }
}
