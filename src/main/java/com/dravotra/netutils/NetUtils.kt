/*
 * Builds the base OkHttpClient that the other clients start from. The caller's configure lambda
 * runs first, so its interceptors come before the ones added here: a 5xx error logger, HTTP
 * traffic logging and a User-Agent header. OkHttp runs application interceptors in the order they
 * were added. The 30-second timeouts are set after configure, so they replace any timeouts the
 * lambda set.
 */
package com.dravotra.netutils

import com.dravotra.core.config.LogLevel
import com.dravotra.netutils.okhttp.HeaderInterceptor
import logging.ErrorLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import settings.AppSettings
import httplog.GeneratedStrings
import java.util.concurrent.TimeUnit

object NetUtils {

    fun provideOkHttp(
        configure: (OkHttpClient.Builder) -> Unit,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // This runs before the interceptors below, so the caller's interceptors are outer: they
        // see the request first and the response last.
        configure(builder)
        // Logs server-side errors (5xx responses)
        builder.addInterceptor { chain ->
            val response = chain.proceed(chain.request())

            // The check runs after proceed, on the response from the network. A 503 logs "Response
            // code 503", while a 404 or a 200 logs nothing.
            when (response.code >= 500) {
                true -> {
                    ErrorLogger.setTag("Network")
                    ErrorLogger.log("Response code ${response.code}")
                }

                else -> Unit
            }

            response
        }
        builder.addInterceptor(HttpLoggingInterceptor(GeneratedStrings()).apply {
            // The level is read once, when the client is built. Changing AppSettings.logLevel
            // later does not affect a client that already exists.
            level = when (AppSettings.logLevel) {
                LogLevel.NONE -> HttpLoggingInterceptor.Level.NONE
                LogLevel.BASIC -> HttpLoggingInterceptor.Level.BASIC
                LogLevel.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
                LogLevel.BODY -> HttpLoggingInterceptor.Level.BODY
            }
        })

        builder.addInterceptor(HeaderInterceptor("User-Agent") { AppSettings.userAgent })
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

}
