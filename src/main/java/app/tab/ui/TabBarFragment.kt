/*
 * Hosts the tab bar. It binds a view model built from the injected provider, maps each content
 * child's click to a tab-click intent carrying its position, and forwards navigation state to
 * per-tab renderers. applyMultiState stores the latest MultiScreenState, renders each registered
 * listener's screen by index, then applies the selected index. setupTabs registers or removes a
 * listener and renders at once if state has already arrived, so either call order works.
 */
package app.tab.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import app.binding.TabBinding as FragmentTabBarBinding
import androidx.core.view.WindowInsetsCompat
import app.mvi.BinderLifecycleObserver
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.viewbinding.viewBinding as fragmentLazy
import javax.inject.Provider as Flow
import live.boosty.domain.tab.store.TabStore
import com.github.terrakok.modo.MultiScreenState
import com.github.terrakok.modo.NavigationRender as ScreenStateListener
import navigation2.DialogAwareNavigator
import ui.insets.InsetsSides
import ui.insets.WindowInsetsKt

class TabBarFragment : BaseTabFragment() {

    private val binding by fragmentLazy(FragmentTabBarBinding::bind)

    /**
     * Must be assigned before viewModel is first read, since the factory producer reads it then.
     */
    lateinit var binderProvider: Flow<TabLabelHandler>

    private val viewModel: TabLabelHandler by viewModels(
        factoryProducer = { ViewModelFactory(binderProvider) },
    )

    val viewImpl by viewBinding {
        val bindingRef = this@TabBarFragment::binding
        AvatarRenderer(bindingRef).apply {
            // Click bindings are wired only if the binding exists when viewImpl is first built.
            // The child's position becomes the intent's tab index.
            bindingRef()?.let { tabBinding ->
                tabBinding.content.children.forEachIndexed { index, child ->
                    bindClickEvent(
                        child,
                        TabStore.TabIntent.TabClickIntent(index)
                    )
                }
            }
        }
    }

    private var multiScreenState: MultiScreenState? = null
    private val listeners = mutableMapOf<Int, ScreenStateListener>()

    override fun applyMultiState(multiScreenState: MultiScreenState) {
        this.multiScreenState = multiScreenState
        // A listener whose index is past the end of the screens list is skipped.
        listeners.forEach { (index, listener) ->
            multiScreenState.screens.getOrNull(index)?.let {
                listener.render(it)
            }
        }
        // Selection is applied only while the binding is non-null.
        val tabBinding = binding
        val selectionHandler = TabSelectionHandler(
            this@TabBarFragment,
            multiScreenState.selectedIndex
        )
        if (tabBinding != null) {
            selectionHandler.invoke(tabBinding)
        }
    }

    override fun setupTabs(index: Int, navigatorHandler: DialogAwareNavigator?) {
        if (navigatorHandler == null) {
            listeners.remove(index)
        } else {
            listeners[index] = navigatorHandler
            multiScreenState?.screens?.getOrNull(index)?.let {
                navigatorHandler.render(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BinderLifecycleObserver(viewModel, viewLifecycleOwner)
        viewModel.bind(viewImpl)
        binding?.content?.let { WindowInsetsKt.attachInsetsListener(it, InsetsSides.Margin(false, false, false, true), false, WindowInsetsCompat.Type.navigationBars(), null) }
    }
}
