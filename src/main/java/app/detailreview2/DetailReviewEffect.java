/*
 * One-shot UI effects emitted by the presenter. Close is a stateless singleton, while ShowError
 * and ShowSuccess each carry a resource string to display. The two message types compare, hash and
 * print by their description alone, so two instances with equal descriptions are interchangeable.
 */
package app.detailreview2;

import com.dravotra.core.strings.ResourceString;

import app.auth.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class DetailReviewEffect {

    /**
     * Stateless, so one shared instance serves every emission.
     */
    public static final class Close extends DetailReviewEffect {
        public static final Close INSTANCE = new Close();
    }

    public static final class ShowError extends DetailReviewEffect {

        public final ResourceString description;

        /**
         * Only a ResourceString.Res is accepted; a null description makes hashCode throw
         * NullPointerException.
         */
        public ShowError(ResourceString.Res description) {
            this.description = description;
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
            // areEqual is null-safe, so equality holds when both descriptions are equal or both
            // are null.
            return Intrinsics.areEqual(this.description, showError.description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text of the form ShowError(description=...) using the description's own
            // string form.
            return HashUtils.appendValue(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }

    public static final class ShowSuccess extends DetailReviewEffect {

        public final ResourceString description;

        public ShowSuccess(ResourceString.Res description) {
            this.description = description;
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
            return HashUtils.appendValue(new StringBuilder("ShowSuccess(description="), this.description, ")");
        }
    }
}
