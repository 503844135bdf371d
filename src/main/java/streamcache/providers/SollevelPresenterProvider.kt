/*
 * An interface whose one method, Render, returns a ch.a_2 wrapping PresentationScreens.
 */
package streamcache.providers

import live.sollevel.presentation.PresentationScreens

interface SollevelPresenterProvider {
    fun Render(): ch.a_2<PresentationScreens>
}
