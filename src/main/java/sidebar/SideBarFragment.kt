/*
 * Hosts a side bar of four tab items and keeps a navigator per tab position, rendering each tab's
 * screen from the MultiScreenState the base class applies. Each item's selected flag is taken from
 * the current state when the view is built, and a click dispatches TabClickIntent with that tab's
 * index. onViewCreated focuses the side bar when an "OPEN_SIDE_BAR" result arrives and binds the
 * view model to the view. binderProvider must be injected before the view model is first read.
 */
package sidebar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.binding.SideBarBinding
import javax.inject.Inject
import javax.inject.Provider
import live.vkplay.app.R
import com.github.terrakok.modo.MultiScreenState
import com.github.terrakok.modo.NavigationRender as ScreenStateListener
import app.mvi.BinderLifecycleObserver
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import navigation2.DialogAwareNavigator
import sidebar.delegates.SideBarItem
import sidebaritems.SideBarItemType
import app.tab.ui.TabLabelHandler as TabBinder
import app.viewbinding.viewBinding as fragmentLazyFactory
import live.boosty.domain.tab.store.TabStore

class SideBarFragment : SideBarBaseFragment() {

    private val binding by fragmentLazyFactory(SideBarBinding::bind)
    private val viewModel: TabBinder by ViewModelLazy(
        TabBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )

    @Inject
    lateinit var binderProvider: Provider<TabBinder>
    /**
     * Keyed by tab position. The insertion order sets the iteration order in applyMultiState.
     */
    private val fragments = LinkedHashMap<Int, ScreenStateListener>()
    /**
     * Stays null until the first applyMultiState and is used to detect a change of tab.
     */
    private var selectedPosition: Int? = null
    private var multiScreenState: MultiScreenState? = null

    private val viewImpl: SideBarStore by viewBinding {
        // The list order differs from the indices: SEARCH is 1, STREAMS 0, SUBSCRIPTIONS 2 and
        // PROFILE 3. The flags reflect multiScreenState only at the moment the view is built.
        val items = listOf(
            SideBarItem(
                SideBarItemType.SEARCH,
                false,
                multiScreenState?.selectedIndex == 1
            ) { viewImpl.dispatchEvent(TabStore.TabIntent.TabClickIntent(1)) },
            SideBarItem(
                SideBarItemType.STREAMS,
                false,
                multiScreenState.let { it == null || it.selectedIndex == 0 }
            ) { viewImpl.dispatchEvent(TabStore.TabIntent.TabClickIntent(0)) },
            SideBarItem(
                SideBarItemType.SUBSCRIPTIONS,
                false,
                multiScreenState?.selectedIndex == 2
            ) { viewImpl.dispatchEvent(TabStore.TabIntent.TabClickIntent(2)) },
            SideBarItem(
                SideBarItemType.PROFILE,
                false,
                multiScreenState?.selectedIndex == 3
            ) { viewImpl.dispatchEvent(TabStore.TabIntent.TabClickIntent(3)) }
        )
        SideBarStore(
            ::binding
        ).apply {
            val sideBarView = this
            this@SideBarFragment.binding.let { binding ->
                binding.sideBar.apply {
                    // The side bar's attach callback gets an AttachFragmentAction built from this
                    // view and the binding.
                    this.onAttachFragmentCallback = AttachFragmentAction(sideBarView, binding) as (Int) -> Unit
                    setItems(items)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OPEN_SIDE_BAR", this
        ) { _, bundle ->
            binding.sideBar.requestFocus()
        }
        BinderLifecycleObserver(viewModel, viewLifecycleOwner)
        viewModel.bind(viewImpl)
    }

    override fun applyMultiState(multiScreenState: MultiScreenState) {
        this.multiScreenState = multiScreenState
        val currentSelectedPosition = multiScreenState.selectedIndex
        // Other tabs only get the new state once the selected tab has changed
        fragments.entries.forEach { entry ->
            val fragment = entry.value
            val position = entry.key
            // Example: if the selected index was 0 and is now 2, every registered tab that has a
            // screen at its position is re-rendered. If it stays 0, or this is the first call,
            // nothing is rendered here.
            if (selectedPosition != null && selectedPosition != currentSelectedPosition) {
                val cur = multiScreenState.screens.getOrNull(position)
                if (cur != null) {
                    fragment.render(cur)
                }
            }
        }
        selectedPosition = currentSelectedPosition
        // A fresh navigator for the selected position replaces any earlier one and renders that
        // position's screen.
        setupTabs(
            currentSelectedPosition,
            DialogAwareNavigator(
                childFragmentManager,
                R.id.container,
                {}
            )
        )
    }

    override fun setupTabs(position: Int, navigator: DialogAwareNavigator?) {
        // A null navigator unregisters the position.
        if (navigator == null) {
            fragments.remove(position)
        } else {
            fragments[position] = navigator
            multiScreenState?.let { multiScreenState ->
                multiScreenState.screens.getOrNull(position)?.let(navigator::render)
            }
        }
    }
}
