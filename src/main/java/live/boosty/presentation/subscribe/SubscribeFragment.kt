/*
 * Hosts the subscribe screen. It lazily builds a SubscribeViewModel whose store comes from a
 * component assembled from the injected builder's parent components plus the SubscribeArgs in the
 * fragment arguments, and pairs it with a SubscribeViewImpl over the view binding. Once the view
 * exists, it listens to the store's labels: OpenPage loads a URL in the web view, and Success
 * publishes a "subscribe_success" fragment result. The MviFragment base receives both pieces
 * through provideViewModel and provideMviView.
 */
package live.boosty.presentation.subscribe

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.MviView
import com.dravotra.mvi.MviViewModel
import com.dravotra.mvi.StoreViewModelFactory
import com.dravotra.mvi.bindLabels
import com.dravotra.mvitemplate.databinding.FragmentSubscribeBinding
import javax.inject.Inject
import k8.EventFactory
import live.boosty.SubscribeComponentBuilderImpl
import live.boosty.SubscribeComponentImpl
import live.boosty.domain.subscribe.SubscribeComponent
import live.boosty.domain.subscribe.SubscribeComponentBuilder
import live.boosty.presentation.category.parcelableArgs
import live.boosty.presentation.dashboard.recentReleases.sendFragmentResult
import live.boosty.presentation.dashboard.recommended.ArgumentChecks

class SubscribeFragment : MviFragment<SubscribeLabel>() {

    @Inject
    lateinit var componentBuilder: SubscribeComponentBuilder

    /**
     * The factory lambda runs only when no view model exists yet in viewModelStore, so
     * componentBuilder must be injected before viewModel is first read.
     */
    private val viewModel: SubscribeViewModel by ViewModelLazy(
        SubscribeViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            // The store is built from the initial args passed in the fragment arguments
            val bundle = requireArguments()
            // On API 33 and above the args come from the parcelableArgs helper. Older versions
            // read the "BUNDLE_INITIAL_ARGS" key, and the as? cast turns any value that is not
            // SubscribeArgs into null.
            val initialArgs: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                parcelableArgs(bundle) as Parcelable?
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? SubscribeArgs
            }
            // Missing args make view model creation fail with IllegalArgumentException rather than
            // building a store without args.
            if (initialArgs == null) {
                throw IllegalArgumentException("Fragment doesn't contain initial args")
            }
            // If the API 33 path returns a Parcelable of another type, this cast throws
            // ClassCastException.
            val args = initialArgs as SubscribeArgs
            // The builder must be the generated implementation, because its parent components are
            // passed straight into SubscribeComponentImpl together with the args.
            val builderImpl = builder as SubscribeComponentBuilderImpl
            val component = SubscribeComponentImpl(
                builderImpl.singletonComponent,
                builderImpl.activityRetainedComponent,
                builderImpl.activityComponent,
                builderImpl.fragmentComponent,
                args
            )
            // The store is taken from the new component through its SubscribeComponent entry point
            // and wrapped in a StoreViewModelFactory.
            val store = (ArgumentChecks.entryPoint(SubscribeComponent::class.java, component) as SubscribeComponent).store()
            StoreViewModelFactory(store)
        }
    )

    /**
     * The view receives ::binding as a function reference, so it reads the binding at call time
     * instead of holding one instance.
     */
    private val viewImpl: SubscribeViewImpl by ArgumentChecks.viewProperty(this) { SubscribeViewImpl(::binding) }

    private val binding: FragmentSubscribeBinding by EventFactory.viewBinding(this, FragmentSubscribeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLabels(this, viewModel.labels) { label ->
            when (label) {
                is SubscribeLabel.OpenPage -> {
                    viewImpl.openPage(label.url)
                }

                SubscribeLabel.Success -> {
                    // The result bundle is empty, so a listener learns only that the
                    // "subscribe_success" key fired.
                    sendFragmentResult(Bundle.EMPTY, this, "subscribe_success")
                }
            }
        }
    }

    override fun provideViewModel(): MviViewModel = viewModel

    override fun provideMviView(): MviView = viewImpl

    companion object
}
