/*
 * Hosts several screens in one fragment: a weighted frame holds one child ScreenFragment per index
 * that has been selected, and a strip below it holds tab views. State arrives through
 * setScreenState, which builds the tabs on the first call and binds each registered listener to
 * the screen at its index. It then marks the selected tab and adds, shows or hides child fragments
 * to match selectedIndex. Child fragments register listeners through setScreenListener while they
 * are resumed, and onCreate must run before onCreateView because it sets both container ids.
 */
package app.multiscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import screen.Screen
import screenstate.MultiScreenState
import screenstate.ScreenStateListener
import kotlin.random.Random

class MultiScreenFragment : Screen() {
    private var screenState: MultiScreenState? = null

    /**
     * Holds -1 until onCreate sets it. It is saved so a recreated fragment gives its views the
     * same ids and restored children find the frame they were added to.
     */
    private var containerId = -1
    private var tabContainerId = -1
    /**
     * Keyed by screen index; a listener whose index has no screen in the current state is kept but
     * not bound.
     */
    private val screenListeners = mutableMapOf<Int, ScreenStateListener>()

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putInt(CONTAINER_ID_KEY, containerId)
        bundle.putInt(TAB_CONTAINER_ID_KEY, tabContainerId)
    }

    override fun setScreenState(multiScreenState: MultiScreenState) {
        // Tabs are built only for the first state. If the view does not exist yet, onCreateView
        // builds them from screenState instead.
        if (screenState == null) {
            view
                ?.findViewById<LinearLayout>(tabContainerId)
                ?.also {
                    populateTabs(multiScreenState, it)
                }
        }
        screenState = multiScreenState
        screenListeners.forEach { (index, listener) ->
            multiScreenState.screens.getOrNull(index)?.also {
                listener.bind(it)
            }
        }

        val selectedId = multiScreenState.selectedIndex

        // Tabs sit in screen order, so child i is selected when i equals selectedIndex. With one
        // screen the strip is empty and this does nothing.
        view?.findViewById<LinearLayout>(tabContainerId)?.also {
            repeat(it.childCount) { index ->
                it.getChildAt(index).isSelected = index == selectedId
            }
        }

        val currentShown = childFragmentManager
            .fragments
            .filterIsInstance<ScreenFragment>()

        val shown = currentShown
            .firstOrNull { it.t() }

        // Nothing changes when the first child for which t() is true already has the selected
        // index. A null result means a transaction is made.
        if (shown?.getIndex() != selectedId) {
            childFragmentManager.beginTransaction().also { transaction ->
                // The selected screen has no fragment yet, so one is created for it
                if (currentShown.none { it.getIndex() == selectedId }) {
                    val newShownFragment = ScreenFragment().also {
                        it.arguments = Bundle().also { inner ->
                            inner.putInt(KEY_INDEX, selectedId)
                        }
                    }
                    // The tag is the index as text, e.g. "2" for index 2.
                    transaction
                        .add(containerId, newShownFragment, selectedId.toString())
                        .show(newShownFragment)
                }

                currentShown.forEach { fragment ->
                    if (fragment.getIndex() == selectedId && !fragment.t()) {
                        transaction.show(fragment)
                    } else if (fragment.getIndex() != selectedId && fragment.t()) {
                        transaction.hide(fragment)
                    }
                }

                // Runs at once so the next setScreenState sees the updated fragments list.
                // Allowing state loss avoids a throw when it is called after state is saved.
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    fun populateTabs(screenState: MultiScreenState, tabContainer: LinearLayout) {
        tabContainer.removeAllViews()

        // A single screen gets no tabs. Each tab gets width 0 and weight 1, so three screens give
        // three tabs of a third of the width each. A null host or view leaves that tab out.
        if (screenState.screens.size > 1) {
            repeat(screenState.screens.size) { index ->
                val tabHost = findTabHost(this)
                val tabLayout = tabHost?.getView()

                if (tabLayout != null) {
                    val params = LinearLayout.LayoutParams(tabLayout.layoutParams)

                    params.width = 0
                    params.weight = 1f
                    tabLayout.layoutParams = params

                    tabLayout.isSelected = index == screenState.selectedIndex

                    tabContainer.addView(tabLayout)
                }
            }
        }
    }

    // Walks up the parent fragments and falls back to the activity
    fun findTabHost(fragment: Fragment): ScreenView? = fragment.parentFragment?.let {
        return if (it is ScreenView) it else findTabHost(it)
    } ?: activity.let {
        return if (it is ScreenView) it else null
    }

    fun setScreenListener(index: Int, listener: MultiScreenFactory?) {
        if (listener != null) {
            screenListeners[index] = listener

            // A listener added after state has arrived is bound at once rather than waiting for
            // the next setScreenState.
            screenState?.also { state ->
                state.screens.getOrNull(index)?.also {
                    listener.bind(it)
                }
            }
        } else {
            screenListeners.remove(index)
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // getInt never returns null here, so a random id is drawn only when there is no saved
        // bundle.
        containerId = bundle
            ?.getInt(CONTAINER_ID_KEY)
            ?: Random.nextInt()
        tabContainerId = bundle
            ?.getInt(TAB_CONTAINER_ID_KEY)
            ?: Random.nextInt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val rootView = LinearLayout(requireContext())
        // Throws when no parent container is given.
        rootView.layoutParams = container!!.layoutParams.let {
            LinearLayout.LayoutParams(it).also {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        rootView.orientation = LinearLayout.VERTICAL

        val fragmentContainer = FrameLayout(requireContext())
        fragmentContainer.id = containerId
        // Height 0 with weight 1 lets the frame take all the height that the wrap-content tab
        // strip leaves.
        fragmentContainer.layoutParams = rootView.layoutParams.let {
            LinearLayout.LayoutParams(it).also {
                it.height = 0
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.weight = 1f
            }
        }

        rootView.addView(fragmentContainer)

        val tabContainer = LinearLayout(requireContext())
        tabContainer.id = tabContainerId
        tabContainer.layoutParams = rootView.layoutParams.let {
            LinearLayout.LayoutParams(it).also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        rootView.addView(tabContainer)

        screenState?.also { populateTabs(it, tabContainer) }

        return rootView
    }

    companion object {
        private const val CONTAINER_ID_KEY = "CONTAINER_ID"
        private const val TAB_CONTAINER_ID_KEY = "TAB_CONTAINER_ID"
    }
}
