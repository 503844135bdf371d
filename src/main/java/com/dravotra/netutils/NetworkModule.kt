/*
 * Assembles the OkHttpClient used for authenticated calls. It starts from NetUtils.provideOkHttp
 * with the connection, id, XApp and XClient interceptors, then uses newBuilder to copy that
 * client. The copy then gets a User-Agent interceptor, token injection and a token authenticator
 * appended after the base interceptors.
 */
package com.dravotra.netutils

import com.dravotra.core.auth.TokenProvider
import com.dravotra.netutils.okhttp.ConnectionInterceptor
import com.dravotra.netutils.okhttp.HeaderInterceptor
import com.dravotra.netutils.okhttp.XAppInterceptor
import com.dravotra.netutils.okhttp.XClientInterceptor
import com.dravotra.netutils.okhttp.XFromIdInterceptor
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.dravotra.netutils.okhttp.auth.TokenAuthenticator
import settings.AppSettings
import okhttp3.OkHttpClient

object NetworkModule {

    fun provideAuthorizedHttpClient(
        connectionInterceptor: ConnectionInterceptor,
        tokenProvider: TokenProvider,
        idInterceptor: XFromIdInterceptor,
    ): OkHttpClient {
        val builder = NetUtils.provideOkHttp { builder ->
            builder.addInterceptor(connectionInterceptor)
            builder.addInterceptor(idInterceptor)
            builder.addInterceptor(XAppInterceptor())
            builder.addInterceptor(XClientInterceptor())
        }.newBuilder()
        builder.addInterceptor(HeaderInterceptor("User-Agent") { AppSettings.userAgent })
        // The token is passed as a lambda, so the provider is asked through AuthInterceptor rather
        // than once here.
        builder.addInterceptor(AuthInterceptor(tokenProvider = { tokenProvider.getValidToken() }))
        // OkHttp calls the authenticator when a response is a 401 challenge.
        builder.authenticator(TokenAuthenticator(tokenProvider))
        return builder.build()
    }

}
