/*
 * Passes the "X-App" header name and a lambda reading AppSettings.appFingerprint to
 * HeaderInterceptor.
 */
package com.dravotra.netutils.okhttp

import config.AppSettings

class XAppInterceptor : HeaderInterceptor("X-App", { AppSettings.appFingerprint })
