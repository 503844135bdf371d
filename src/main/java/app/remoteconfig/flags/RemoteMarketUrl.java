/*
 * Holds the market URL remote config entry: a ConfigValue singleton whose default is a fixed
 * string literal and whose resolver reads features.boxes via MarketUrlSelector.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class RemoteMarketUrl<T> extends ConfigValue<T> {

    public static final class MarketUrl extends RemoteMarketUrl<String> {
        public static final MarketUrl Instance;
        public static final MarketUrlSelector selector;
        public static final String url;

        public MarketUrl() {
            super();
        }

        static {
            // Instance is created before selector and url are set, so anything run from the
            // constructor sees both as null.
            MarketUrl marketUrl = new MarketUrl();
            Instance = marketUrl;
            selector = MarketUrlSelector.INSTANCE;
            url = "https://market.example/inventory/155";
        }

        @Override
        public final String getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                // Returns the shared stateless selector, so each call yields the same object.
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                // Equality holds for any MarketUrl instance, consistent with the fixed hashCode.
                return this == other || (other instanceof MarketUrl);
            }

        @Override
        public final int hashCode() {
                return -302117187;
            }

        @Override
        public final String toString() {
                return "MarketUrl";
            }
    }
}
