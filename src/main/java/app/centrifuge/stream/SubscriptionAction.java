/*
 * Models subscription actions. BlogAction carries a blog URL, and ChangeNotifySubscriptionBlog
 * adds an enabled flag to it. The concrete class keeps the URL in both the base url field and its
 * own blogUrl, and overrides getBlogUrl to return its own copy.
 */
package app.centrifuge.stream;

public abstract class SubscriptionAction {

    public abstract static class BlogAction extends SubscriptionAction {

        public final String url;

        public String getBlogUrl() {
            return this.url;
        }

        public static final class ChangeNotifySubscriptionBlog extends BlogAction {

            public final String blogUrl;

            public final boolean enabled;

            public ChangeNotifySubscriptionBlog(String str, boolean z) {
                super(str);
                // Runs after super has stored the argument, but a null still throws before the
                // constructor returns.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "blogUrl");
                this.enabled = z;
                this.blogUrl = str;
            }

            @Override
            public final String getBlogUrl() {
                return this.blogUrl;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeNotifySubscriptionBlog)) {
                    return false;
                }
                ChangeNotifySubscriptionBlog changeNotifySubscriptionBlog = (ChangeNotifySubscriptionBlog) obj;
                // Equal only when both the flag and blogUrl match. The base url is not compared,
                // and it is set from the same argument.
                if (this.enabled != changeNotifySubscriptionBlog.enabled || !kotlin.jvm.internal.Intrinsics.areEqual(this.blogUrl, changeNotifySubscriptionBlog.blogUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Example: blogUrl "a" with enabled true gives 97 + 31 * 1231 = 38258.
                return this.blogUrl.hashCode() + (Boolean.hashCode(this.enabled) * 31);
            }

            @Override
            public final String toString() {
                return "ChangeNotifySubscriptionBlog(enabled=" + this.enabled + ", blogUrl=" + this.blogUrl + ")";
            }
        }

        /**
         * Stores the URL as given, with no null check at this level.
         */
        public BlogAction(String str) {
            this.url = str;
        }
    }
}
