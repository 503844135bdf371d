/*
 * Payload types that BroadcastLabelHandler emits for the broadcast screen: a clipboard copy
 * holding a label and data, and error and success messages that each hold a ResourceString. Each
 * subclass takes equals, hashCode and toString from its fields alone, so effects built from equal
 * payloads compare equal. The constructors reject null fields through Intrinsics checks.
 */
package app.broadcast;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class BroadcastEffect {

    /**
     * Carries the two strings taken from a CopyToClipboardLabel; both fields are public and final.
     */
    public static final class CopyToClipboardEffect extends BroadcastEffect {
        public final String label;
        public final String data;

        /**
         * Both label and data must be non-null.
         */
        public CopyToClipboardEffect(final String label, final String data) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(data, "data");
            this.label = label;
            this.data = data;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CopyToClipboardEffect)) {
                return false;
            }
            final CopyToClipboardEffect copyToClipboardEffect = (CopyToClipboardEffect)o;
            return Intrinsics.areEqual(this.label, copyToClipboardEffect.label) && Intrinsics.areEqual(this.data, copyToClipboardEffect.data);
        }

        @Override
        public final int hashCode() {
            // Computes 31 * label.hashCode() + data.hashCode(). For example, label "a" (97) and
            // data "b" (98) give 31*97+98 = 3105, and equals compares the same two fields.
            return this.data.hashCode() + this.label.hashCode() * 31;
        }

        @Override
        public final String toString() {
            // The output drops the Effect suffix: label "url" and data "x" print as
            // CopyToClipboard(label=url, data=x).
            final StringBuilder sb = new StringBuilder("CopyToClipboard(label=");
            sb.append(this.label);
            sb.append(", data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the ResourceString taken from a ShowErrorLabel; equality and hash depend on
     * description alone.
     */
    public static final class ShowErrorEffect extends BroadcastEffect {
        public final ResourceString description;

        public ShowErrorEffect(final ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || o instanceof ShowErrorEffect && Intrinsics.areEqual(this.description, ((ShowErrorEffect)o).description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("ShowError(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Matches ShowErrorEffect field for field, but the type checks in equals mean an error and a
     * success with equal descriptions are never equal to each other.
     */
    public static final class ShowSuccessEffect extends BroadcastEffect {
        public final ResourceString description;

        public ShowSuccessEffect(final ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || o instanceof ShowSuccessEffect && Intrinsics.areEqual(this.description, ((ShowSuccessEffect)o).description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("ShowSuccess(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }
}
