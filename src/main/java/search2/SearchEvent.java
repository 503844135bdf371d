/*
 * One-shot screen events; SearchBinder sends OpenStream, Hide and ShowError over its effects
 * channel. OpenStream and ShowError each carry one value and compare, hash and print by that value
 * like data classes, so two events with equal payloads are equal. Hide and Reset have no state and
 * are used through their INSTANCE singletons, so they keep Object's identity equality.
 */
package search2;

import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public abstract class SearchEvent {

    public static final class OpenStream extends SearchEvent {
        /**
         * Declared with the wider BlogArgs type, although the constructor accepts only
         * BlogArgsDefault.
         */
        public final ArgsCommon.BlogArgs blogArgs;

        /**
         * blogArgs is not null-checked here, so hashCode throws NullPointerException if null was
         * passed in.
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
            OpenStream openStream = (OpenStream) obj;
            return Intrinsics.areEqual(this.blogArgs, openStream.blogArgs);
        }

        @Override
        public final int hashCode() {
            return this.blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OpenStream(blogArgs=");
            sb.append(this.blogArgs);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Reset extends SearchEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Hide extends SearchEvent {
        public static final Hide INSTANCE = new Hide();
    }

    public static final class ShowError extends SearchEvent {

        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
            // Unlike OpenStream, ShowError rejects a null description at construction.
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((ShowError) obj).description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowError(description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }
}
