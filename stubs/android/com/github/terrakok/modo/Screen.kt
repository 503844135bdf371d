// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the screen, the
// navigation state (a stack of screens) and the multi-stack screen with its selected tab, as the app uses them.
package com.github.terrakok.modo

/** One entry of a navigation stack. */
interface Screen {
    val id: String
}

/** A stack of screens; the last one is shown. */
data class NavigationState(val chain: List<Screen> = emptyList())

/** The stacks of a multi-stack screen, one a tab, and the index of the tab shown. */
data class MultiScreenState(val screens: List<NavigationState>, val selectedIndex: Int)

/** A screen that holds several stacks (tabs); navigation goes into the selected one. */
class MultiScreen(override val id: String, val multiScreenState: MultiScreenState) : Screen {

    /** One tab for each screen, the first selected; the id is made from the screens' ids, so equal lists match. */
    constructor(screens: List<Screen>) : this(
        screens.joinToString(",", "MultiScreen(", ")") { it.id },
        MultiScreenState(screens.map { NavigationState(listOf(it)) }, 0)
    )

    override fun toString() = "$id${multiScreenState.screens}@${multiScreenState.selectedIndex}"
}
