/*
 * Defines the contract of the delete-account store: the intents it accepts, the labels it emits to
 * observers and the immutable state it exposes. Each intent builds a NamedIntentImpl event through
 * AnalyticsEventFactory when it is constructed, and the NamedIntent methods return that event's
 * name and params. Labels and State compare by value, so two instances with the same fields are
 * equal.
 */
package deleteaccount.store;

import kotlin.collections.MapsKt;

import reflect.cache.AnalyticsEventFactory;


import com.dravotra.core.strings.ResourceString;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import store.logging.NamedIntent;
import store.logging.NamedIntentImpl;


public interface DeleteAccountStore extends com.arkivanov.mvikotlin.core.store.Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> {

    /**
     * The executor branches only on BackIntent.
     */
    public static abstract class Intent {
        public static final class BackIntent extends Intent implements NamedIntent {
            /**
             * Single shared instance; its event is built once, when the class is initialised.
             */
            public static final BackIntent instance = new BackIntent();
            /** The same instance under the name the dialog's close and image clicks read. */
            public static final BackIntent INSTANCE = instance;

            /**
             * The name is fixed and the params map is empty, so every back intent reports the same
             * event.
             */
            public final NamedIntentImpl event = AnalyticsEventFactory.create("DeleteAccountScreen.Back", MapsKt.emptyMap());

            @Override
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            @Override
            public final String getName() {
                return this.event.name;
            }
        }

        public static final class CheckInputIntent extends Intent implements NamedIntent {

            /**
             * Text entered by the user; the constructor rejects null.
             */
            public final String inputText;

            public final NamedIntentImpl event;

            public CheckInputIntent(String inputText) {
                Intrinsics.checkNotNullParameter(inputText, "inputText");
                this.inputText = inputText;
                // The same input text is stored in the event params under the key "text".
                this.event = AnalyticsEventFactory.create("DeleteAccountScreen.CheckInput", MapsKt.mapOf(kotlin.TuplesKt.to("text", inputText)));
            }

            @Override
            public final Map<String, Object> getParams() {
                return this.event.params;
            }

            /**
             * Only inputText is compared, not the event, so two intents with the same text are
             * equal; hashCode below uses the same field.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CheckInputIntent)) {
                    return false;
                }
                CheckInputIntent checkInputIntent = (CheckInputIntent) obj;
                return Intrinsics.areEqual(this.inputText, checkInputIntent.inputText);
            }

            @Override
            public final String getName() {
                return this.event.name;
            }

            @Override
            public final int hashCode() {
                return this.inputText.hashCode();
            }

            @Override
            public final String toString() {
                // Example: new CheckInputIntent("abc").toString() gives
                // "CheckInput(inputText=abc)".
                return new StringBuilder("CheckInput(inputText=").append(this.inputText).append(")").toString();
            }
        }
    }

    public static abstract class Label {
        public static final class BackLabel extends Label {
            /**
             * Shared instance published by the executor for BackIntent.
             */
            public static final BackLabel instance = new BackLabel();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BackLabel)) {
                    return false;
                }
                // Every BackLabel equals every other, which keeps equals in line with the constant
                // hash code.
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed value, since the label has no fields to hash.
                return -1880771627;
            }

            @Override
            public final String toString() {
                return "Back";
            }
        }

        public static final class ShowErrorLabel extends Label {

            /**
             * Typed as ResourceString, but the constructor accepts only the Res subtype.
             */
            public final ResourceString description;

            public ShowErrorLabel(ResourceString.Res res) {
                this.description = res;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowErrorLabel)) {
                    return false;
                }
                // Equality follows the description alone, matching hashCode.
                return Intrinsics.areEqual(this.description, ((ShowErrorLabel) obj).description);
            }

            @Override
            public final int hashCode() {
                return this.description.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowError(description=" + this.description + ")";
            }
        }

        /**
         * Same shape as ShowErrorLabel, but a separate type so observers can tell success from
         * error.
         */
        public static final class ShowSuccessLabel extends Label {

            public final ResourceString description;

            public ShowSuccessLabel(ResourceString.Res res) {
                this.description = res;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowSuccessLabel)) {
                    return false;
                }
                return Intrinsics.areEqual(this.description, ((ShowSuccessLabel) obj).description);
            }

            @Override
            public final int hashCode() {
                return this.description.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowSuccess(description=" + this.description + ")";
            }
        }
    }

    /**
     * The reducer creates a new instance for every change.
     */
    public final class State {

        public final boolean hasError;

        public final boolean isLoading;

        public State(boolean hasError, boolean isLoading) {
            this.hasError = hasError;
            this.isLoading = isLoading;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State state = (State) obj;
            return this.hasError == state.hasError && this.isLoading == state.isLoading;
        }

        @Override
        public final int hashCode() {
            // Example: hasError=true and isLoading=false give 1237 + 1231 * 31 = 39398.
            return Boolean.hashCode(this.isLoading) + (Boolean.hashCode(this.hasError) * 31);
        }

        @Override
        public final String toString() {
            return "State(hasError=" + this.hasError + ", isLoading=" + this.isLoading + ")";
        }
    }
}
