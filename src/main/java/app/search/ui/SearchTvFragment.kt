/*
 * Runs the TV search screen. A binder from the injected provider drives a view built on this
 * fragment's binding, and the fragment passes lifecycle signals and one-off events between them.
 * Each resume sends an intent into the view. Events collected after the view is created become
 * either an error snackbar or a fragment result on the activity's fragment manager, so the host
 * activity's listeners handle the navigation.
 */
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
import app.binding.BindingHolder as FragmentTvSearchBinding
import app.viewbinding.viewBinding as fragmentBinding
import javax.inject.Inject
import live.boosty.domain.search.store.SearchStore
import live.vkplay.commonui.snackbars.showErrorSnackbar
import search2.SearchEvent

class SearchTvFragment : InjectableFragment<SearchFragment>() {
    @Inject
    lateinit var binderProvider: Flow<SearchStoreBinder>

    /**
     * Resolved lazily from this fragment's ViewModelStore through a factory wrapping
     * binderProvider, so injection must finish before first access; later accesses reuse the
     * instance kept in the store.
     */
    private val viewModel: SearchStoreBinder by ViewModelLazy(
        SearchStoreBinder::class,
        { viewModelStore },
        { ViewModelFactory(binderProvider) },
    )

    private val viewImpl by viewBinding {
        SearchFragment(::binding)
    }

    /**
     * Unchecked cast: the binder must implement ViewBinder<SearchFragment>, or this throws
     * ClassCastException at runtime.
     */
    override fun createBinder() = viewModel as app.mvi.ViewBinder<SearchFragment>

    override fun createView() = viewImpl

    private val binding: FragmentTvSearchBinding by fragmentBinding(FragmentTvSearchBinding::bind)

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view reference is still available; if there is
        // no view, no IME hide is attempted.
        view?.let {
            it.hideIme()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including a return from another screen, not only on the
        // first one.
        viewImpl.dispatch(SearchStore.SearchIntent.OnResume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectWithLifecycle(viewModel.intentChannel) { event ->
            when (event) {
                is SearchEvent.ShowError -> showErrorSnackbar(
                    event.description.resolve(resources),
                )
                is SearchEvent.OpenStream -> {
                    // Hide the keyboard before leaving the search screen
                    findWindow()?.let {
                        WindowInsetsControllerCompat(it, requireView()).hide(WindowInsetsCompat.Type.ime())
                    }
                    // Sent to the activity's manager rather than a parent fragment's, so only a
                    // listener registered there for this key gets the blog args, which are stored
                    // under the same key.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf(
                            "go_to_channel" to event.blogArgs,
                        ),
                    )
                }
                is SearchEvent.Reset -> {
                    // The bundle is empty; the key alone tells the host to open the side bar.
                    requireActivity().supportFragmentManager.setFragmentResult("OPEN_SIDE_BAR", Bundle(0))
                }
            }
        }
    }
}
