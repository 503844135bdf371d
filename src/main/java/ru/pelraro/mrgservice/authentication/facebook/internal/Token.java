/*
 * Holds an access token together with its expiry time and its list of granted scopes, and passes
 * them between Android components as a Parcelable. A token is built directly, read back from a
 * Parcel, or parsed from a Bundle by fromBundle. After that, refresh and updateGrantedPermissions
 * change it in place. Every accessor and mutator locks on the token itself, so readers see each
 * update as a whole.
 */
package ru.pelraro.mrgservice.authentication.facebook.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.pelraro.mrgservice.MRGSMap;

import live.boosty.presentation.dashboard.recentReleases.StringUtils;
import timeutils.TimeUtils;

public final class Token implements Parcelable {
    public static final Creator<Token> CREATOR = new Creator<Token>() {
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
    public static final String FRIENDS_SCOPE = "user_friends";

    public static final String ACCESS_TOKEN_KEY = "access_token";
    public static final String EXPIRES_IN_KEY = "expires_in";
    public static final String GRANTED_SCOPE_KEY = "granted_scope";

    private String token;
    private long expireDate;

    private List<String> grantedScope;

    public Token(String token, long expireDate, List<String> grantedScopes) {
        this.token = token;
        this.expireDate = expireDate;
        // Copies the caller's list so that later changes to it do not reach the token; a null list
        // throws NullPointerException.
        grantedScope = new ArrayList<>(grantedScopes);
    }

    public Token(Parcel in) {
        token = in.readString();
        expireDate = in.readLong();
        // Reads the fields in the order writeToParcel writes them: token, expiry, scopes. Changing
        // only one side corrupts the data.
        grantedScope = in.createStringArrayList();
    }

    public static Token fromBundle(Bundle bundle) {
        String token = bundle.getString(ACCESS_TOKEN_KEY);
        // expires_in may come as a Long or as a String; anything unparsable counts as 0
        Object expiresIn = bundle.get(EXPIRES_IN_KEY);
        long expiresInValue;
        if (expiresIn instanceof Long) {
            expiresInValue = (Long) expiresIn;
        } else if (expiresIn instanceof String) {
            try {
                expiresInValue = Long.parseLong((String) expiresIn);
            } catch (NumberFormatException e) {
                expiresInValue = 0L;
            }
        } else {
            expiresInValue = 0L;
        }
        // The expiry is absolute. For example, if currentTime() returns 1000 and expires_in is
        // "3600", expire becomes 4600. A missing or unparsable value makes the token expire at the
        // current time.
        long expire = TimeUtils.currentTime() + expiresInValue;
        String sGranted = bundle.getString(GRANTED_SCOPE_KEY);
        List<String> granted = new ArrayList<>();
        // Splits on commas without trimming, so "email,user_friends" gives two scopes, while
        // "email, user_friends" keeps the leading space in the second. A missing key gives an
        // empty list.
        if (sGranted != null) granted.addAll(Arrays.asList(sGranted.split(",")));
        return new Token(token, expire, granted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(expireDate);
        dest.writeStringList(grantedScope);
    }

    public synchronized String getAccessToken() {
        return token;
    }

    public synchronized long getExpireDate() {
        return expireDate;
    }

    public synchronized List<String> getGrantedScope() {
        // Returns the internal list itself, not a copy, so holders see later
        // updateGrantedPermissions changes.
        return grantedScope;
    }

    public boolean hasScope(String scope) {
        synchronized (this) {
            return grantedScope.contains(scope);
        }
    }

    public synchronized boolean isGameLogin() {
        return token != null && token.startsWith("GG");
    }

    public synchronized boolean isValid() {
        // A valid token needs a non-null value and an expiry strictly after now; an expiry equal
        // to currentTime() already counts as expired.
        return (token != null) && (expireDate > TimeUtils.currentTime());
    }

    public synchronized void refresh(MRGSMap map) {
        String newToken = (String) map.get("access_token");
        if (!StringUtils.isEmpty(newToken)) {
            token = newToken;
        }
        // Unlike fromBundle, this stores expires_at as given rather than adding it to the current
        // time. The value must be an Integer or the cast throws, and a zero, negative or missing
        // value keeps the old expiry.
        Integer newExpire = (Integer) map.get("expires_at");
        if ((newExpire != null) && (newExpire > 0)) {
            expireDate = newExpire;
        }
    }

    public synchronized void updateGrantedPermissions(List<String> permissions) {
        // Clears and refills the same list under the lock, so holders of getGrantedScope see the
        // new permissions.
        grantedScope.clear();
        grantedScope.addAll(permissions);
    }
}
