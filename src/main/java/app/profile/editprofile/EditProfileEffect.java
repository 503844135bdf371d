/*
 * One-shot effects the edit-profile view model emits to the fragment. ShowError carries a resource
 * string for the error text, and two ShowError values are equal exactly when their descriptions
 * are equal, with the hash taken from the description alone.
 */
package app.profile.editprofile;

import com.dravotra.core.strings.ResourceString;

import app.provider.PredictionUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditProfileEffect {
    public static final class ShowError extends EditProfileEffect {
        public final ResourceString description;

        public ShowError(ResourceString description) {
            super();
            // A null description throws here, so hashCode and equals can use the field without a
            // null check.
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
            StringBuilder sb = new StringBuilder("ShowError(description=");
            return PredictionUtils.appendResource(sb, this.description, ")");
        }
    }
}
