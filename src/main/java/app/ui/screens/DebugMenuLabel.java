/*
 * Defines the closed set of one-time events the debug menu view reacts to: one stateless settings
 * signal and three messages that carry a description. Each subclass has value semantics, so two
 * labels of the same kind with equal descriptions compare equal and hash alike. toString prints a
 * readable form such as ShowError(description=...).
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugMenuLabel {

    /**
     * A stateless singleton. Its equals accepts any OpenSettingsLabel, so a second instance still
     * matches the shared one.
     */
    public static final class OpenSettingsLabel extends DebugMenuLabel {
        public static final OpenSettingsLabel instance = new OpenSettingsLabel();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSettingsLabel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, because all instances are equal.
            return -152206621;
        }

        @Override
        public final String toString() {
            return "OpenSettings";
        }
    }

    /**
     * Error message label. Its description is required, and the constructor rejects null.
     */
    public static final class ShowErrorLabel extends DebugMenuLabel {

        public final String description;

        public ShowErrorLabel(String description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorLabel)) {
                return false;
            }
            // Descriptions are compared by content, so two ShowErrorLabel objects built from equal
            // strings are equal.
            if (!Intrinsics.areEqual(description, ((ShowErrorLabel) other).description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses only the description, which matches the fields equals looks at.
            return description.hashCode();
        }

        @Override
        public final String toString() {
            // For a description of timeout this gives ShowError(description=timeout).
            return new StringBuilder("ShowError(description=").append(description).append(")").toString();
        }
    }

    /**
     * Info message label, with the same null check and equality rules as ShowErrorLabel.
     */
    public static final class ShowInfoLabel extends DebugMenuLabel {

        public final String description;

        public ShowInfoLabel(String description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowInfoLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, ((ShowInfoLabel) other).description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowInfo(description=").append(description).append(")").toString();
        }
    }

    /**
     * Success message label, with the same null check and equality rules as the other two message
     * labels.
     */
    public static final class ShowSuccessLabel extends DebugMenuLabel {

        public final String description;

        public ShowSuccessLabel(String description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSuccessLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, ((ShowSuccessLabel) other).description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowSuccess(description=").append(description).append(")").toString();
        }
    }
}
