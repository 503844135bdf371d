package com.dravotra.netutils.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the header [name] on every request to what [value] gives at the time of the call. A null
 * value leaves the request as it is.
 */
open class HeaderInterceptor(
    private val name: String,
    private val value: () -> String?,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headerValue = value() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(name, headerValue).build())
    }
}
