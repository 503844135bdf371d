/*
 * Builds this fragment's view model on first access from a dependency graph put together at that
 * moment. The host's dependencies come from the root fragment, and the blog arguments come from
 * the fragment's arguments bundle. Both go into a DescriptionComponent, whose builder is wrapped
 * in a ViewModelFactory. The renderer reads the view binding through a property reference.
 * createBinder and createView hand the view model and the renderer to the base class, so the
 * arguments and the root fragment must be available by the time the view model is first read.
 */
package description

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import app.description.di.DescriptionComponentProvider
import streaminfo.api.StreamHost as ParentComponent
import app.di4.DescriptionComponent
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.mvi.MviView
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.ui.findRootFragment
import live.vkplay.models.presentation.args.blog.ArgsCommon
import com.dravotra.mvitemplate.databinding.FragmentDescriptionBinding
import live.sollevel.stream.domain.stream.description.DescriptionStore

class DescriptionFragment : AbstractDescriptionFragment<MviView<DescriptionStore.State, DescriptionStore.Action>>() {

    private val viewModel by ViewModelLazy(
        DescriptionActionHandler::class,
        { viewModelStore },
        {
            // The parent entry point is resolved against the root fragment rather than this one,
            // so this fragment must already be attached inside that hierarchy.
            val dependencies = getEntryPoint(ParentComponent::class.java, findRootFragment())
                .getHost()
            val bundle = requireArguments()
            // The typed overload is only available from API 33 on
            val blogArgs = (if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                // Before API 33 the untyped call is used, and the safe cast turns a value of
                // another type into null, which then hits the same exception as a missing key.
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // Four parts of the host's dependencies plus the blog arguments form the screen
            // component.
            val component = DescriptionComponent(
                dependencies.parent,
                dependencies.core,
                dependencies.navigation,
                dependencies.feature,
                blogArgs
            )
            ViewModelFactory(getEntryPoint(DescriptionComponentProvider::class.java, component).getBuilder())
        }
    )

    private val binding by fragmentLazyFactory(FragmentDescriptionBinding::bind)

    /**
     * Passing the property reference rather than its value lets the renderer read the binding only
     * when it needs it, after the view exists.
     */
    private val viewImpl by viewBinding { DescriptionRenderer(this::binding) }

    override fun createBinder() = viewModel
    override fun createView() = viewImpl

    companion object
}
