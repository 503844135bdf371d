package app.auth.api;

import app.auth.i_2;

import com.dravotra.core.auth.Token;

/**
 * Gives a token for the given key.
 */
public interface AuthTokenSource {
    k6.a_2<Token, i_2> requestToken(String key);
}
