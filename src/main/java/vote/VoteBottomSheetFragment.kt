/*
 * Shows a dark-themed bottom sheet for voting. Its view model is built lazily with an event
 * stream, which comes from a component assembled out of the injected component bundle. The
 * renderer is created from the view binding, and each button gets a debounced listener that builds
 * a click handler around the renderer.
 */
package vote

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.dashboard.adapters.AppUtils as ServiceLocator
import app.di4.ComponentBundle
import app.di4.VoteBottomSheetComponent
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.setDebouncedClickListener
import app.votebinding.FragmentBottomSheetVoteBinding
import live.vkplay.app.R
import component.ComponentBuilder
import providers.events.EventProvider

class VoteBottomSheetFragment : BaseVoteBottomSheetFragment<VoteBottomSheetRenderer>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }

    /**
     * This runs on first access of viewModel, so componentBuilder must already be assigned, and
     * the cast throws ClassCastException if it is not a ComponentBundle.
     */
    private val viewModel by viewModels<VoteBottomSheetActor> {
        // The injected builder is always the app's component bundle; its parts build the vote component.
        val componentBundle = componentBuilder as ComponentBundle
        val apiComponent = componentBundle.appComponent
        val coreComponent = componentBundle.activityComponent
        val mainActivityComponent = componentBundle.fragmentComponent
        val screenComponent = componentBundle.screenComponent
        val events = ServiceLocator.getComponent(
            EventProvider::class.java,
            VoteBottomSheetComponent(apiComponent, coreComponent, mainActivityComponent, screenComponent)
        ).observeEvents()
        // The factory receives only the observed event stream.
        ViewModelFactory(events)
    }

    lateinit var componentBuilder: ComponentBuilder

    private val binding by bottomSheetLazyFactory(FragmentBottomSheetVoteBinding::bind)
    private val viewImpl by viewBinding {
        VoteBottomSheetRenderer(::binding).also { viewImpl ->
            val voteBinding = binding ?: return@also
            // Every click creates a new handler around the renderer and calls it with the tapped
            // view.
            voteBinding.close.setDebouncedClickListener { PositiveVoteClickHandler(viewImpl)(voteBinding.close) }
            voteBinding.negativeButton.setDebouncedClickListener { NegativeVoteClickHandler(viewImpl)(voteBinding.negativeButton) }
            voteBinding.positiveButton.setDebouncedClickListener { VoteOptionClickHandler(viewImpl)(voteBinding.positiveButton) }
        }
    }

    /**
     * Only the erased ViewBinder type is checked by this cast at run time.
     */
    override fun createBinder() = viewModel as app.mvi.ViewBinder<VoteBottomSheetRenderer>

    override fun createView() = viewImpl

    companion object
}
