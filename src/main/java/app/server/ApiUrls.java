package app.server;

import app.config.AppConfig;
import server.ServerType;

import kotlin.text.StringsKt;

public final class ApiUrls {

    public static final String baseUrl;

    static {
        AppConfig config = AppConfig.INSTANCE;
        // concat adds only the scheme, so the configured value is expected to be a bare host; it
        // is read through AppConfig's appLinkHost delegate with the property entry its getValue
        // takes.
        baseUrl = "https://".concat((String) AppConfig.appLinkHost.getValue(config, AppConfig.$$delegatedProperties[12]));
    }

    public static boolean isServerUrl(ServerType serverType, String url) {
        ServerType alfaType = ServerType.ALFA;
        String serverBaseUrl = baseUrl;
        return serverType == alfaType ? StringsKt.startsWith(url, serverBaseUrl, false) : StringsKt.startsWith(url, serverBaseUrl, false) | StringsKt.startsWith(url, "https://streams.example", false);
    }

    /**
     * getPath is the one hook subclasses change; matches works on whatever it returns.
     */
    public static abstract class ApiPath {

        /**
         * Always "" and never reassigned; subclasses that override getPath ignore it, while
         * Dashboard falls back to it.
         */
        public final String basePath;

        public ApiPath() {
            this.basePath = "";
        }

        public final boolean matches(String url) {
            return StringsKt.startsWith(url, "https://streams.example" + getPath(), false) | StringsKt.startsWith(url, ApiUrls.baseUrl + getPath(), false);
        }

        /**
         * Returning "" turns matches into a bare host check.
         */
        public String getPath() {
            return this.basePath;
        }

        /**
         * Matches "/categories" and every URL extending it, including the trailing-slash, newest
         * and followed paths; a URL ending "/category" does not match, as it differs at the ninth
         * character.
         */
        public static final class Categories extends ApiPath {
            public static final Categories INSTANCE = new Categories();
            public static final String path = "/categories";

            @Override
            public final String getPath() {
                return path;
            }

            /**
             * Equal to any Categories object, not only INSTANCE, because the check is by type and
             * the implicit constructor is public.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Categories)) {
                    return false;
                }
                return true;
            }

            /**
             * A constant hash for every instance keeps hashCode consistent with the type-only
             * equals.
             */
            @Override
            public final int hashCode() {
                return 659348833;
            }

            @Override
            public final String toString() {
                return "Categories";
            }
        }

        /**
         * The trailing slash lets "/categories/newest" and "/categories/followed" match while a
         * bare "/categories" URL does not, the opposite of Categories, which matches both.
         */
        public static final class CategoriesNewBlock extends ApiPath {
            public static final CategoriesNewBlock INSTANCE = new CategoriesNewBlock();
            public static final String path = "/categories/";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CategoriesNewBlock)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1318813874;
            }

            @Override
            public final String toString() {
                return "CategoriesNewBlock";
            }
        }

        /**
         * Narrower than Categories and CategoriesNewBlock: every URL it matches also matches those
         * two, so it has to be tried before them to be told apart.
         */
        public static final class CategoriesNewest extends ApiPath {
            public static final CategoriesNewest INSTANCE = new CategoriesNewest();
            public static final String path = "/categories/newest";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CategoriesNewest)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -711952217;
            }

            @Override
            public final String toString() {
                return "CategoriesNewest";
            }
        }

        /**
         * "/category" is not a prefix of "/categories", so none of the category-list URLs match
         * here; "/category/5" and "/categoryX" do.
         */
        public static final class Category extends ApiPath {
            public static final Category INSTANCE = new Category();
            public static final String path = "/category";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Category)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 295657859;
            }

            @Override
            public final String toString() {
                return "Category";
            }
        }

        public static final class Dashboard extends ApiPath {
            public static final Dashboard INSTANCE = new Dashboard();

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Dashboard)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -2038245713;
            }

            @Override
            public final String toString() {
                return "Dashboard";
            }
        }

        /**
         * No separator is required after the path, so "/device/x" and "/devices" both match.
         */
        public static final class DeviceAuthorization extends ApiPath {
            public static final DeviceAuthorization INSTANCE = new DeviceAuthorization();
            public static final String path = "/device";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DeviceAuthorization)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 364917790;
            }

            @Override
            public final String toString() {
                return "DeviceAuthorization";
            }
        }

        /**
         * Begins with "/categories/", so whatever it matches also satisfies Categories and
         * CategoriesNewBlock.
         */
        public static final class FollowedCategories extends ApiPath {
            public static final FollowedCategories INSTANCE = new FollowedCategories();
            public static final String path = "/categories/followed";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FollowedCategories)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 2070540433;
            }

            @Override
            public final String toString() {
                return "FollowedCategories";
            }
        }

        /**
         * "/history" with no trailing slash, so "/history/1" and "/historyX" both match.
         */
        public static final class HistoryViews extends ApiPath {
            public static final HistoryViews INSTANCE = new HistoryViews();
            public static final String path = "/history";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HistoryViews)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -108667841;
            }

            @Override
            public final String toString() {
                return "HistoryViews";
            }
        }

        /**
         * A subset of RecordsNewBlock, since "/records/latest" begins with "/records/".
         */
        public static final class RecordsLatest extends ApiPath {
            public static final RecordsLatest INSTANCE = new RecordsLatest();
            public static final String path = "/records/latest";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecordsLatest)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 359646980;
            }

            @Override
            public final String toString() {
                return "RecordsLatest";
            }
        }

        /**
         * The slash is part of the prefix, so any path under "/records/" matches but "/records"
         * alone does not.
         */
        public static final class RecordsNewBlock extends ApiPath {
            public static final RecordsNewBlock INSTANCE = new RecordsNewBlock();
            public static final String path = "/records/";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecordsNewBlock)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 522418954;
            }

            @Override
            public final String toString() {
                return "RecordsNewBlock";
            }
        }

        /**
         * Shares "/app/settings/" with Subscriptions, but the two diverge after it, so no URL
         * matches both.
         */
        public static final class SettingsEdit extends ApiPath {
            public static final SettingsEdit INSTANCE = new SettingsEdit();
            public static final String path = "/app/settings/edit";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SettingsEdit)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1898991918;
            }

            @Override
            public final String toString() {
                return "SettingsEdit";
            }
        }

        /**
         * "/streams/all" begins with "/streams/", so StreamsNewBlock matches the same URLs.
         */
        public static final class StreamsAll extends ApiPath {
            public static final StreamsAll INSTANCE = new StreamsAll();
            public static final String path = "/streams/all";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StreamsAll)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1831047437;
            }

            @Override
            public final String toString() {
                return "StreamsAll";
            }
        }

        public static final class StreamsCozy extends ApiPath {
            public static final StreamsCozy INSTANCE = new StreamsCozy();
            public static final String path = "/streams/cozy";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StreamsCozy)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -927832679;
            }

            @Override
            public final String toString() {
                return "StreamsCozy";
            }
        }

        /**
         * Covers the all, cozy, often and visited paths, each of which begins with "/streams/";
         * "/streams" with no slash does not match.
         */
        public static final class StreamsNewBlock extends ApiPath {
            public static final StreamsNewBlock INSTANCE = new StreamsNewBlock();
            public static final String path = "/streams/";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StreamsNewBlock)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 354401467;
            }

            @Override
            public final String toString() {
                return "StreamsNewBlock";
            }
        }

        /**
         * Comparison is case-sensitive: "/Streams/often" does not match.
         */
        public static final class StreamsOften extends ApiPath {
            public static final StreamsOften INSTANCE = new StreamsOften();
            public static final String path = "/streams/often";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StreamsOften)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1312765880;
            }

            @Override
            public final String toString() {
                return "StreamsOften";
            }
        }

        /**
         * A longer name such as "/streams/visitedX" also matches, since nothing is checked after
         * the path.
         */
        public static final class StreamsVisited extends ApiPath {
            public static final StreamsVisited INSTANCE = new StreamsVisited();
            public static final String path = "/streams/visited";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StreamsVisited)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 850276220;
            }

            @Override
            public final String toString() {
                return "StreamsVisited";
            }
        }

        /**
         * Two levels under "/app", so a URL matches only when both "settings" and "subscriptions"
         * appear in that order right after the host.
         */
        public static final class Subscriptions extends ApiPath {
            public static final Subscriptions INSTANCE = new Subscriptions();
            public static final String path = "/app/settings/subscriptions";

            @Override
            public final String getPath() {
                return path;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Subscriptions)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -418172527;
            }

            @Override
            public final String toString() {
                return "Subscriptions";
            }
        }
    }
}
