/*
 * Hosts the tab bar and the per-tab content fragments. Once the view is created, the view model is
 * bound to the view, and each rendered MultiScreenState does three things. It marks the matching
 * tab bar child as selected, forwards each screen's state to the renderer registered for that
 * index, and shows the selected TabFragment while hiding the others, creating it on first
 * selection. The last state is kept, so a renderer registered later through setChildRenderer is
 * rendered right away.
 */
package live.boosty.presentation.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.BinderViewModelFactory
import com.dravotra.mvi.MviLifecycleObserver
import com.dravotra.mvitemplate.databinding.FragmentTabBarBinding
import dagger.hilt.android.AndroidEntryPoint
import inject.BinderProvider
import javax.inject.Inject
import live.boosty.presentation.ConfigIntentHandler
import live.boosty.presentation.Screens
import live.boosty.presentation.dashboard.recommended.property
import live.boosty.tracker.Tracker
import live.vkplay.app.R
import navigation.MultiScreenState
import navigation.ScreenRenderer
import render.ChildRenderer
import viewbinding.byLazyViewBinding

@AndroidEntryPoint
internal class TabBarFragment : BaseFragment() {

    @Inject lateinit var binderProvider: BinderProvider<TabViewModel>

    /**
     * Scoped to this fragment's viewModelStore. The factory reads binderProvider, so the first
     * access must come after injection.
     */
    private val viewModel: TabViewModel by ViewModelLazy(
        TabViewModel::class,
        { viewModelStore },
        { BinderViewModelFactory(binderProvider) },
    )

    private val binding by byLazyViewBinding(FragmentTabBarBinding::bind)

    private val viewImpl by property { TabViewImpl(::binding) }

    /**
     * Null until the first renderState call. setChildRenderer reads it to replay state to late
     * registrations.
     */
    private var multiScreenState: MultiScreenState? = null

    /**
     * Keyed by position in multiScreenState.screens.
     */
    private val childRenderers = mutableMapOf<Int, ScreenRenderer>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MviLifecycleObserver(viewModel, viewLifecycleOwner)
        viewModel.bind(viewImpl)
    }

    override fun renderState(multiScreenState: MultiScreenState) {
        this.multiScreenState = multiScreenState
        // A renderer whose index is past the end of screens is skipped for this state.
        childRenderers.forEach { (index, renderer) ->
            multiScreenState.screens.getOrNull(index)?.let { childState ->
                renderer.render(childState)
            }
        }
        // This snapshot is taken before the transaction. A fragment created below is therefore
        // absent from it, and the loop below never touches or tracks that fragment.
        val tabFragments = childFragmentManager.fragments.filterIsInstance<TabFragment>()
        val selectedFragment = tabFragments.firstOrNull { fragment -> fragment.isVisible }

        for (index in 0 until binding.tabBar.childCount) {
            // Selection follows child order. For example, selectedIndex 1 selects only the second
            // child, and a negative or too large index selects none.
            binding.tabBar.getChildAt(index).isSelected = index == multiScreenState.selectedIndex
        }

        // Skips the fragment transaction when the visible tab already matches.
        if (selectedFragment != null && selectedFragment.index == multiScreenState.selectedIndex) {
            return
        }

        // commitNow applies the changes synchronously, so isVisible is current on the next render.
        // allowStateLoss lets the commit proceed after state has been saved.
        childFragmentManager.commitNow(allowStateLoss = true) {
            val fragmentExists = tabFragments.any { fragment ->
                fragment.index == multiScreenState.selectedIndex
            }
            // The new fragment is tagged with its index as a string and receives it as the "index"
            // argument that TabFragment reads.
            if (!fragmentExists) {
                val newFragment = TabFragment().apply {
                    arguments = Bundle().apply { putInt("index", multiScreenState.selectedIndex) }
                }
                add(
                    R.id.container,
                    newFragment,
                    multiScreenState.selectedIndex.toString()
                )
                show(newFragment)
            }

            tabFragments.forEach { fragment ->
                val selected = fragment.index == multiScreenState.selectedIndex
                // Only fragments whose visibility disagrees with the selection are shown or
                // hidden.
                if (selected != fragment.isVisible) {
                    if (selected) {
                        show(fragment)
                        // The screen at this fragment's index in tabScreens picks a
                        // page_impression event. Any other screen, or an index out of range,
                        // yields null and nothing is tracked.
                        val event = when (ConfigIntentHandler.tabScreens.getOrNull(fragment.index)) {
                            Screens.Subscriptions.instance -> Tracker.TrackEvent(
                                "page_impression",
                                "subscriptions_page",
                            )

                            Screens.Profile.instance -> Tracker.TrackEvent(
                                "page_impression",
                                "profile_page",
                            )

                            Screens.Dashboard.instance -> Tracker.TrackEvent(
                                "page_impression",
                                "main_page",
                            )

                            else -> null
                        }
                        event?.let(Tracker::track)
                    } else {
                        hide(fragment)
                    }
                }
            }
        }
    }

    /**
     * A null renderer unregisters the index. A non-null one replaces any earlier renderer for that
     * index and renders immediately if the last state has a screen there.
     */
    override fun setChildRenderer(index: Int, renderer: ChildRenderer?) {
        if (renderer == null) {
            childRenderers.remove(index)
        } else {
            childRenderers[index] = renderer
            multiScreenState?.screens?.getOrNull(index)?.let { state ->
                renderer.render(state)
            }
        }
    }
}
