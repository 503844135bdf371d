/*
 * Stores the session Token as JSON in SharedPreferences under "TOKEN_KEY", converting it with a
 * Moshi adapter built once in the constructor. Writes use commit(), which writes synchronously
 * before returning.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.auth.TokenStore;

import com.dravotra.core.auth.Token;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class TokenStorage implements TokenStore {
    public final SharedPreferences preferences;
    public final JsonAdapter<Token> tokenAdapter;

    public TokenStorage(SharedPreferences sharedPreferences, Moshi moshi) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.preferences = sharedPreferences;
        this.tokenAdapter = moshi.adapter(Token.class);
    }

    @Override
    @SuppressLint({"ApplySharedPref"})
    public final void clear() {
        this.preferences.edit().remove("TOKEN_KEY").commit();
    }

    @Override
    public final Token getToken() {
        String string = this.preferences.getString("TOKEN_KEY", null);
        // A missing or empty string means there is no token, so only non-empty text reaches the
        // adapter.
        if (string == null || string.length() == 0) {
            return null;
        }
        // An IOException from fromJson is rethrown as UncheckedIOException, because getToken
        // declares no checked exception.
        try { return this.tokenAdapter.fromJson(string); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }

    @Override
    @SuppressLint({"ApplySharedPref"})
    public final void saveToken(Token token) {
        Intrinsics.checkNotNullParameter(token, "freshToken");
        String json = this.tokenAdapter.toJson(token);
        this.preferences.edit().putString("TOKEN_KEY", json).commit();
    }
}
