/*
 * Hosts the search screen, linking a SearchScreen view to a SearchBinder view model through the
 * MVI base class. createView and createBinder return these two objects, and the screen is told to
 * initialise on every start. One-off effects from the view model become scroll-button updates,
 * error snackbars, or a fragment result that opens a channel.
 */
package search2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import binding.SearchBinding
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.hideIme
import app.viewbinding.viewBinding as fragmentLazyFactory
import javax.inject.Provider
import app.transition.bindFlow as observeFlow
import app.insets.InsetsConfig
import app.insets.InsetsSettings
import live.boosty.domain.search.store.SearchStore
import live.vkplay.commonui.snackbars.showErrorSnackbar

class SearchFragment : InjectableFragment<SearchScreen>() {

    /**
     * Must be set before binderViewModel is first read, because the factory pulls from it only
     * when the fragment's store holds no SearchBinder yet.
     */
    lateinit var binderProvider: Provider<SearchBinder>

    private val binderViewModel by ViewModelLazy(
        SearchBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) },
    )

    private val viewImpl by viewBinding { SearchScreen(::binding) }

    override fun getInsetsConfig() = InsetsConfig(InsetsSettings(true, true, true, true))

    private val binding by fragmentLazyFactory(SearchBinding::bind)

    override fun onDestroyView() {
        view?.hideIme()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so Init is sent again each time the fragment returns to the
        // foreground.
        viewImpl.dispatchIntent(SearchStore.SearchIntent.Init)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFlow(binderViewModel.effects) { effect ->
            when (effect) {
                is SearchEvent.Hide -> {
                    val manager = viewImpl.layoutManager
                    // The scroll button is switched on only once, while refreshSticky runs for
                    // every Hide effect.
                    if (!manager.scrollButtonVisible) {
                        manager.scrollButtonVisible = true
                        manager.scrollListener?.setScrollButtonVisible(true)
                    }
                    manager.refreshSticky()
                }
                is SearchEvent.ShowError -> {
                    showErrorSnackbar(effect.description.resolve(resources))
                }
                is SearchEvent.OpenStream -> {
                    // Posted on the activity's fragment manager, using "go_to_channel" as both the
                    // request key and the bundle key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to effect.blogArgs),
                    )
                    view.hideIme()
                }
            }
        }
    }

    override fun createBinder(): ViewBinder<SearchScreen> {
        return binderViewModel as ViewBinder<SearchScreen>
    }

    override fun createView(): SearchScreen {
        return viewImpl
    }
}
