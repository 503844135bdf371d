/*
 * Gives a screen's ScreenDependencies through getHost or the host property.
 */
package streaminfo.api

import app.di4.ScreenDependencies

interface StreamHost {
    fun getHost(): ScreenDependencies
}

val StreamHost.host: ScreenDependencies
    get() = getHost()
