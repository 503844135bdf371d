package sidebar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.binding.SideBarBinding
import javax.inject.Inject
import javax.inject.Provider
import live.vkplay.app.R
import multiscreen.MultiScreenState
import multiscreen.ScreenStateListener
import app.mvi.BinderLifecycleObserver
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import navigation2.DialogAwareNavigator
import sidebar.delegates.SideBarItem
import sidebaritems.SideBarItemType
import tabs.TabBinder
import app.viewbinding.viewBinding as fragmentLazyFactory

/**
 * Side bar with four tabs. It keeps a navigator per tab position and pushes MultiScreenState into
 * them.
 */
class SideBarFragment : SideBarBaseFragment() {

    private val binding by fragmentLazyFactory(SideBarBinding::bind)
    /**
     * Created on first access, so binderProvider must already be injected.
     */
    private val viewModel: TabBinder by ViewModelLazy(
        TabBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) }
    )

    @Inject
    lateinit var binderProvider: Provider<TabBinder>
    /**
     * Maps tab position to listener, one entry per position; setupTabs adds or removes entries.
     */
    private val fragments = LinkedHashMap<Int, ScreenStateListener>()
    private var selectedPosition: Int? = null
    private var multiScreenState: MultiScreenState? = null

    private val viewImpl: SideBarView by viewBinding {
        // Selection follows selectedTab: STREAMS for 0 or before any state, SEARCH for 1,
        // SUBSCRIPTIONS for 2, PROFILE for 3. Items are only set when binding is non-null.
        val items = listOf(
            SideBarItem(
                SideBarItemType.SEARCH,
                false,
                multiScreenState?.selectedTab == 1
            ) { viewModel.onSideBarItemClick(SideBarItemType.SEARCH) },
            SideBarItem(
                SideBarItemType.STREAMS,
                false,
                multiScreenState.let { it == null || it.selectedTab == 0 }
            ) { viewModel.onSideBarItemClick(SideBarItemType.STREAMS) },
            SideBarItem(
                SideBarItemType.SUBSCRIPTIONS,
                false,
                multiScreenState?.selectedTab == 2
            ) { viewModel.onSideBarItemClick(SideBarItemType.SUBSCRIPTIONS) },
            SideBarItem(
                SideBarItemType.PROFILE,
                false,
                multiScreenState?.selectedTab == 3
            ) { viewModel.onSideBarItemClick(SideBarItemType.PROFILE) }
        )
        SideBarView(
            ::binding
        ).apply {
            val sideBarView = this
            binding?.let { binding ->
                binding.sideBar.apply {
                    this.onAttachFragmentCallback = { sideBarView.onAttachFragment(binding) }
                    setItems(items)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OPEN_SIDE_BAR", this
        ) { _, bundle ->
            viewModel.changeTabsVisibility(bundle)
        }
        BinderLifecycleObserver(viewModel, viewLifecycleOwner)
        viewModel.attachView(viewImpl)
    }

    override fun render(multiScreenState: MultiScreenState) {
        // Stored before setupTabs, which reads it to give the new navigator its state.
        this.multiScreenState = multiScreenState
        val currentSelectedPosition = multiScreenState.selectedTab
        // Other tabs only get the new state once the selected tab has changed
        fragments.entries.forEach { entry ->
            val fragment = entry.value
            val position = entry.key
            // On the first render selectedPosition is null, so no listener is updated. Positions
            // with no screen state are skipped.
            if (selectedPosition != null && selectedPosition != currentSelectedPosition) {
                val cur = multiScreenState.screenStates.getOrNull(position)
                if (cur != null) {
                    fragment.applyState(cur)
                }
            }
        }
        selectedPosition = currentSelectedPosition
        // Every render builds a new navigator that replaces the entry for the selected position.
        setupTabs(
            currentSelectedPosition,
            DialogAwareNavigator(
                fragmentManager = childFragmentManager,
                fragmentContainerResId = R.id.container,
                errorHandler = {}
            )
        )
    }

    /**
     * A null navigator unregisters the position. Otherwise the navigator is registered and gets
     * that position's current state, if there is one.
     */
    override fun setupTabs(position: Int, navigator: DialogAwareNavigator?) {
        if (navigator == null) {
            fragments.remove(position)
        } else {
            fragments[position] = navigator
            multiScreenState?.let { multiScreenState ->
                multiScreenState.screenStates?.getOrNull(position)?.let(navigator::applyState)
            }
        }
    }
}
