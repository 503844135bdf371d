/*
 * Defines a small auth-state hierarchy: the abstract Active branch has two final variants,
 * SignedIn and SignedOut, each reached through a shared static instance field.
 */
package app.auth;

public abstract class AuthState2 {

    public static abstract class Active extends AuthState2 {

        public final static class SignedIn extends Active {
            public final static AuthState2.Active.SignedIn instance = new AuthState2.Active.SignedIn();
        }

        public final static class SignedOut extends Active {
            public final static AuthState2.Active.SignedOut instance = new AuthState2.Active.SignedOut();
        }
    }
}
