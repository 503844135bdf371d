/*
 * Declares one call that turns a key into a Result typed by Token and AuthState2.
 */
package app.auth.api;

import app.auth.AuthState2;

import com.dravotra.core.auth.Token;

public interface AuthTokenSource {
    result.Result<Token, AuthState2> requestToken(String key);
}
