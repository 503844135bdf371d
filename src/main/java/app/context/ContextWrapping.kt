/*
 * Adds a wrapContext extension to Context that returns the receiver itself, unchanged.
 */
package app.context

import android.content.Context

fun Context.wrapContext(): Context = this
