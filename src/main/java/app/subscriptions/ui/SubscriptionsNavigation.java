/*
 * Navigation requests the subscriptions binder can emit. OpenStream carries the blog arguments for
 * a stream or a record, and OpenSideBar is a stateless singleton. Both compare by value, so equal
 * requests are interchangeable.
 */
package app.subscriptions.ui;

import app.auth.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public abstract class SubscriptionsNavigation {

    public static final class OpenStream extends SubscriptionsNavigation {
        public final ArgsCommon.BlogArgs blogArgs;

        /**
         * Accepts only the default blog-args variant, even though the field has the wider BlogArgs
         * type.
         */
        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgs) {
            this.blogArgs = blogArgs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenStream)) {
                return false;
            }
            OpenStream other = (OpenStream) obj;
            return Intrinsics.areEqual(this.blogArgs, other.blogArgs);
        }

        @Override
        public final int hashCode() {
            // blogArgs must be non-null for hashing.
            return this.blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            return HashUtils.appendToString(new StringBuilder("OpenStream(blogArgs="), this.blogArgs, ")");
        }
    }

    public static final class OpenSideBar extends SubscriptionsNavigation {
        public static final OpenSideBar INSTANCE = new OpenSideBar();

        @Override
        public final boolean equals(Object obj) {
            // Every OpenSideBar equals every other, so a fixed hash keeps hashCode consistent with
            // equals.
            return this == obj || (obj instanceof OpenSideBar);
        }

        @Override
        public final int hashCode() {
            return 1880560216;
        }

        @Override
        public final String toString() {
            return "OpenSideBar";
        }
    }
}
