/*
 * Closed set of one-shot UI events, each immutable after construction. Events that carry text hold
 * a ResourceString, which the handler resolves against the fragment's resources when it shows the
 * event, not when the event is created.
 */
package app.drarotro;

import com.dravotra.core.strings.ResourceString;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot events passed from BriveRaViewModel to BriveRaLabelHandler. Labels that carry data
 * compare by value. Dismiss and RequestNotificationPermission are singletons compared by identity.
 */
public abstract class BriveRaLabel {

    /**
     * Handled by posting an empty remove_stream result to the activity's fragment manager. The
     * handler matches it with equals, which falls back to identity here, so only INSTANCE is
     * recognised.
     */
    public static final class Dismiss extends BriveRaLabel {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class OpenStream extends BriveRaLabel {
        /**
         * Declared with the wider BlogArgs type but set only from a BlogArgsDefault. It is stored
         * without a null check, and hashCode dereferences it.
         */
        public final ArgsCommon.BlogArgs blogArgs;

        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault blogArgs) {
            this.blogArgs = blogArgs;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenStream)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe and delegates to BlogArgs.equals, so two labels
            // built from equal blog args are equal.
            return Intrinsics.areEqual(this.blogArgs, ((OpenStream) obj).blogArgs);
        }

        public final int hashCode() {
            return this.blogArgs.hashCode();
        }

        public final String toString() {
            return "OpenStream(blogArgs=" + this.blogArgs + ")";
        }
    }

    public static final class RequestNotificationPermission extends BriveRaLabel {
        /**
         * Like Dismiss it has no equals override, but the handler matches it with instanceof, so
         * any instance triggers the permission check.
         */
        public static final RequestNotificationPermission INSTANCE = new RequestNotificationPermission();
    }

    public static final class SetFollowStatus extends BriveRaLabel {
        public final ResourceString description;
        public final boolean status;

        /**
         * Note the argument order: status first, description second. A null description throws
         * before either field is set.
         */
        public SetFollowStatus(boolean z, ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.status = z;
            this.description = resourceString;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetFollowStatus)) {
                return false;
            }
            SetFollowStatus setFollowStatus = (SetFollowStatus) obj;
            // The cheap status comparison runs first and skips the description comparison when the
            // flags differ.
            return this.status == setFollowStatus.status && Intrinsics.areEqual(this.description, setFollowStatus.description);
        }

        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so a true label hashes to
            // description.hashCode() + 38161 and a false one to description.hashCode() + 38347.
            return this.description.hashCode() + (Boolean.hashCode(this.status) * 31);
        }

        public final String toString() {
            return "SetFollowStatus(status=" + this.status + ", description=" + this.description + ")";
        }
    }

    public static final class ShowError extends BriveRaLabel {
        /**
         * Shown as an error snackbar. Labels with equal descriptions are equal, the same pattern
         * ShowInfo and ShowSuccess follow.
         */
        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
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
            return "ShowError(description=" + this.description + ")";
        }
    }

    public static final class ShowInfo extends BriveRaLabel {
        /**
         * Shown as a check snackbar, the same style the handler uses for a false follow status.
         */
        public final ResourceString description;

        public ShowInfo(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInfo)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((ShowInfo) obj).description);
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final String toString() {
            return "ShowInfo(description=" + this.description + ")";
        }
    }

    public static final class ShowSuccess extends BriveRaLabel {
        /**
         * Shown as a success snackbar, the same style the handler uses for a true follow status.
         */
        public final ResourceString description;

        public ShowSuccess(ResourceString resourceString) {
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
            return Intrinsics.areEqual(this.description, ((ShowSuccess) obj).description);
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final String toString() {
            return "ShowSuccess(description=" + this.description + ")";
        }
    }
}
