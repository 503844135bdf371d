/*
 * Event type for the sheet; its one case here, ActionClicked, carries a ViewerActionType and has
 * value equality, so two events holding equal actions are equal and hash alike.
 */
package app.chat.garvozo2;

import live.boosty.presentation.stream.garvozo.ViewerActionType;

import kotlin.jvm.internal.Intrinsics;

public abstract class GarvoZoEvent {

    public static final class ActionClicked extends app.chat.garvozo2.GarvoZoEvent {

        public final ViewerActionType action;

        public ActionClicked(ViewerActionType action) {
            // A null action throws here, which lets hashCode call action.hashCode() with no null
            // check.
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.chat.garvozo2.GarvoZoEvent.ActionClicked)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, ((app.chat.garvozo2.GarvoZoEvent.ActionClicked) obj).action)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash comes from the action alone, which matches equals comparing only the
            // action.
            return this.action.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionClicked(action=" + this.action + ")";
        }
    }
}
