/*
 * Actions that ConfigPresenter emits on its actionRelay: the shared Done singleton after
 * navigation, or StartStream carrying the blog arguments of a stream to open.
 */
package app.navigation;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

public abstract class StreamAction {

    public static final class Done extends StreamAction {
        public static final Done instance = new Done();
    }

    public static final class StartStream extends StreamAction {
        public final ArgsCommon.BlogArgs.BlogArgsDefault blogArgs;

        public StartStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault) {
            this.blogArgs = blogArgsDefault;
        }

        /**
         * Two StartStream values are equal exactly when their blogArgs are equal, so duplicates
         * compare equal in collections. hashCode uses the same field to keep the equals contract.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartStream)) {
                return false;
            }
            StartStream startStream = (StartStream) obj;
            return Intrinsics.areEqual(this.blogArgs, startStream.blogArgs);
        }

        @Override
        public final int hashCode() {
            return this.blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            return "StartStreamStack(blogArgs=" + this.blogArgs + ")";
        }
    }
}
