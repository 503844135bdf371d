/*
 * One-shot navigation labels for the listing screen; OpenStream holds blog arguments and compares
 * by value on them.
 */
package subscription.listing;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

public abstract class ListingLabel {

    public static final class OpenStream extends ListingLabel {
        public final ArgsCommon.BlogArgs blogArgs;

        /**
         * Only the BlogArgsDefault subtype is accepted, while the field is typed as the wider
         * BlogArgs.
         */
        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault) {
            this.blogArgs = blogArgsDefault;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two OpenStream labels are equal when their blog arguments are equal, matching
            // hashCode, which uses only blogArgs.
            return (obj instanceof OpenStream) && kotlin.jvm.internal.Intrinsics.areEqual(this.blogArgs, ((OpenStream) obj).blogArgs);
        }

        public final int hashCode() {
            return this.blogArgs.hashCode();
        }

        public final String toString() {
            return "OpenStream(blogArgs=" + this.blogArgs + ')';
        }
    }
}
