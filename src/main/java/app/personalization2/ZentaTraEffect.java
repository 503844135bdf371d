/*
 * One-shot effects that ZentaTraViewModel sends to its screen, each carrying a ResourceString
 * message for a success or an error. Both subtypes implement equality and hashing by hand over the
 * description alone, so two effects of the same subtype with equal messages are interchangeable,
 * while a ShowError never equals a ShowSuccess.
 */
package app.personalization2;

import app.provider.PredictionUtils;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

public abstract class ZentaTraEffect {
    public static final class ShowError extends app.personalization2.ZentaTraEffect {
        public final ResourceString description;
        
        public ShowError(final ResourceString description) {
            super();
            // Construction rejects a null description, which lets equals and hashCode dereference
            // the field without checks.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Only another ShowError can match; the description comparison is reached after this
            // type check passes.
            if (!(o instanceof ZentaTraEffect.ShowError)) {
                return false;
            }
            final ShowError showError = (ShowError)o;
            return Intrinsics.areEqual(this.description, showError.description);
        }
        
        @Override
        public final int hashCode() {
            // Hashing the description alone matches equals, which compares nothing else.
            return this.description.hashCode();
        }
        
        @Override
        public final String toString() {
            // Produces ShowError(description=...) by appending the resource through the shared
            // PredictionUtils helper and a closing parenthesis.
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
    
    public static final class ShowSuccess extends app.personalization2.ZentaTraEffect {
        public final ResourceString description;
        
        public ShowSuccess(final ResourceString description) {
            super();
            // The same null rule as ShowError holds, so the field is never null after
            // construction.
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // A ShowError with the same description fails this check and is not equal.
            if (!(o instanceof ZentaTraEffect.ShowSuccess)) {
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
            // Formats as ShowSuccess(description=...) in the same way as ShowError.
            return PredictionUtils.appendResource(new StringBuilder("ShowSuccess(description="), this.description, ")");
        }
    }
}
