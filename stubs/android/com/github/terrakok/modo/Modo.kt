// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the object that
// holds the navigation state, runs each command through the reducer and hands the result to the navigator.
package com.github.terrakok.modo

import com.github.terrakok.modo.android.IntentScreen

/** Shows a navigation state (see com.github.terrakok.modo.android.ModoRender). */
interface NavigationRender {
    fun render(state: NavigationState)
}

class Modo(private val reducer: (NavigationAction, NavigationState) -> NavigationState) {

    var state = NavigationState()
        internal set

    /**
     * The navigator that shows the state; the host sets it while it is resumed and clears it when paused. Setting
     * one shows the current state at once.
     */
    var navigator: NavigationRender? = null
        set(value) {
            field = value
            show()
        }

    fun dispatch(action: NavigationAction) {
        state = reducer(action, state)
        show()
    }

    /** Intent screens are started once shown, so they leave the state then; without a navigator they wait. */
    private fun show() {
        val navigator = navigator ?: return
        navigator.render(state)
        state = withoutIntents(state)
    }

    private fun withoutIntents(state: NavigationState): NavigationState {
        if (!hasIntent(state)) return state
        return NavigationState(state.chain.filter { it !is IntentScreen }.map { screen ->
            if (screen is MultiScreen) {
                val multi = screen.multiScreenState
                MultiScreen(screen.id, multi.copy(screens = multi.screens.map(::withoutIntents)))
            } else {
                screen
            }
        })
    }

    private fun hasIntent(state: NavigationState): Boolean = state.chain.any {
        it is IntentScreen || it is MultiScreen && it.multiScreenState.screens.any(::hasIntent)
    }
}
