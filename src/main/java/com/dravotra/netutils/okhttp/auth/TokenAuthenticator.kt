package com.dravotra.netutils.okhttp.auth

import com.dravotra.core.auth.TokenProvider
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp asks it for a retried request when a signed-in request comes back 401: the retry carries a refreshed
 * access token; a request sent without one, or a refresh that gives none, is not retried.
 */
class TokenAuthenticator(private val tokenProvider: TokenProvider) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request.header("Authorization") == null) return null
        val token = tokenProvider.getToken() ?: return null
        return response.request.newBuilder().header("Authorization", AUTH_TOKEN_FORMAT(token)).build()
    }
}
