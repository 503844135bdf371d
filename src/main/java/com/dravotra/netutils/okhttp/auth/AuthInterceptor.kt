/*
 * Builds the Authorization value from tokenProvider at each lambda call, for example "abc" becomes
 * "Bearer abc".
 */
package com.dravotra.netutils.okhttp.auth

import com.dravotra.netutils.okhttp.HeaderInterceptor

class AuthInterceptor(private val tokenProvider: () -> String?) : HeaderInterceptor("Authorization", {
    /**
     * A null token yields a null header value instead of a formatted string.
     */
    tokenProvider()?.let { AUTH_TOKEN_FORMAT(it) }
})
