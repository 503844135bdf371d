/*
 * A set of action variants for the stream info screen: navigation (OpenStream, Back, Dismiss), a
 * ResetStream request, three message kinds that each carry a ResourceString, and Idle. Variants
 * with a payload define value equality on their single field. Idle, Back and Dismiss keep Object's
 * identity equality and each expose one shared INSTANCE. ResetStream overrides equality so that
 * any ResetStream instance equals any other.
 */
package blog.streaminfo;

import java.util.Objects;

import com.dravotra.core.strings.ResourceString;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Has no members of its own; callers tell variants apart with instanceof or by comparing with the
 * INSTANCE singletons.
 */
public abstract class StreamInfoAction {
    /**
     * There is no equals override, so only the very same object matches; compare against INSTANCE
     * rather than creating new Idle objects. Back and Dismiss behave the same way.
     */
    public static final class Idle extends StreamInfoAction {
        public static final StreamInfoAction.Idle INSTANCE = new StreamInfoAction.Idle();
    }

    public static final class OpenStream extends StreamInfoAction {
        public final ArgsCommon.BlogArgs blogArgs;

        /**
         * The constructor accepts only the BlogArgsDefault subtype, although the field is typed as
         * the wider BlogArgs.
         */
        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgs) {
            this.blogArgs = blogArgs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamInfoAction.OpenStream)) {
                return false;
            }
            StreamInfoAction.OpenStream other = (StreamInfoAction.OpenStream) o;
            if (!Objects.equals(blogArgs, other.blogArgs)) {
                return false;
            }
            return true;
        }

        /**
         * Dereferences blogArgs, so blogArgs must be non-null here even though equals tolerates
         * null.
         */
        @Override
        public final int hashCode() {
            return blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenStream(blogArgs=" + blogArgs + ")";
        }
    }

    public static final class Back extends StreamInfoAction {
        public static final StreamInfoAction.Back INSTANCE = new StreamInfoAction.Back();
    }

    /**
     * Any ResetStream equals any other, and hashCode returns a fixed constant to match, so extra
     * instances behave like INSTANCE in maps and sets.
     */
    public static final class ResetStream extends StreamInfoAction {
        public static final StreamInfoAction.ResetStream INSTANCE = new StreamInfoAction.ResetStream();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamInfoAction.ResetStream)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 434257341;
        }

        @Override
        public final String toString() {
            return "ResetStream";
        }
    }

    public static final class Dismiss extends StreamInfoAction {
        public static final StreamInfoAction.Dismiss INSTANCE = new StreamInfoAction.Dismiss();
    }

    /**
     * Equal when the descriptions are equal under ResourceString.equals. hashCode dereferences
     * description, so it must be non-null.
     */
    public static final class ShowError extends StreamInfoAction {
        public final ResourceString description;

        public ShowError(ResourceString description) {
            super();
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamInfoAction.ShowError)) {
                return false;
            }
            StreamInfoAction.ShowError other = (StreamInfoAction.ShowError) o;
            if (!Objects.equals(description, other.description)) {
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
            return "ShowError(description=" + description + ")";
        }
    }

    /**
     * Has the same equality and non-null rule as ShowError, but is a distinct type, so a ShowInfo
     * never equals a ShowError with the same text.
     */
    public static final class ShowInfo extends StreamInfoAction {
        public final ResourceString description;

        public ShowInfo(ResourceString description) {
            super();
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamInfoAction.ShowInfo)) {
                return false;
            }
            StreamInfoAction.ShowInfo other = (StreamInfoAction.ShowInfo) o;
            if (!Objects.equals(description, other.description)) {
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
            return "ShowInfo(description=" + description + ")";
        }
    }

    /**
     * Has the same equality and non-null rule as ShowError and ShowInfo, and is told apart from
     * them only by its type.
     */
    public static final class ShowSuccess extends StreamInfoAction {
        public final ResourceString description;

        public ShowSuccess(ResourceString description) {
            super();
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamInfoAction.ShowSuccess)) {
                return false;
            }
            StreamInfoAction.ShowSuccess other = (StreamInfoAction.ShowSuccess) o;
            if (!Objects.equals(description, other.description)) {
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
            return "ShowSuccess(description=" + description + ")";
        }
    }
}
