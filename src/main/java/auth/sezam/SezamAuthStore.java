/*
 * Defines the auth screen's store contract. State is one shared instance with no fields. The three
 * intents are a back click, a successful web auth carrying code and state, and a failed one
 * carrying a message. Each intent builds an analytics description from a fixed event name and an
 * empty map, and reports that name and those params through NamedIntent. Init is the only action.
 * The two labels are Dismissed and OpenAuthUrl. The classes that carry data compare by those
 * fields only, never by their description.
 */
package auth.sezam;


import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

import reflect.cache.AnalyticsEventFactory;

import store.logging.NamedIntent;
import store.logging.NamedIntentImpl;

/**
 * SezamAuthStore interface
 */
public interface SezamAuthStore extends Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label> {

    /**
     * State class
     */
    final class State {

        /**
         * Static instance of State
         */
        public static final State instance = new State();

    }

    /**
     * Intent class
     */
    abstract class Intent {

        /**
         * BackClick class
         */
        public static final class BackClick extends Intent implements NamedIntent {

            /**
             * Static instance of BackClick
             */
            public static final BackClick instance = new BackClick();

            /**
             * Description of BackClick event
             */
            public final NamedIntentImpl description = AnalyticsEventFactory.create("SezamAuthScreen.Back", MapsKt.emptyMap());

            /**
             * @return params of BackClick event
             */
            @Override
            public final Map<String, Object> getParams() {
                // Returns the params of the description built when the singleton was created, so
                // every call yields the same object.
                return description.params;
            }

            /**
             * @return name of BackClick event
             */
            @Override
            public final String getName() {
                // The event name is always the fixed back-click name given to
                // AnalyticsEventFactory.
                return description.name;
            }
        }

        /**
         * AuthSuccess class
         */
        public static final class AuthSuccess extends Intent implements NamedIntent {

            /**
             * Authorization code
             */
            public final String code;

            /**
             * State for authorization system
             */
            public final String state;

            /**
             * Description of AuthSuccess event
             */
            public final NamedIntentImpl description;

            /**
             * Constructor of AuthSuccess Intent
             */
            public AuthSuccess(String code, String state) {
                // Neither code nor state is null-checked. equals copes with nulls through
                // areEqual, but hashCode dereferences both.
                this.code = code;
                this.state = state;
                // The analytics params come from an empty map, so code and state never reach the
                // tracked event.
                this.description = AnalyticsEventFactory.create("SezamAuthScreen.WebAuth.Success", MapsKt.emptyMap());
            }

            /**
             * @return params of AuthSuccess event
             */
            @Override
            public final Map<String, Object> getParams() {
                return description.params;
            }

            /**
             * Equality uses only code and state. Two successes with the same pair are equal even
             * though each built its own description.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other)
                    return true;

                // instanceof also returns false for null and for the other intent kinds.
                if (!(other instanceof AuthSuccess))
                    return false;

                AuthSuccess authSuccess = (AuthSuccess) other;

                if (!Intrinsics.areEqual(this.code, authSuccess.code))
                    return false;

                if (!Intrinsics.areEqual(this.state, authSuccess.state))
                    return false;

                return true;
            }

            /**
             * @return name of AuthSuccess event
             */
            @Override
            public final String getName() {
                return description.name;
            }

            @Override
            public final int hashCode() {
                // Throws NullPointerException if code or state was constructed as null.
                int result = this.code.hashCode();
                // Works as 31 × hash(code) + hash(state), wrapping on int overflow. For example,
                // code "a" (97) and state "b" (98) give 97 × 31 + 98 = 3105.
                result = result * 31 + this.state.hashCode();
                return result;
            }

            @Override
            public final String toString() {
                // The printed prefix is OnAuthSuccess, not the class name, so search logs by that
                // text.
                return new StringBuilder("OnAuthSuccess(code=").append(this.code).append(", state=").append(this.state).append(")").toString();
            }
        }

        /**
         * AuthError class
         */
        public static final class AuthError extends Intent implements NamedIntent {

            /**
             * Error message
             */
            public final String errorMessage;

            /**
             * Description of AuthError event
             */
            public final NamedIntentImpl description;

            /**
             * Constructor of AuthError Intent
             */
            public AuthError(String errorMessage) {
                // Throws on a null message before any field is set. This is why hashCode can call
                // errorMessage.hashCode() without a guard.
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                this.errorMessage = errorMessage;
                // The message is not added to the analytics params, so every error is tracked
                // under the same name with an empty map.
                this.description = AnalyticsEventFactory.create("SezamAuthScreen.WebAuth.Error", MapsKt.emptyMap());
            }

            /**
             * @return params of AuthError event
             */
            @Override
            public final Map<String, Object> getParams() {
                return description.params;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other)
                    return true;

                if (!(other instanceof AuthError))
                    return false;

                AuthError authError = (AuthError) other;

                // Two errors are equal exactly when their messages are equal.
                if (!Intrinsics.areEqual(this.errorMessage, authError.errorMessage))
                    return false;

                return true;
            }

            /**
             * @return name of AuthError event
             */
            @Override
            public final String getName() {
                return description.name;
            }

            @Override
            public final int hashCode() {
                // Consistent with equals, because both use only errorMessage.
                return this.errorMessage.hashCode();
            }

            @Override
            public final String toString() {
                // The printed prefix is OnAuthError, not the class name.
                return new StringBuilder("OnAuthError(errorMessage=").append(this.errorMessage).append(")").toString();
            }
        }
    }

    /**
     * Action class
     */
    abstract class Action {

        /**
         * Init class
         */
        public static final class Init extends Action {

            /**
             * Static instance of Init
             */
            public static final Init instance = new Init();

        }
    }

    /**
     * Label class
     */
    abstract class Label {

        /**
         * Dismissed class
         */
        public static final class Dismissed extends Label {

            /**
             * Static instance of Dismissed
             */
            public static final Dismissed instance = new Dismissed();

        }

        /**
         * OpenAuthUrl class
         */
        public static final class OpenAuthUrl extends Label {

            /**
             * Authorization Url
             */
            public final String url;

            /**
             * Constructor of OpenAuthUrl class
             */
            public OpenAuthUrl(String url) {
                // A null url is rejected here, so equals, hashCode and toString can rely on a
                // non-null value.
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other)
                    return true;

                if (!(other instanceof OpenAuthUrl))
                    return false;

                OpenAuthUrl loadAuthUrl = (OpenAuthUrl) other;

                // Equality depends on the url text alone.
                if (!Intrinsics.areEqual(this.url, loadAuthUrl.url))
                    return false;

                return true;
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public final String toString() {
                // The printed prefix is LoadAuthUrl, not OpenAuthUrl.
                return new StringBuilder("LoadAuthUrl(url=").append(this.url).append(")").toString();
            }
        }
    }
}
