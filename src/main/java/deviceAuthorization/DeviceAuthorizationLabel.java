/*
 * One-off UI events from the device authorization screen. ShowError carries the error text as a
 * ResourceString that is resolved later against the view's resources. Equality and hashing use
 * only the description, so two errors with equal descriptions compare equal and hash alike.
 */
package deviceAuthorization;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

import app.auth.HashUtils;

public abstract class DeviceAuthorizationLabel {

    public static final class ShowError extends DeviceAuthorizationLabel {

        public final ResourceString description;

        /**
         * Rejects a null description, which hashCode calls without a null check.
         */
        public ShowError(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DeviceAuthorizationLabel.ShowError)) {
                return false;
            }
            final DeviceAuthorizationLabel.ShowError other = (DeviceAuthorizationLabel.ShowError) object;
            if (!Intrinsics.areEqual(this.description, other.description)) {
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
            return HashUtils.appendValue(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
}
