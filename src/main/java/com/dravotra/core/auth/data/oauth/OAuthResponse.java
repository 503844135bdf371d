package com.dravotra.core.auth.data.oauth;

import com.squareup.moshi.Json;

/** The token route's answer as sent; auth.oauth.OAuthResultCallback maps it to OAuthResultDto. */
public final class OAuthResponse {
    @Json(name = "access_token")
    public String accessToken;
    @Json(name = "expires_in")
    public long expiresIn;
    @Json(name = "refresh_token")
    public String refreshToken;
}
