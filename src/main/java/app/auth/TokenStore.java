package app.auth;

import com.dravotra.core.auth.Token;

/**
 * Single-token storage: setToken and getToken work on one value.
 */
public interface TokenStore {
    void setToken(Token token);

    Token getToken();

    void clear();
}
