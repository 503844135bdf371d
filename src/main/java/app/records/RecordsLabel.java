/*
 * Closed set of one-shot events for the records screen, created by RecordsLabelHandler from store
 * effects and acted on by ShowLabelEffect. OpenRecord carries blog arguments, ShowError and
 * ShowSuccess carry a ResourceString message, and Dismissed is a single shared instance. Each
 * payload class compares, hashes and prints by its one field only, so two labels built from equal
 * payloads are equal.
 */
package app.records;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

public abstract class RecordsLabel {

    public static final class OpenRecord extends RecordsLabel {
       public final ArgsCommon.BlogArgs blogArgs;
        /**
         * Accepts only the default blog-args subtype but stores it as the wider BlogArgs type.
         */
        public OpenRecord(ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault) {
            this.blogArgs = blogArgsDefault;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RecordsLabel.OpenRecord)) return false;
            RecordsLabel.OpenRecord openRecord = (RecordsLabel.OpenRecord) other;
            return Intrinsics.areEqual(blogArgs, openRecord.blogArgs);
        }

        @Override
        public final int hashCode() {
            return blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text such as OpenRecord(blogArgs=...) with the args' own toString inside
            // the parentheses.
            StringBuilder sb = new StringBuilder("OpenRecord(blogArgs=");
            sb.append(blogArgs);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShowError extends RecordsLabel {
        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
            super();
            // A null description fails here, so a ShowError always holds a message to resolve.
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RecordsLabel.ShowError)) return false;
            // The instanceof check above keeps labels of different kinds unequal, so a ShowError
            // never equals a ShowSuccess holding the same description.
            RecordsLabel.ShowError showError = (RecordsLabel.ShowError) other;
            return Intrinsics.areEqual(description, showError.description);
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowError(description=");
            sb.append(description);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShowSuccess extends RecordsLabel {
       public final ResourceString description;

        public ShowSuccess(ResourceString resourceString) {
            super();
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RecordsLabel.ShowSuccess)) return false;
            RecordsLabel.ShowSuccess showSuccess = (RecordsLabel.ShowSuccess) other;
            return Intrinsics.areEqual(description, showSuccess.description);
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowSuccess(description=");
            sb.append(description);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Dismissed extends RecordsLabel  {
        /**
         * No equals override, so equality is by reference; compare against INSTANCE.
         */
        public static final Dismissed INSTANCE = new Dismissed();
    }

}
