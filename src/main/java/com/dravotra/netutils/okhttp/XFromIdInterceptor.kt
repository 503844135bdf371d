/*
 * Passes "X-From-Id" with a lambda that returns the uuid fixed at construction.
 */
package com.dravotra.netutils.okhttp

class XFromIdInterceptor(uuid: String) : HeaderInterceptor("X-From-Id", { uuid })
