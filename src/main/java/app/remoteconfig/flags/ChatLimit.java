/*
 * Groups three Integer chat limits, each a shared INSTANCE that pairs a fixed default with a
 * Source extracting its values struct from the chat section. ConfigValue's ValueResolver uses them
 * in order: it invokes getResolver on the RemoteConfig, tries a version-keyed entry, then the
 * platform value, and calls getDefaultValue last.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class ChatLimit<T> extends ConfigValue<T> {
    public static final class MessageSymbolsLimit extends ChatLimit<Integer> {
        public static final MessageSymbolsLimit INSTANCE = new MessageSymbolsLimit();

        public static final MessageSymbolsLimitSource resolver = MessageSymbolsLimitSource.INSTANCE;
        /**
         * Fallback for message length; with no chat section, for example, ValueResolver returns
         * 500 on any platform.
         */
        public static final int value = 500;

        @Override
        public final Integer getDefaultValue() {
            return value;
        }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<Integer>> getResolver() {
            return resolver;
        }

        /**
         * Equality is by type alone, matching the constant hashCode, so every MessageSymbolsLimit
         * instance is interchangeable with INSTANCE.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MessageSymbolsLimit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -453389796;
        }

        @Override
        public final String toString() {
            return "MessageSymbolsLimit";
        }
    }

    public static final class BufferSize extends ChatLimit<Integer> {
        public static final BufferSize INSTANCE = new BufferSize();

        public static final BufferSizeSource resolver = BufferSizeSource.INSTANCE;
        /**
         * Fallback used when the buffer-size struct is null or holds neither a matching version
         * entry nor a platform value.
         */
        public static final int value = 200;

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
            if (!(o instanceof BufferSize)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 777433836;
        }

        @Override
        public final String toString() {
            return "BufferSize";
        }
    }

    public static final class BadgesLimit extends ChatLimit<Integer> {
        public static final BadgesLimit INSTANCE = new BadgesLimit();

        public static final BadgesLimitSource resolver = BadgesLimitSource.INSTANCE;
        /**
         * Fallback of -1 used when the remote config gives no badge limit for the platform; the
         * resolver passes it through unchanged, so -1 reaches the caller as is.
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
            if (!(o instanceof BadgesLimit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -949147840;
        }

        @Override
        public final String toString() {
            return "BadgesLimit";
        }
    }
}
