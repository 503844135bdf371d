package app.search.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelLazy
import javax.inject.Provider as Flow
import app.transition.bindFlow as collectWithLifecycle
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.findWindow
import app.ui.hideIme
import app.util.AppUtils
import com.dravotra.mvitemplate.databinding.FragmentTvSearchBinding
import javax.inject.Inject
import live.boosty.domain.search.store.SearchStore
import live.vkplay.commonui.snackbars.showErrorSnackbar
import search2.SearchEvent

class SearchTvFragment : InjectableFragment<Any>() {
    @Inject
    lateinit var binderProvider: Flow<SearchStoreBinder>

    /**
     * The factory is built from binderProvider, so the injection must have happened before
     * viewModel is first read.
     */
    override val viewModel: SearchStoreBinder by ViewModelLazy(
        SearchStoreBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) },
    )

    override val viewImpl: SearchTvViewImpl by viewBinding {
        SearchTvViewImpl(::binding)
    }

    private val binding: FragmentTvSearchBinding by AppUtils.fragmentLazyFactory(this, FragmentTvSearchBinding::bind)

    /**
     * Runs before super so the keyboard is hidden while the view is still attached.
     */
    override fun onDestroyView() {
        view?.let {
            it.hideIme()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from a screen opened from search.
        viewImpl.dispatch(SearchStore.SearchIntent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectWithLifecycle(viewModel.intentChannel) { event ->
            when (event) {
                is SearchEvent.ShowError -> showErrorSnackbar(
                    message = event.description.getText(resources),
                )
                is SearchEvent.OpenStream -> {
                    // Hide the keyboard before leaving the search screen
                    findWindow()?.let {
                        WindowInsetsControllerCompat(it, requireView()).hide(WindowInsetsCompat.Type.ime())
                    }
                    // Goes to the activity's fragment manager, so the listener must be registered
                    // there with the "go_to_channel" key for both request and bundle entry.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf(
                            "go_to_channel" to event.blogArgs,
                        ),
                    )
                }
                is SearchEvent.Reset -> {
                    // The bundle is empty; only the request key carries meaning.
                    requireActivity().supportFragmentManager.setFragmentResult("OPEN_SIDE_BAR", Bundle(0))
                }
            }
        }
    }
}
