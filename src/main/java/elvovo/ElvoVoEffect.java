/*
 * One-shot UI effects that ElvoVoViewModel emits to its view. Back, Dismiss and Refresh carry no
 * data and each exists as one shared INSTANCE. ShowErrorEffect, ShowInfoEffect and
 * ShowSuccessEffect each wrap a ResourceString description and are equal by that value alone.
 */
package elvovo;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class ElvoVoEffect {
    public static final class Back extends ElvoVoEffect {
        public static final Back INSTANCE = new Back();
    }

    public static final class Dismiss extends ElvoVoEffect {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Refresh extends ElvoVoEffect {
        public static final Refresh INSTANCE = new Refresh();
    }

    /**
     * Error message effect. Two instances with equal descriptions are equal and hash alike, so
     * they count as the same effect.
     */
    public static final class ShowErrorEffect extends ElvoVoEffect {

        public final ResourceString description;

        /**
         * Rejects a null description at once, which lets hashCode call it without a null check.
         */
        public ShowErrorEffect(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowErrorEffect)) {
                return false;
            }
            var showError = (ShowErrorEffect) obj;
            if (!Intrinsics.areEqual(description, showError.description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return description.hashCode();
        }

        @Override
        public String toString() {
            // Prints as ShowError(description=...), without the Effect suffix of the class name,
            // using the description's own toString.
            return new StringBuilder("ShowError(description=").append(description).append(")").toString();
        }
    }

    /**
     * Info message effect, built and compared in the same way as ShowErrorEffect.
     */
    public static final class ShowInfoEffect extends ElvoVoEffect {

        public final ResourceString description;

        public ShowInfoEffect(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInfoEffect)) {
                return false;
            }
            var showInfo = (ShowInfoEffect) obj;
            if (!Intrinsics.areEqual(description, showInfo.description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return description.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ShowInfo(description=").append(description).append(")").toString();
        }
    }

    /**
     * Success message effect, likewise compared only by its description.
     */
    public static final class ShowSuccessEffect extends ElvoVoEffect {
        public final ResourceString description;

        public ShowSuccessEffect(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSuccessEffect)) {
                return false;
            }
            var showSuccess = (ShowSuccessEffect) obj;
            // Because of the instanceof check above, a ShowErrorEffect and a ShowSuccessEffect
            // with the same description are not equal.
            if (!Intrinsics.areEqual(description, showSuccess.description)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return description.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ShowSuccess(description=").append(description).append(")").toString();
        }
    }
}
