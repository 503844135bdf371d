// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the navigation
// commands that the app sends to Modo.
package com.github.terrakok.modo

/** A command for [Modo.dispatch]. */
interface NavigationAction

/** Pushes the screens on top of the stack. */
class Forward(val screen: Screen, vararg val screens: Screen) : NavigationAction

/** Replaces the top screen with the screens. */
class Replace(val screen: Screen, vararg val screens: Screen) : NavigationAction

/** Starts a new stack of the screens, dropping all others (multi-stack screens included). */
class NewStack(val screen: Screen, vararg val screens: Screen) : NavigationAction

/** Pops the top screen. */
object Back : NavigationAction

/** Pops the screens above the last one with this id. */
class BackTo(val screenId: String) : NavigationAction

/** Pops the screens above the first one of the stack. */
object BackToRoot : NavigationAction

/** Drops all screens, which ends the host. */
object Exit : NavigationAction

/** Shows the tab at this index of the multi-stack screen on top. */
class SelectStack(val index: Int) : NavigationAction

/** Pushes the screens on top of the whole state, above a multi-stack screen rather than into its selected stack. */
class ExternalForward(val screen: Screen, vararg val screens: Screen) : NavigationAction
