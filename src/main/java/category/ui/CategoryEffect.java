/*
 * One-off events for the category screen. The four message subclasses each hold a non-null
 * ResourceString description and expose it again through getText. They compare, hash and print by
 * that value alone. OpenStreamEffect carries no data. The actor builds the message subclasses from
 * store labels and emits them.
 */
package category.ui;

import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryEffect {
    public static final class HideCategoryEffect extends CategoryEffect {
        public final ResourceString description;

        /** The description, under the name the category screen reads. */
        public final ResourceString getText() {
            return description;
        }

        public HideCategoryEffect(ResourceString resourceString) {
            // Throws at construction on a null description, so every instance holds one.
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        /**
         * Equality ignores identity: two effects built from equal descriptions are equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HideCategoryEffect)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((HideCategoryEffect) other).description);
        }

        public int hashCode() {
            // Consistent with equals: hashes only the description, which is never null here.
            return this.description.hashCode();
        }

        /**
         * Prints HideCategory without the Effect suffix, for example HideCategory(description=X),
         * where X is the description's own toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("HideCategory(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class OpenStreamEffect extends CategoryEffect {
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenStreamEffect)) {
                return false;
            }
            // Both compared values are null, so any two OpenStreamEffect instances are equal.
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        public int hashCode() {
            throw null;
        }

        public String toString() {
            // Constant text; the instance has no blogArgs field to print.
            return "OpenStream(blogArgs=null)";
        }
    }

    /**
     * Same shape as HideCategoryEffect; only the class checked in equals and the toString prefix
     * differ.
     */
    public static final class ShowInfoEffect extends CategoryEffect {
        public final ResourceString description;

        /** The description, under the name the category screen reads. */
        public final ResourceString getText() {
            return description;
        }

        /**
         * The description is the only input and the only stored value.
         */
        public ShowInfoEffect(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An effect of another subclass is never equal, even when its description is equal.
            if (!(other instanceof ShowInfoEffect)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((ShowInfoEffect) other).description);
        }

        public int hashCode() {
            return this.description.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowInfo(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same shape as ShowInfoEffect, printed as ShowSuccess(description=...).
     */
    public static final class ShowSuccessEffect extends CategoryEffect {
        public final ResourceString description;

        /** The description, under the name the category screen reads. */
        public final ResourceString getText() {
            return description;
        }

        public ShowSuccessEffect(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSuccessEffect)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((ShowSuccessEffect) other).description);
        }

        public int hashCode() {
            return this.description.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowSuccess(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same shape as ShowInfoEffect, printed as ShowError(description=...).
     */
    public static final class ShowErrorEffect extends CategoryEffect {
        public final ResourceString description;

        /** The description, under the name the category screen reads. */
        public final ResourceString getText() {
            return description;
        }

        /**
         * Rejects null like the other message effects; the actor passes the store label's
         * description straight in.
         */
        public ShowErrorEffect(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorEffect)) {
                return false;
            }
            // Intrinsics.areEqual also handles null, though the constructor already rules null
            // out.
            return Intrinsics.areEqual(this.description, ((ShowErrorEffect) other).description);
        }

        public int hashCode() {
            return this.description.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowError(description=");
            sb.append(this.description);
            sb.append(')');
            return sb.toString();
        }
    }
}
