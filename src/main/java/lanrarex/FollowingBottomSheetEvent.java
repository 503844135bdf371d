/*
 * One-off events for the following bottom sheet; ShowError carries the description of an error to
 * display. It compares and hashes by description only, as a data class would.
 */
package lanrarex;

import com.dravotra.core.strings.ResourceString;

import app.provider.PredictionUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class FollowingBottomSheetEvent {

    public static final class ShowError extends FollowingBottomSheetEvent {
        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
            // Null descriptions are rejected here, so hashCode can call description.hashCode
            // without a check.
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
            // The text comes from PredictionUtils.appendResource, given the prefix, the
            // description and the closing parenthesis.
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
}
