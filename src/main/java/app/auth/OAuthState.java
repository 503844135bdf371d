/*
 * Models the stages of an OAuth attempt as a fixed set of subclasses. Idle, Loading, Success,
 * Cancelled and Empty carry no data and are each used through one static instance, so they can be
 * compared by reference. OAuthError is the only variant with data, and it has value equality over
 * its three fields.
 */
package app.auth;

import com.dravotra.netutils.ServiceError;

import kotlin.jvm.internal.Intrinsics;

public abstract class OAuthState {

    public final static class Idle extends OAuthState {
        public final static Idle instance = new Idle();
    }

    public final static class Loading extends OAuthState {
        public final static Loading instance = new Loading();
    }

    public final static class OAuthError extends OAuthState {
        /**
         * Declared as Object even though the constructor only accepts a ServiceError; equals,
         * hashCode and toString treat it as a plain object.
         */
        public final Object error;
        public final String errorText;
        public final String uri;

        public OAuthError(final ServiceError serviceError, final String errorText, final String uri) {
            this.error = serviceError;
            this.errorText = errorText;
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OAuthError)) {
                return false;
            }
            OAuthError oAuthError = (OAuthError) o;
            // Intrinsics.areEqual is null-safe, so two errors with null fields in the same places
            // compare equal.
            if (!Intrinsics.areEqual(this.error, oAuthError.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorText, oAuthError.errorText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uri, oAuthError.uri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Object error = this.error;
            // Combines the fields as (h(error) * 31 + h(errorText)) * 31 + h(uri), with null
            // counting as 0; for example, all three null gives 0, and only uri set gives
            // uri.hashCode().
            int hashCode = (error == null ? 0 : error.hashCode()) * 31;
            String str = this.errorText;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.uri;
            return hashCode2 + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Renders as OAuth(error=…, errorText=…, uri=…), and null fields print as the word
            // null.
            StringBuilder sb = new StringBuilder("OAuth(error=");
            sb.append(this.error);
            sb.append(", errorText=");
            sb.append(this.errorText);
            sb.append(", uri=");
            sb.append(this.uri);
            sb.append(')');
            return sb.toString();
        }
    }

    public final static class Success extends OAuthState {
        public final static Success instance = new Success();
    }

    public final static class Cancelled extends OAuthState {
        public final static Cancelled instance = new Cancelled();
    }

    public final static class Empty extends OAuthState {
        public final static Empty instance = new Empty();
    }
}
