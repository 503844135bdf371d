/*
 * Defines the one-shot events a blog listing screen can emit: open a stream with its blog
 * arguments, or show an error or success message held as a ResourceString. Each subclass holds one
 * final public field and bases equals, hashCode and toString on that field alone, so two events
 * with equal payloads compare equal whatever their identity.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import com.dravotra.core.strings.ResourceString;

import app.auth.HashUtils;
import app.provider.PredictionUtils;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Carries no state of its own; each case is a nested final subclass.
 */
public abstract class BlogEvent {

    public static final class OpenStream extends BlogEvent {
        public final ArgsCommon.BlogArgs blogArgs;

        /**
         * The constructor accepts the narrower BlogArgsDefault type, while the field is declared
         * as the wider BlogArgs.
         */
        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgs) {
            this.blogArgs = blogArgs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BlogEvent.OpenStream)) {
                return false;
            }
            BlogEvent.OpenStream other = (BlogEvent.OpenStream) obj;
            // Intrinsics.areEqual is null-safe equality: two null values count as equal, otherwise
            // blogArgs.equals decides.
            if (!Intrinsics.areEqual(blogArgs, other.blogArgs)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls blogArgs.hashCode directly, so blogArgs must be non-null here or this throws
            // NullPointerException.
            return blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text starting with "OpenStream(blogArgs=" and ending with ")", with the
            // value placed between them by HashUtils.appendValue.
            return HashUtils.appendValue(new StringBuilder("OpenStream(blogArgs="), blogArgs, ")");
        }
    }

    public static final class ShowError extends BlogEvent {
        public final ResourceString description;

        public ShowError(ResourceString description) {
            super();
            // Rejects a null description at construction, which is what lets hashCode call
            // description.hashCode without a check.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BlogEvent.ShowError)) {
                return false;
            }
            BlogEvent.ShowError other = (BlogEvent.ShowError) obj;
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            // Yields text of the form ShowError(description=…), with the resource appended by
            // PredictionUtils.appendResource.
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), description, ")");
        }
    }

    public static final class ShowSuccess extends BlogEvent {
        public final ResourceString description;

        public ShowSuccess(ResourceString description) {
            super();
            // Same non-null rule as ShowError; equality and hashing below rely on it.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BlogEvent.ShowSuccess)) {
                return false;
            }
            BlogEvent.ShowSuccess other = (BlogEvent.ShowSuccess) obj;
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            return PredictionUtils.appendResource(new StringBuilder("ShowSuccess(description="), description, ")");
        }
    }
}
