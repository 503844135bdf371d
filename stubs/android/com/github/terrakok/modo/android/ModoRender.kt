// Stand-in for the Modo library (com.github.terrakok.modo), which the registry does not serve: the navigator that
// shows a navigation state on a FragmentManager.
package com.github.terrakok.modo.android

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.github.terrakok.modo.MultiScreen
import com.github.terrakok.modo.MultiScreenState
import com.github.terrakok.modo.NavigationRender
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen

/**
 * Keeps one back stack entry, named by the screen's id, for each screen of the state: an [AppScreen]'s fragment
 * replaces the one in [containerId] (a DialogFragment is shown as a dialog instead), a [MultiScreen] gets the
 * fragment of [createMultiStackFragment] (tagged with its id; it gets the state once attached), an [IntentScreen]
 * starts its activity and gets no entry. Rendering pops the entries that no longer match the state and pushes the
 * new screens; an empty state calls [exitAction].
 */
open class ModoRender(
    protected val fragmentManager: FragmentManager,
    protected val containerId: Int,
    protected val exitAction: () -> Unit,
) : NavigationRender {

    /** The screens last shown, while the back stack still matches them; null means "compare by id". */
    private var shown: List<Screen>? = null

    override fun render(state: NavigationState) {
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // Called while this manager runs its transactions: the queued ones are counted as they stand.
        }
        val chain = state.chain.filter { it !is IntentScreen }
        val entries = (0 until fragmentManager.backStackEntryCount).map { fragmentManager.getBackStackEntryAt(it).name }
        val last = shown?.takeIf { list -> list.map { it.id } == entries }
        var same = 0
        while (same < entries.size && same < chain.size && matches(chain[same], entries[same], last?.get(same))) {
            same++
        }
        if (same < entries.size) {
            pop(entries.size - same)
        }
        // The screens past the ones kept, and every intent screen (Modo drops those once they are shown).
        var index = 0
        val fresh = state.chain.filter { it is IntentScreen || index++ >= same }
        if (fresh.isNotEmpty()) {
            push(fresh)
        }
        shown = chain
        chain.subList(0, same).filterIsInstance<MultiScreen>().forEach { multi ->
            (fragmentManager.findFragmentByTag(multi.id) as? MultiStackFragment)?.applyMultiState(multi.multiScreenState)
        }
        if (chain.isEmpty()) {
            exitAction()
        }
    }

    /** A multi-stack screen matches by id (its tabs change under the same id), any other screen by equality. */
    private fun matches(screen: Screen, entry: String?, last: Screen?): Boolean = when {
        screen.id != entry -> false
        last == null || screen is MultiScreen -> true
        else -> screen == last
    }

    /** Pops the top [count] back stack entries. */
    protected open fun pop(count: Int) {
        val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - count)
        fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Shows the screens in order, each on a back stack entry of its own. */
    protected open fun push(screens: List<Screen>) {
        screens.forEach { screen ->
            when (screen) {
                is IntentScreen -> fragmentManager.host.context.startActivity(screen.createIntent())
                is MultiScreen -> {
                    val fragment = createMultiStackFragment(screen.multiScreenState)
                    fragmentManager.beginTransaction()
                        .replace(containerId, fragment, screen.id)
                        .addToBackStack(screen.id)
                        .commit()
                    // Its tabs go in through its child fragment manager, which it has only once attached.
                    try {
                        fragmentManager.executePendingTransactions()
                    } catch (e: IllegalStateException) {
                        // Called while this manager runs its transactions: the fragment attaches once they are done.
                    }
                    if (fragment.isAdded) {
                        fragment.applyMultiState(screen.multiScreenState)
                    } else {
                        fragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
                            override fun onAttachFragment(manager: FragmentManager, attached: Fragment) {
                                if (attached !== fragment) return
                                manager.removeFragmentOnAttachListener(this)
                                fragment.applyMultiState(screen.multiScreenState)
                            }
                        })
                    }
                }
                is AppScreen -> {
                    val fragment = screen.createFragment()
                    val transaction = fragmentManager.beginTransaction()
                    if (fragment is DialogFragment) {
                        transaction.add(fragment, screen.id)
                    } else {
                        transaction.replace(containerId, fragment, screen.id)
                    }
                    transaction.addToBackStack(screen.id).commit()
                }
                else -> error("Modo: no way to show $screen")
            }
        }
    }

    /** The fragment for a multi-stack screen; the app's navigators give their own. */
    protected open fun createMultiStackFragment(multiScreenState: MultiScreenState): MultiStackFragment =
        error("Modo: no multi-stack fragment for $multiScreenState")
}
