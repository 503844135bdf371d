package logout;

import app.provider.PredictionUtils;
import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for one-shot events sent from the profile view model to the view.
 */
public abstract class ProfileEvent {

    public static final class ShowErrorEvent extends ProfileEvent {
        public final ResourceString description;

        /**
         * Accepts only a resource-backed string and rejects null, so description is never null.
         */
        public ShowErrorEvent(ResourceString.Res res) {
            Intrinsics.checkNotNullParameter(res, "description");
            this.description = res;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileEvent.ShowErrorEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.description, ((ProfileEvent.ShowErrorEvent) obj).description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
}
