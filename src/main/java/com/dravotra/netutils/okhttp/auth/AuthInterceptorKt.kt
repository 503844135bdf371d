/*
 * A shared formatter that prefixes a token with "Bearer ", for example "x" becomes "Bearer x".
 */
@file:JvmName("AuthInterceptorKt")

package com.dravotra.netutils.okhttp.auth

val AUTH_TOKEN_FORMAT: (String) -> String = { "Bearer $it" }
