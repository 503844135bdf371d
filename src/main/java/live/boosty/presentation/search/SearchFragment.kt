/*
 * Hosts the search screen: an injected binder kept in this fragment's ViewModelStore is paired
 * with a SearchViewImpl built over the view binding, and the mode is BottomSheet. Each onStart
 * sends Initialize through the view. Once the view exists, the binder's effects are observed to
 * publish a channel result to the activity, show a snackbar, or turn on the shared sticky layout
 * manager and refresh it.
 */
package live.boosty.presentation.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.BinderFactory
import com.dravotra.mvi.FragmentConfig
import com.dravotra.mvi.binding.viewBinding
import com.dravotra.mvi.observe
import com.dravotra.mvi.viewProperty
import com.dravotra.mvitemplate.databinding.FragmentSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import live.boosty.domain.search.store.SearchStore
import viewutils.KeyboardUtils

@AndroidEntryPoint
class SearchFragment : MviFragment<Any>() {

    @Inject
    lateinit var binderProvider: Provider<SearchBinder>

    /**
     * The binder is scoped to viewModelStore, so it survives view recreation. BinderFactory builds
     * it from binderProvider, which Hilt must have injected before first access.
     */
    private val binderViewModel: SearchBinder by ViewModelLazy(
        SearchBinder::class,
        { viewModelStore },
        { BinderFactory(binderProvider) },
    )

    private val viewImpl by viewProperty {
        SearchViewImpl(::binding)
    }

    private val defaultTransition = FragmentConfig.Mode.BottomSheet

    private val binding by viewBinding(FragmentSearchBinding::bind)

    override fun onDestroyView() {
        // The keyboard is hidden before super tears the view down; if view is already null,
        // nothing happens.
        view?.let { KeyboardUtils.hide(it) }

        super.onDestroyView()
    }

    override fun binder() = binderViewModel

    override fun view() = viewImpl

    override fun mode() = defaultTransition

    override fun onStart() {
        super.onStart()

        // This runs on every start, not only the first, so the action is sent again whenever the
        // fragment restarts.
        viewImpl.accept(SearchStore.SearchAction.Initialize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(binderViewModel.effects) { effect ->
            when (effect) {
                is ChatLoadingAction.Action -> {
                    // Listeners registered on the activity's fragment manager for "go_to_channel"
                    // receive the channel under that same key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf(
                            "go_to_channel" to effect.channel,
                        ),
                    )
                }

                is ChatLoadingAction.OpenStream -> {
                    SnackbarHelper.show(this, effect.text.resolve(resources))
                }

                ChatLoadingAction.Close -> {
                    val manager = viewImpl.layoutManager
                    // Stickiness is enabled and its listener notified only when it was off;
                    // refresh runs on every Close.
                    if (!manager.isStickyEnabled) {
                        manager.isStickyEnabled = true
                        manager.stickyListener?.onSticky(true)
                    }
                    manager.refresh()
                }
            }
        }
    }
}
