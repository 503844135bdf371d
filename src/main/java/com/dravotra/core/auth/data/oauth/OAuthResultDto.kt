package com.dravotra.core.auth.data.oauth

/**
 * The tokens an OAuth exchange hands back; isNewUser is set when the server reports the account as
 * just created.
 */
data class OAuthResultDto(
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String,
    val isNewUser: Boolean,
)
