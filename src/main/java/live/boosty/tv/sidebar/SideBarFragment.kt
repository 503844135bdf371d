/*
 * Hosts a side bar of four items next to a child container, where one TabFragment per tab index is
 * shown according to the incoming multi-screen state. The Streams and Subscriptions items register
 * a TabHolder at indices 0 and 1 through attachTabHolder, while Search and Profile have no click
 * action. Each MultiScreenState is stored and pushed to every registered holder that has a screen
 * at its index. Its selectedIndex then decides which TabFragment is attached. A missing fragment
 * for that index is created, and other fragments that are active are detached. A holder registered
 * later receives the stored state at once.
 */
package live.boosty.tv.sidebar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelLazy
import binder.BinderProvider
import com.dravotra.commonui.sidebar.SideBarEnum
import com.dravotra.commonui.sidebar.SideBarItem
import com.dravotra.mvi.BinderViewModelFactory
import com.dravotra.mvi.MviLifecycleObserver
import com.dravotra.mvitemplate.databinding.FragmentSideBarBinding
import fragmentbinding.viewBinding
import javax.inject.Inject
import live.boosty.presentation.dashboard.recommended.viewImpl
import live.boosty.presentation.tab.TabFragment
import live.boosty.presentation.tab.TabViewModel
import live.vkplay.app.R
import multiscreen.MultiScreenState
import multiscreen.ScreenHolder
import tabholder.TabHolder

class SideBarFragment : ConfigIntentHandler() {
    private val binding: FragmentSideBarBinding by viewBinding(FragmentSideBarBinding::bind)

    /**
     * The view model lives in this fragment's own store. The factory reads binderProvider only on
     * first access, so injection must finish before onViewCreated touches the view model.
     */
    private val viewModel: TabViewModel by ViewModelLazy(
        TabViewModel::class,
        { viewModelStore },
        { BinderViewModelFactory(binderProvider) }
    )

    @Inject
    lateinit var binderProvider: BinderProvider<TabViewModel>

    /**
     * Streams starts marked active. Each click builds a fresh holder that replaces the one stored
     * at the same index.
     */
    private val viewImpl: SideBarViewImpl by viewImpl {
        SideBarViewImpl(
            rootViewProvider = ::binding,
            sideBarItems = listOf(
                SideBarItem(id = SideBarEnum.SEARCH),

                SideBarItem(id = SideBarEnum.STREAMS, isActive = true, onClick = {
                    attachTabHolder(0, TabHolder(childFragmentManager, R.id.container) {
                    })
                }),

                SideBarItem(id = SideBarEnum.SUBSCRIPTIONS, onClick = {
                    attachTabHolder(1, TabHolder(childFragmentManager, R.id.container) {
                    })
                }),

                SideBarItem(id = SideBarEnum.PROFILE)
            )
        )
    }

    /**
     * Null until the first state arrives. Until then, attachTabHolder only stores holders.
     */
    private var screenState: MultiScreenState? = null

    /**
     * Keyed by tab index, so registering the same index again replaces the earlier holder.
     */
    private val tabHolders = linkedMapOf<Int, ScreenHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MviLifecycleObserver(viewModel, viewLifecycleOwner)
        viewModel.bind(viewImpl)
    }

    override fun mutliScreenState(screenState: MultiScreenState) {
        this.screenState = screenState
        for ((index, holder) in tabHolders) {
            // A holder whose index lies past the end of the screens list is skipped. For example,
            // with one screen, holder 1 gets nothing.
            val screen = screenState.screens.getOrNull(index) ?: continue
            holder.applyScreen(screen)
        }

        // Поищем в дочерних фрагментах ищущий фрагмент
        val availableTabFragments = childFragmentManager.fragments
            .filterIsInstance<TabFragment>()
        val activeTabFragment = availableTabFragments.find { tabFragment ->
            tabFragment.isActiveTab()
        }

        for (i in 0 until binding.sideBar.childCount) {
        }

        // Присоединим новый фрагмент, при этом отсоединив другие, если нужно
        val newTabIndex = screenState.selectedIndex
        // If the active fragment already has the selected index, nothing changes. With no active
        // fragment the index is null, which never equals selectedIndex, so the transaction runs.
        if (activeTabFragment?.index != newTabIndex) {
            // commitNow applies the changes synchronously, and allowStateLoss lets it run even
            // after the fragment state has been saved.
            childFragmentManager.commitNow(allowStateLoss = true) {
                // Если нет фрагмента, который мы ищем, нужно создать
                if (availableTabFragments.none { it.index == newTabIndex }) {
                    TabFragment().also { fragment ->
                        fragment.arguments = bundleOf("index" to newTabIndex)
                        // The tag is the index as text, for example "1" for tab 1.
                        add(R.id.container, fragment, newTabIndex.toString())
                        attach(fragment)
                    }
                }

                // Поискать фрагмент для переоткрытия и убиения и еще раз переключить
                for (tabFragment in availableTabFragments) {
                    val shouldRestore = tabFragment.index == newTabIndex
                    // Fragments already in the wanted state are skipped: the selected fragment
                    // when it is already active, and the others when they are already inactive.
                    if (shouldRestore == tabFragment.isActiveTab()) {
                        continue
                    }
                    if (shouldRestore) {
                        attach(tabFragment)
                    } else {
                        detach(tabFragment)
                    }
                }
            }
        }
    }

    override fun attachTabHolder(index: Int, holder: TabHolder?) {
        // A null holder unregisters the index.
        if (holder == null) {
            tabHolders.remove(index)
        } else {
            tabHolders[index] = holder
            // If a state already exists, the new holder gets its screen immediately. An
            // out-of-range index leaves the holder unchanged until the next state arrives.
            screenState?.let { screenState ->
                val screen = screenState.screens.getOrNull(index) ?: return@let
                holder.applyScreen(screen)
            }
        }
    }
}
