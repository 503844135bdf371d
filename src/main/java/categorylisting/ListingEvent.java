/*
 * One-off events that the listing screen emits for navigation and messages. There are three kinds:
 * opening a stream, and showing an error or a success text. Each holds a single field and takes
 * its equality, hash and text form from that field, so two events with equal content compare
 * equal.
 */
package categorylisting;

import app.auth.HashUtils;

import com.dravotra.core.strings.ResourceString;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListingEvent {

    /**
     * Request to open a blog's player, whether for a live stream or a record.
     */
    public static final class OpenStream extends ListingEvent {
        public final ArgsCommon.BlogArgs blogArgs;

        /**
         * Only the default blog args variant is accepted; the field is typed to the wider
         * BlogArgs.
         */
        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault) {
            this.blogArgs = blogArgsDefault;
        }

        /**
         * Identity is checked first, then any other OpenStream with equal args is treated as
         * equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenStream)) {
                return false;
            }
            return Intrinsics.areEqual(this.blogArgs, ((OpenStream) obj).blogArgs);
        }

        public final int hashCode() {
            // Consistent with equals, since both depend only on blogArgs.
            return this.blogArgs.hashCode();
        }

        public final String toString() {
            return HashUtils.buildString(new StringBuilder("OpenStream(blogArgs="), this.blogArgs, ")");
        }
    }

    /**
     * Carries a localized resource text describing a failure.
     */
    public static final class ShowError extends ListingEvent {
        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
            // A null description fails here, so equals, hashCode and toString can read it without
            // checks.
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((ShowError) obj).description);
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final String toString() {
            // For example, a description D renders as "ShowError(description=D)", using D's own
            // toString.
            return new StringBuilder("ShowError(description=").append(this.description).append(")").toString();
        }
    }

    /**
     * Carries a localized resource text confirming a finished action.
     */
    public static final class ShowSuccess extends ListingEvent {
        public final ResourceString description;

        public ShowSuccess(ResourceString resourceString) {
            // Null is rejected here, matching ShowError's rule.
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSuccess)) {
                return false;
            }
            // Only a ShowSuccess can match; a ShowError with the same text is not equal, because
            // the type check comes first.
            return Intrinsics.areEqual(this.description, ((ShowSuccess) obj).description);
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final String toString() {
            return new StringBuilder("ShowSuccess(description=").append(this.description).append(")").toString();
        }
    }
}
