/*
 * Function-typed configurator that can be passed as the configure argument of
 * NetUtils.provideOkHttp. It adds the connection, id, XApp and XClient interceptors in the same
 * order as the authorized client, but adds no auth handling.
 */
package com.dravotra.netutils

import com.dravotra.netutils.okhttp.ConnectionInterceptor
import com.dravotra.netutils.okhttp.XAppInterceptor
import com.dravotra.netutils.okhttp.XClientInterceptor
import com.dravotra.netutils.okhttp.XFromIdInterceptor
import okhttp3.OkHttpClient

class UnAuthorizedHttpClientConfigurator(
    private val connectionInterceptor: ConnectionInterceptor,
    private val idInterceptor: XFromIdInterceptor,
): (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(connectionInterceptor)
        builder.addInterceptor(idInterceptor)
        builder.addInterceptor(XAppInterceptor())
        builder.addInterceptor(XClientInterceptor())
    }

}
