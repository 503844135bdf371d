/*
 * Labels the TV authorization screen emits for one-off UI events; ShowError carries a resource
 * string describing the error.
 */
package app.tvauth;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class Label {

    public static final class ShowError extends Label {
        public final ResourceString description;

        public ShowError(ResourceString description) {
            super();
            // description must be non-null, since hashCode calls it directly.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality and hashing use only description, so two errors with equal descriptions
            // compare equal; toString gives ShowError(description=...).
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowError)) {
                return false;
            } else {
                ShowError otherError = (ShowError) other;
                return Intrinsics.areEqual(this.description, otherError.description);
            }
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ShowError(description=");
            builder.append(this.description);
            builder.append(')');
            return builder.toString();
        }
    }
}
