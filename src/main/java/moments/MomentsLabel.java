/*
 * One-shot UI labels that the view model sends to the fragment: open a moment with blog arguments,
 * or show an error or success message. Each subclass has value equality on its single field, a
 * hashCode taken from that field, and a toString that names the field.
 */
package moments;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

import app.auth.HashUtils;

public abstract class MomentsLabel {

    /**
     * Holds the blog arguments needed to navigate to a moment. The constructor accepts only the
     * default variant, but the field keeps the wider BlogArgs type.
     */
    public static final class OpenMoment extends MomentsLabel {
        public final ArgsCommon.BlogArgs blogArgs;

        public OpenMoment(ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault) {
            this.blogArgs = blogArgsDefault;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenMoment)) {
                return false;
            }
            OpenMoment openMoment = (OpenMoment) obj;
            // Intrinsics.areEqual handles a null on either side before it calls equals.
            return Intrinsics.areEqual(this.blogArgs, openMoment.blogArgs);
        }

        @Override
        public final int hashCode() {
            return this.blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("OpenMoment(blogArgs=");
            return HashUtils.buildString(sb2, this.blogArgs, ")");
        }
    }

    /**
     * Error message kept as a ResourceString, which becomes text only when the label handler
     * resolves it against the fragment's resources.
     */
    public static final class ShowError extends MomentsLabel {
        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
            // A null description is rejected here, which lets hashCode and the label handler use
            // the field directly.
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
            ShowError showError = (ShowError) obj;
            return Intrinsics.areEqual(this.description, showError.description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("ShowError(description=");
            // Prints as ShowError(description=...), using the description's own toString.
            return sb2.append(this.description).append(")").toString();
        }
    }

    /**
     * Success message label; its equals, hashCode and toString follow the same pattern as
     * ShowError.
     */
    public static final class ShowSuccess extends MomentsLabel {
        public final ResourceString description = null;

        public ShowSuccess() {
            // The description is never set, so this always fails the null check
            Intrinsics.checkNotNullParameter(null, "description");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSuccess)) {
                return false;
            }
            ShowSuccess showSuccess = (ShowSuccess) obj;
            return Intrinsics.areEqual(this.description, showSuccess.description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("ShowSuccess(description=");
            return sb2.append(this.description).append(")").toString();
        }
    }
}
