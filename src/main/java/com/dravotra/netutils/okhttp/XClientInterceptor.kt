/*
 * Passes "X-Client-Version" with a lambda that returns the AppSettings.version string.
 */
package com.dravotra.netutils.okhttp

import config.AppSettings

class XClientInterceptor : HeaderInterceptor("X-Client-Version", { AppSettings.version.toString() })
