package presenters

import javax.inject.Provider
import live.sollevel.presentation.RalvoVikBinder

/** Entry point of the streamer info sheet's component: the sheet's view model. */
interface PresenterProvider {
    fun presenterProvider(): Provider<RalvoVikBinder>
}
