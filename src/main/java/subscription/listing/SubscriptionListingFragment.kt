/*
 * Shows a paginated subscription listing whose store is built from a SubscriptionListingSource
 * passed in the fragment arguments. The view model is created lazily. On first access it reads
 * that source, sets it on the injected builder, builds a component and wraps the component's
 * primary store in a ViewModelFactory. componentBuilder must therefore be assigned before the view
 * model is first touched. Once the view exists, the view model's labels are routed to a channel
 * navigation handler.
 */
package subscription.listing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding as fragmentLazyFactory
import app.dashboard.adapters.AppUtils.Companion.getComponent as findDependency
import app.di4.SubscriptionListingFactory
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.pagination.PaginationConfig
import app.pagination.PaginationParams
import component.ComponentBuilder
import app.subscriptions.StoreProvider
import app.transition.bindFlow as bind
import app.binding.RefreshListScreenBinding as FragmentListingBinding
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource

class SubscriptionListingFragment : BaseListingFragment<SubscriptionListingView>() {

	companion object {}

    lateinit var componentBuilder: ComponentBuilder

	private val viewImpl by viewBinding {
		SubscriptionListingView(
			this::binding
		)
	}

	private val viewModel by ViewModelLazy(SubscriptionListingViewModel::class, { viewModelStore }, {
        val injectedBuilder = componentBuilder
        val arguments = requireArguments()
        // Throws IllegalStateException when the argument is absent or is not a
        // SubscriptionListingSource.
        val initialArgs: SubscriptionListingSource = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("BUNDLE_INITIAL_ARGS", SubscriptionListingSource::class.java)
            } else {
                arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? SubscriptionListingSource
            }
        ) { "Fragment doesn't contain initial args" }
        // If the builder is of any other type, this cast throws ClassCastException.
        val builder = injectedBuilder as SubscriptionListingFactory
        builder.source = initialArgs
        val component = findDependency(StoreProvider::class.java, builder.createComponent())
        ViewModelFactory(component.getPrimaryStore())
    })
	private val binding by fragmentLazyFactory(FragmentListingBinding::bind)
	val paginationConfig: PaginationConfig = PaginationConfig(
		paginationParams = PaginationParams(
			scrollLock = true,
			showSmallProgressBar = true,
			showBottomSpace = false,
			showLargeProgressBar = true,
			visibleThreshold = 20
		)
	)

	override fun createBinder() = viewModel as ViewBinder<SubscriptionListingView>
	override fun createView() = viewImpl

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Label handling starts only in onViewCreated, after the view and binding exist for the
		// handler to act on.
		bind(
			this,
			viewModel.labels,
			GoToChannelHandler(
			    this,
			) as (ListingLabel) -> Unit
		)
	}
}
