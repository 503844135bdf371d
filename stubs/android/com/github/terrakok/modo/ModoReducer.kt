// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the reducer that
// applies the navigation commands to the state.
package com.github.terrakok.modo

/**
 * Applies [Forward], [Replace], [NewStack], [Back], [BackTo], [BackToRoot], [Exit] and [SelectStack]; other actions
 * leave the state as it is. While a multi-stack screen is on top, commands go into its selected stack: [Back] when
 * that stack holds more than one screen, [BackTo] when it holds the id, [SelectStack] when its top is a multi-stack
 * screen again. [NewStack], [Exit] and [ExternalForward] always act on the whole state.
 */
class ModoReducer : (NavigationAction, NavigationState) -> NavigationState {

    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState = when (action) {
        is NewStack -> NavigationState(listOf(action.screen) + action.screens)
        is Exit -> NavigationState()
        is ExternalForward -> NavigationState(state.chain + action.screen + action.screens)
        else -> reduce(action, state)
    }

    private fun reduce(action: NavigationAction, state: NavigationState): NavigationState {
        val chain = state.chain
        val top = chain.lastOrNull()
        if (top is MultiScreen) {
            val multi = top.multiScreenState
            val selected = multi.screens.getOrNull(multi.selectedIndex)
            val inside = selected != null && when (action) {
                is Back -> selected.chain.size > 1
                is BackTo -> selected.chain.any { it.id == action.screenId }
                is SelectStack -> selected.chain.lastOrNull() is MultiScreen
                else -> true
            }
            if (inside) {
                val stacks = multi.screens.toMutableList()
                stacks[multi.selectedIndex] = reduce(action, selected!!)
                return NavigationState(chain.dropLast(1) + MultiScreen(top.id, multi.copy(screens = stacks)))
            }
        }
        return when (action) {
            is Forward -> NavigationState(chain + action.screen + action.screens)
            is Replace -> NavigationState(chain.dropLast(1) + action.screen + action.screens)
            is Back -> NavigationState(chain.dropLast(1))
            is BackTo -> {
                val index = chain.indexOfLast { it.id == action.screenId }
                if (index < 0) state else NavigationState(chain.take(index + 1))
            }
            is BackToRoot -> NavigationState(chain.take(1))
            is SelectStack -> {
                val multi = (top as? MultiScreen)?.multiScreenState
                if (multi == null || action.index !in multi.screens.indices) state
                else NavigationState(chain.dropLast(1) + MultiScreen(top.id, multi.copy(selectedIndex = action.index)))
            }
            else -> state
        }
    }
}
