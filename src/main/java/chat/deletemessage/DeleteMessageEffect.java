/*
 * One-shot screen effects produced by the view model. Close is a single shared instance that asks
 * the sheet to close. ShowError carries a resource string to display and is compared and hashed by
 * that description alone, so two errors with equal descriptions count as the same effect.
 */
package chat.deletemessage;

import app.provider.PredictionUtils;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeleteMessageEffect {

    public static final class Close extends DeleteMessageEffect {
        public static final Close INSTANCE = new Close();
    }

    public static final class ShowError extends DeleteMessageEffect {
        public final ResourceString description;

        /**
         * Rejecting a null description lets equals and hashCode use it without null checks.
         */
        public ShowError(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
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
            if (!Intrinsics.areEqual(this.description, showError.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the ShowError(description=...) form, passing the description and the closing
            // bracket to the helper.
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }

}
