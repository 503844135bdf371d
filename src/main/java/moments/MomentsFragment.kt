/*
 * Shows the moments screen of a blog. Its view model comes from a component built with the shared
 * builder of a ComponentHolder, which is looked up from the root fragment, together with the
 * BlogArgs from the arguments. The view implementation reads a RecordsFilterBinding that is bound
 * from the fragment's view. Once the view is created, label events go to
 * MomentsFragmentLabelHandler. Results from the video filter sheet are turned into Select or Back
 * screen events.
 */
package moments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.components.ComponentHolder
import app.components.ComponentProvider
import app.dashboard.adapters.AppUtils
import app.di4.BlogMomentsComponent
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.records.ui.RecordsFilterBinding
import app.transition.FlowBinder
import app.ui.findRootFragment
import app.util.ViewBindingDelegates
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.moments.domain.moments.store.MomentsStore
import live.vkplay.videofilter.presentation.VideoFilterActionResult

class MomentsFragment : BaseHiltFragment<MomentsViewImpl>() {

    // The factory builds the moments component from the blog args passed to the fragment
    private val viewModel: MomentsViewModel by ViewModelLazy(
        MomentsViewModel::class,
        { viewModelStore },
        {
            // The builder belongs to the holder, not to this fragment, so setting blogArgs below
            // overwrites whatever an earlier screen stored there.
            val holder: ComponentHolder = AppUtils
                .getComponent(ComponentHolder::class.java, findRootFragment())
            val componentBuilder = holder.component
            val bundle = requireArguments()
            // API 33 and later use the typed lookup. Older levels cast safely, so a missing or
            // wrong value becomes null and throws below.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
            componentBuilder.blogArgs = parcelable as ArgsCommon.BlogArgs?
                ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val component = BlogMomentsComponent(
                componentBuilder.appDependencies,
                componentBuilder.featureComponent,
                componentBuilder.screenDependencies,
                componentBuilder.viewDependencies,
                componentBuilder.blogArgs
            )
            // View models come from the provider of the ComponentProvider found on the new
            // component.
            ViewModelFactory(AppUtils.getComponent(ComponentProvider::class.java, component).provider())
        }
    )

    /**
     * Binding is passed by reference, so it is resolved only when the view implementation uses it.
     */
    private val viewImpl: MomentsViewImpl by viewBinding {
        MomentsViewImpl(this::binding)
    }

    private val binding: RecordsFilterBinding by ViewBindingDelegates.fragmentLazyFactory(this, MomentsBinder)

    /**
     * The view model also serves as the binder for MomentsViewImpl; the cast is unchecked.
     */
    override fun createBinder() = viewModel as ViewBinder<MomentsViewImpl>

    override fun createView(): MomentsViewImpl = viewImpl

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Label events are handed to a handler that holds this fragment.
        FlowBinder.bind(this, viewModel.labelEvents, MomentsFragmentLabelHandler(this))
        // The filter sheet posts its result on the activity's manager; a cancel goes back, which closes the sheet.
        requireActivity().supportFragmentManager.setFragmentResultListener("video_filter_chosen_key", this) { _, bundle ->
            val result = bundle.getParcelable<VideoFilterActionResult>("video_filter_chosen_key")
            // A null result or any other subtype matches neither branch and is ignored.
            if (result is VideoFilterActionResult.Select) {
                // The selected filter item is forwarded to the store as a screen event.
                viewImpl.dispatchEvent(MomentsStore.ScreenEvent.FilterSelected(result.item))
            } else if (result is VideoFilterActionResult.Cancel) {
                viewImpl.dispatchEvent(MomentsStore.ScreenEvent.BackClicked)
            }
        }
    }

    companion object {

        private object MomentsBinder : (View) -> RecordsFilterBinding {
            override fun invoke(view: View): RecordsFilterBinding {
                return RecordsFilterBinding.bind(view)
            }
        }
    }
}
