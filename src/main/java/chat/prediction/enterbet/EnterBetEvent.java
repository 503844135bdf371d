/*
 * Events the enter-bet screen emits to its fragment. ShowError carries a ResourceString that
 * describes a failure, and compares by value on that description.
 */
package chat.prediction.enterbet;


import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnterBetEvent {

    public static final class ShowError extends EnterBetEvent {

        public final ResourceString description;

        public ShowError(ResourceString resourceString) {
            // A null description is rejected here, so equals, hashCode and toString can use it
            // without checks.
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnterBetEvent.ShowError)) {
                return false;
            }
            EnterBetEvent.ShowError showError = (EnterBetEvent.ShowError) other;
            // Equality rests only on description, matching hashCode, so two ShowError events with
            // equal descriptions are interchangeable.
            if (Intrinsics.areEqual(this.description, showError.description)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowError(description=").append(this.description).append(")").toString();
        }
    }
}
