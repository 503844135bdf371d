package app.auth;

import com.dravotra.core.auth.Token;

/**
 * Single-token storage: saveToken and getToken work on one value.
 */
public interface TokenStore {
    void saveToken(Token token);

    Token getToken();

    void clear();
}
