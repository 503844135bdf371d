/*
 * One-shot effects that FenvoLixViewModel sends to its screen: a data-free Refresh and two effects
 * carrying a ResourceString message for success or failure. Each subtype implements equality by
 * hand, so two ShowError or two ShowSuccess values with equal descriptions compare equal and hash
 * alike, while different subtypes never compare equal.
 */
package app.personalization2;

import app.provider.PredictionUtils;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class FenvoLixEffect {
    public static final class Refresh extends FenvoLixEffect {
        /**
         * Refresh holds no data, and the view model emits this shared instance rather than
         * creating new ones.
         */
        public static final Refresh INSTANCE = new Refresh();
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FenvoLixEffect.Refresh)) {
                return false;
            }
            final Refresh refresh = (Refresh)o;
            // With no fields to compare, any Refresh equals any other Refresh.
            return true;
        }
        
        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, under which all Refresh values
            // are equal.
            return -1476097904;
        }
        
        @Override
        public final String toString() {
            return "Refresh";
        }
    }
    
    public static final class ShowError extends FenvoLixEffect {
        public final ResourceString description;
        
        public ShowError(final ResourceString description) {
            super();
            // A null description is rejected here, so equals and hashCode can read it without null
            // checks.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FenvoLixEffect.ShowError)) {
                return false;
            }
            final ShowError showError = (ShowError)o;
            // Equality rests on the description alone; a ShowSuccess with the same description is
            // not equal because the instanceof check fails first.
            return Intrinsics.areEqual(this.description, showError.description);
        }
        
        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }
        
        @Override
        public final String toString() {
            // Yields text of the form ShowError(description=...), with the description appended by
            // PredictionUtils.appendResource and closed by a parenthesis.
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
    
    public static final class ShowSuccess extends FenvoLixEffect {
        public final ResourceString description;
        
        public ShowSuccess(final ResourceString description) {
            super();
            // Like ShowError, construction fails on a null description, keeping the later
            // dereferences in equals and hashCode sound.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FenvoLixEffect.ShowSuccess)) {
                return false;
            }
            final ShowSuccess showSuccess = (ShowSuccess)o;
            return Intrinsics.areEqual(this.description, showSuccess.description);
        }
        
        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }
        
        @Override
        public final String toString() {
            return PredictionUtils.appendResource(new StringBuilder("ShowSuccess(description="), this.description, ")");
        }
    }
}
