/*
 * One-shot UI events for the delete-account screen, ShowError and ShowSuccess, each carrying a
 * ResourceString description. Both compare by description alone and hash the same field, so equal
 * events always hash equal.
 */
package app.deleteaccount;

import app.auth.HashUtils;

import com.dravotra.core.strings.ResourceString;

public abstract class DeleteAccountEffect
{
    public static final class ShowError extends DeleteAccountEffect
    {
        public final ResourceString description;
        
        public ShowError(final ResourceString description) {
            // A null description throws here, which lets hashCode and toString use the field with
            // no null check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
        
        @Override
        public final boolean equals(final Object o) {
            // The instanceof test keeps the two kinds apart: ShowError(d) equals another
            // ShowError(d) but never ShowSuccess(d), even with the same d.
            return this == o || (o instanceof ShowError && kotlin.jvm.internal.Intrinsics.areEqual(this.description, ((ShowError)o).description));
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
    
    public static final class ShowSuccess extends DeleteAccountEffect
    {
        public final ResourceString description;
        
        public ShowSuccess(final ResourceString description) {
            // Same null rule as ShowError, so this class's equals and hashCode can rely on a
            // non-null description.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
        
        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof ShowSuccess && kotlin.jvm.internal.Intrinsics.areEqual(this.description, ((ShowSuccess)o).description));
        }
        
        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }
        
        @Override
        public final String toString() {
            return HashUtils.appendValue(new StringBuilder("ShowSuccess(description="), this.description, ")");
        }
    }
}
