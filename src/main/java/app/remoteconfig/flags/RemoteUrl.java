/*
 * Defines the URL and host entries of the remote config as singleton ConfigValue subclasses, each
 * bundling a default with a selector that reads the matching field of settings.appUrls from a
 * RemoteConfig. Most defaults are copied from AppConfig when the nested class first initializes,
 * and one is a fixed literal. Each nested class exposes itself through a static Instance and
 * treats every instance of itself as equal, with a fixed hash code, so entries can serve as stable
 * keys.
 */
package app.remoteconfig.flags;

import app.config.AppConfig;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public abstract class RemoteUrl<T> extends ConfigValue<T> {

    /**
     * Auth redirect entry; it extends the raw RemoteUrl type, which is why getDefaultValue is
     * declared to return Object while getResolver keeps its String typing.
     */
    public static final class AuthRedirectUrl extends RemoteUrl {
        public static final AuthRedirectUrl Instance;
        public static final AuthRedirectUrlSelector selector;
        public static final String url;

        public AuthRedirectUrl() {
            super();
        }

        static {
            // Instance is constructed first, while selector and url are still null, so the
            // constructor path must not depend on them.
            AuthRedirectUrl authRedirectUrl = new AuthRedirectUrl();
            Instance = authRedirectUrl;
            selector = AuthRedirectUrlSelector.INSTANCE;
            // Reads the authRedirectUrl delegate once, passing the property descriptor stored at
            // that index of AppConfig's delegated property array; the cast throws
            // ClassCastException if the delegate yields a non-String, and later AppConfig changes
            // are not picked up.
            url = (String) AppConfig.authRedirectUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[27]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Any AuthRedirectUrl equals this one, and together with the fixed hashCode below
                // this keeps equal objects hashing alike.
                return (other instanceof AuthRedirectUrl) && true;
            }

        @Override
        public final int hashCode() {
                return -891712406;
            }

        @Override
        public final String toString() {
                return "AuthRedirectUrl";
            }
    }

    /**
     * Touching Instance or any other static here first runs the static block, which in turn
     * initializes AppConfig if that has not happened yet.
     */
    public static final class ClickhouseUrl extends RemoteUrl {
        public static final ClickhouseUrl Instance;
        public static final ClickhouseUrlSelector selector;
        public static final String url;

        public ClickhouseUrl() {
            super();
        }

        static {
            ClickhouseUrl clickhouseUrl = new ClickhouseUrl();
            Instance = clickhouseUrl;
            selector = ClickhouseUrlSelector.INSTANCE;
            // The default is captured at class initialization from AppConfig's clickhouseUrl
            // delegate, so it stays fixed even if that delegate later returns something else.
            url = (String) AppConfig.clickhouseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[25]);
        }

        @Override
        public final Object getDefaultValue() {
                // Returns the cached String as Object because of the raw RemoteUrl supertype.
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Identity is checked first as a fast path; after that, class membership alone
                // decides equality.
                return (other instanceof ClickhouseUrl) && true;
            }

        @Override
        public final int hashCode() {
                return -674851146;
            }

        @Override
        public final String toString() {
                return "ClickhouseUrl";
            }
    }

    public static final class FounderBaseUrl extends RemoteUrl {
        public static final FounderBaseUrl Instance;
        public static final FounderBaseUrlSelector selector;
        public static final String url;

        public FounderBaseUrl() {
            super();
        }

        static {
            // The order matters: Instance exists before url is set, so during construction url is
            // still null.
            FounderBaseUrl founderBaseUrl = new FounderBaseUrl();
            Instance = founderBaseUrl;
            selector = FounderBaseUrlSelector.INSTANCE;
            // Unlike its siblings, this default comes from AppConfig's getFounderApiBaseUrl getter
            // rather than a delegated property read, but it is likewise evaluated once and cached
            // in url.
            url = AppConfig.INSTANCE.getFounderApiBaseUrl();
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Equality depends only on the class, so any two FounderBaseUrl objects compare
                // equal and share the fixed hash code.
                return (other instanceof FounderBaseUrl) && true;
            }

        @Override
        public final int hashCode() {
                return 2036423440;
            }

        @Override
        public final String toString() {
                return "FounderBaseUrl";
            }
    }

    /**
     * Singleton entry for the moment link host, which MomentLinkHostSelector reads from
     * settings.appUrls in a RemoteConfig.
     */
    public static final class MomentLinkHost extends RemoteUrl {
        public static final MomentLinkHost Instance;
        public static final MomentLinkHostSelector selector;
        public static final String url;

        public MomentLinkHost() {
            super();
        }

        static {
            MomentLinkHost momentLinkHost = new MomentLinkHost();
            Instance = momentLinkHost;
            selector = MomentLinkHostSelector.INSTANCE;
            // Captures momentLinkHost from AppConfig once; the (String) cast accepts null, so a
            // null delegate value becomes a null default without error.
            url = (String) AppConfig.momentLinkHost.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[23]);
        }

        @Override
        public final Object getDefaultValue() {
                // Returns the value cached at class initialization, not a fresh AppConfig read.
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof MomentLinkHost) && true;
            }

        /**
         * A fixed constant, consistent with equals treating every MomentLinkHost as the same
         * entry.
         */
        @Override
        public final int hashCode() {
                return 554904515;
            }

        @Override
        public final String toString() {
                return "MomentLinkHost";
            }
    }

    /**
     * Singleton entry for the OAuth base URL; its static block runs on first use and pulls the
     * default from AppConfig.
     */
    public static final class OauthBaseUrl extends RemoteUrl {
        public static final OauthBaseUrl Instance;
        public static final OauthBaseUrlSelector selector;
        public static final String url;

        public OauthBaseUrl() {
            super();
        }

        static {
            OauthBaseUrl oauthBaseUrl = new OauthBaseUrl();
            Instance = oauthBaseUrl;
            selector = OauthBaseUrlSelector.INSTANCE;
            // The default is taken from AppConfig's oauthApiBaseUrl delegate and cached, while the
            // remote value comes from appUrls through OauthBaseUrlSelector.
            url = (String) AppConfig.oauthApiBaseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[11]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        /**
         * Hands back the shared stateless selector, so every call returns the same object.
         */
        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof OauthBaseUrl) && true;
            }

        @Override
        public final int hashCode() {
                return 1777223528;
            }

        @Override
        public final String toString() {
                return "OauthBaseUrl";
            }
    }

    public static final class RecordLinkHost extends RemoteUrl {
        public static final RecordLinkHost Instance;
        public static final RecordLinkHostSelector selector;
        public static final String url;

        public RecordLinkHost() {
            super();
        }

        static {
            RecordLinkHost recordLinkHost = new RecordLinkHost();
            Instance = recordLinkHost;
            selector = RecordLinkHostSelector.INSTANCE;
            // Cached copy of AppConfig's recordLinkHost delegate value; if the delegate throws,
            // class initialization fails and RecordLinkHost cannot be used afterwards.
            url = (String) AppConfig.recordLinkHost.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[22]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // After the identity check, membership in RecordLinkHost is the only equality
                // test.
                return (other instanceof RecordLinkHost) && true;
            }

        @Override
        public final int hashCode() {
                return 1244083476;
            }

        @Override
        public final String toString() {
                // A fixed simple name for logs; it carries no URL value.
                return "RecordLinkHost";
            }
    }

    public static final class StreamLinkHost extends RemoteUrl {
        public static final StreamLinkHost Instance;
        public static final StreamLinkHostSelector selector;
        public static final String url;

        public StreamLinkHost() {
            super();
        }

        static {
            StreamLinkHost streamLinkHost = new StreamLinkHost();
            Instance = streamLinkHost;
            selector = StreamLinkHostSelector.INSTANCE;
            // Reads streamLinkHost from AppConfig exactly once, at class initialization, and keeps
            // it in url for every later getDefaultValue call.
            url = (String) AppConfig.streamLinkHost.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[21]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                // Returns StreamLinkHostSelector.INSTANCE, which yields null when settings or
                // appUrls is missing from the RemoteConfig.
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof StreamLinkHost) && true;
            }

        @Override
        public final int hashCode() {
                // A constant hash that matches the class-based equals.
                return -978093757;
            }

        @Override
        public final String toString() {
                return "StreamLinkHost";
            }
    }

    /**
     * Singleton entry for the user offer URL, resolved remotely through UserOfferUrlSelector.
     */
    public static final class UserOfferUrl extends RemoteUrl {
        public static final UserOfferUrl Instance;
        public static final UserOfferUrlSelector selector;
        public static final String url;

        public UserOfferUrl() {
            super();
        }

        static {
            UserOfferUrl userOfferUrl = new UserOfferUrl();
            Instance = userOfferUrl;
            selector = UserOfferUrlSelector.INSTANCE;
            // This is the only entry in this group whose default is a fixed string literal rather
            // than an AppConfig value, so its initialization does not touch AppConfig.
            url = "https://documentation.example/terms/privacy";
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof UserOfferUrl) && true;
            }

        @Override
        public final int hashCode() {
                return -164063361;
            }

        @Override
        public final String toString() {
                return "UserOfferUrl";
            }
    }

    public static final class WidgetLinkHost extends RemoteUrl {
        public static final WidgetLinkHost Instance;
        public static final WidgetLinkHostSelector selector;
        public static final String url;

        public WidgetLinkHost() {
            super();
        }

        static {
            WidgetLinkHost widgetLinkHost = new WidgetLinkHost();
            Instance = widgetLinkHost;
            selector = WidgetLinkHostSelector.INSTANCE;
            // The delegate read here is widgetsLinkHost, while the selector reads widgetLinkHost
            // from appUrls; the default is cached once.
            url = (String) AppConfig.widgetsLinkHost.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[24]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                // A stateless singleton selector reused for every resolution.
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Every WidgetLinkHost compares equal, matching the constant hashCode.
                return (other instanceof WidgetLinkHost) && true;
            }

        @Override
        public final int hashCode() {
                return -1432322041;
            }

        @Override
        public final String toString() {
                return "WidgetLinkHost";
            }
    }

    /**
     * Singleton entry for the connection URL; like its siblings, all its instances are equal and
     * hash to one constant.
     */
    public static final class WsConnectionUrl extends RemoteUrl {
        public static final WsConnectionUrl Instance;
        public static final WsConnectionUrlSelector selector;
        public static final String url;

        public WsConnectionUrl() {
            super();
        }

        static {
            WsConnectionUrl wsConnectionUrl = new WsConnectionUrl();
            Instance = wsConnectionUrl;
            selector = WsConnectionUrlSelector.INSTANCE;
            // The default connection URL is AppConfig's wsApiBaseUrl delegate value, read once and
            // cached.
            url = (String) AppConfig.wsApiBaseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[16]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof WsConnectionUrl) && true;
            }

        @Override
        public final int hashCode() {
                return -996375692;
            }

        @Override
        public final String toString() {
                return "WsConnectionUrl";
            }
    }

    /**
     * Touching Instance first initializes this nested class and, through its static block,
     * AppConfig.
     */
    public static final class WsHeaderOriginUrl extends RemoteUrl {
        public static final WsHeaderOriginUrl Instance;
        public static final WsHeaderOriginUrlSelector selector;
        public static final String url;

        public WsHeaderOriginUrl() {
            super();
        }

        static {
            WsHeaderOriginUrl wsHeaderOriginUrl = new WsHeaderOriginUrl();
            Instance = wsHeaderOriginUrl;
            selector = WsHeaderOriginUrlSelector.INSTANCE;
            // Caches AppConfig's wsHeaderOrigin delegate value as the default; the remote value is
            // read by WsHeaderOriginUrlSelector from appUrls.
            url = (String) AppConfig.wsHeaderOrigin.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[17]);
        }

        @Override
        public final Object getDefaultValue() {
                return url;
            }

        @Override
        public final Function1<RemoteConfig, ValuesStruct<String>> getResolver() {
                return selector;
            }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof WsHeaderOriginUrl) && true;
            }

        @Override
        public final int hashCode() {
                return -710576801;
            }

        @Override
        public final String toString() {
                // toString gives just the entry name, with no URL in it.
                return "WsHeaderOriginUrl";
            }
    }
}
