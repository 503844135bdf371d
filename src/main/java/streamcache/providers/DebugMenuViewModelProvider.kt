/*
 * A functional interface whose single method returns a ch.a_2 wrapping a DebugMenuViewModel, so a
 * lambda can implement it.
 */
package streamcache.providers

import app.ui.screens.DebugMenuViewModel

fun interface DebugMenuViewModelProvider {
    fun State(): ch.a_2<DebugMenuViewModel>
}
