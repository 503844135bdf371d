/*
 * Defines ProfileEvent, the base type for one-off profile events, and two nested types. Click is a
 * table of named constants, one for each profile-screen click, each mapped to the store action
 * singleton sent for it. ShowErrorEvent is an event that carries an error description as a
 * ResourceString. ProfileEvent declares no members of its own, so each concrete event, including
 * EmailSupportEvent and GoToUserChannelEvent, defines its own value equality and toString.
 */
package logout;

import app.profile2.ContactSupportAction;
import app.profile2.OpenBroadcastAction;
import app.profile2.OpenSettingsAction;
import app.profile2.OpenSolleVelMarketAction;
import app.profile2.OpenStreamPersonalizationAction;
import app.profile2.ProfileContract;
import app.provider.PredictionUtils;
import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent {

    /**
     * The profile screen's clicks, as the store actions the view sends for them.
     */
    public static final class Click {
        public static final ProfileContract.ProfileAction UserOffer = ProfileContract.ProfileAction.OfferUser.INSTANCE;
        /**
         * Logout maps only to the prompt action; the real Logout action is sent through
         * LogoutConfirmed, so a confirmation step sits between the two clicks.
         */
        public static final ProfileContract.ProfileAction Logout = ProfileContract.ProfileAction.PromptLogout.INSTANCE;
        public static final ProfileContract.ProfileAction LogoutConfirmed = ProfileContract.ProfileAction.Logout.INSTANCE;
        public static final ProfileContract.ProfileAction ContactSupport = ContactSupportAction.INSTANCE;
        public static final ProfileContract.ProfileAction Login = ProfileContract.ProfileAction.Authorize.INSTANCE;
        /**
         * Inventory maps to OpenSolleVelMarketAction, not to an action named after inventory.
         */
        public static final ProfileContract.ProfileAction Inventory = OpenSolleVelMarketAction.INSTANCE;
        public static final ProfileContract.ProfileAction Personalization = OpenStreamPersonalizationAction.INSTANCE;
        public static final ProfileContract.ProfileAction DebugMenu = ProfileContract.ProfileAction.OpenDebugMenuScreen.INSTANCE;
        public static final ProfileContract.ProfileAction Settings = OpenSettingsAction.INSTANCE;
        public static final ProfileContract.ProfileAction Broadcast = OpenBroadcastAction.INSTANCE;
    }

    public static final class ShowErrorEvent extends ProfileEvent {
        public final ResourceString description;

        /**
         * The constructor accepts only a ResourceString.Res, although the field is typed as the
         * wider ResourceString.
         */
        public ShowErrorEvent(ResourceString.Res res) {
            // Null is rejected here, so hashCode can call description.hashCode without a check.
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
            // Two error events are equal when their descriptions are equal by ResourceString's own
            // equals.
            return Intrinsics.areEqual(this.description, ((ProfileEvent.ShowErrorEvent) obj).description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            // PredictionUtils.appendResource places the description between the
            // "ShowError(description=" prefix and the closing parenthesis.
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
}
