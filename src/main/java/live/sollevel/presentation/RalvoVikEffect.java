/*
 * The effects the binder emits toward the sheet's screen: a channel action click, a dismissal, a
 * follow status with its text, and error, info and success messages. Each class with data
 * overrides equals and hashCode over its fields. Dismissed has a single shared instance and no
 * equals override, so receivers compare against that instance.
 */
package live.sollevel.presentation;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.presentation.RalvoVikActionType;

public abstract class RalvoVikEffect {

    /**
     * The field is typed as any action, but the constructor accepts only GoToChannel, so only that
     * case can be held.
     */
    public static final class ActionClicked extends RalvoVikEffect {
        public final RalvoVikActionType action;

        public ActionClicked(RalvoVikActionType.GoToChannel ralvoVikActionType) {
            this.action = ralvoVikActionType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionClicked)) {
                return false;
            }
            if (Intrinsics.areEqual(this.action, ((ActionClicked) obj).action)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when action is null, because the constructor does not
            // check it.
            return this.action.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionClicked(action=" + this.action + ")";
        }
    }

    public static final class Dismissed extends RalvoVikEffect {
        /**
         * There is no equals override, so equality is identity. Handlers match this class with
         * areEqual against the instance.
         */
        public final static Dismissed instance = new Dismissed();
    }

    /**
     * The status decides the success or info snackbar in the handler. The field type is
     * ResourceString, but the constructor accepts only Raw.
     */
    public static final class SetFollowStatus extends RalvoVikEffect {
        public final ResourceString description;
        public final boolean status;

        public SetFollowStatus(boolean z, ResourceString.Raw raw) {
            Intrinsics.checkNotNullParameter(raw, "description");
            this.status = z;
            this.description = raw;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetFollowStatus)) {
                return false;
            }
            SetFollowStatus setFollowStatus = (SetFollowStatus) obj;
            if (this.status != setFollowStatus.status) {
                return false;
            }
            if (Intrinsics.areEqual(this.description, setFollowStatus.description)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is status·31 + description hash. For status true this gives 1231·31 = 38161
            // plus the description's hash.
            return this.description.hashCode() + (Boolean.hashCode(this.status) * 31);
        }

        @Override
        public final String toString() {
            return "SetFollowStatus(status=" + this.status + ", description=" + this.description + ")";
        }
    }

    public static final class ShowError extends RalvoVikEffect {
        public final ResourceString description;

        /**
         * This accepts any ResourceString, whereas ShowInfo and ShowSuccess accept only Raw.
         */
        public ShowError(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            if (Intrinsics.areEqual(this.description, ((ShowError) obj).description)) {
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
            StringBuilder sb = new StringBuilder("ShowError(description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShowInfo extends RalvoVikEffect {
        public final ResourceString description;

        /**
         * The constructor rejects a null description, so hashCode and toString can rely on it.
         */
        public ShowInfo(ResourceString.Raw raw) {
            Intrinsics.checkNotNullParameter(raw, "description");
            this.description = raw;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInfo)) {
                return false;
            }
            if (Intrinsics.areEqual(this.description, ((ShowInfo) obj).description)) {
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
            StringBuilder sb = new StringBuilder("ShowInfo(description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShowSuccess extends RalvoVikEffect {
        public final ResourceString description;

        /**
         * The constructor rejects a null description, like ShowInfo.
         */
        public ShowSuccess(ResourceString.Raw raw) {
            Intrinsics.checkNotNullParameter(raw, "description");
            this.description = raw;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSuccess)) {
                return false;
            }
            if (Intrinsics.areEqual(this.description, ((ShowSuccess) obj).description)) {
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
            StringBuilder sb = new StringBuilder("ShowSuccess(description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }
}
