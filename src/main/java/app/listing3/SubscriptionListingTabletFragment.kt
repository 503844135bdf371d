/*
 * Sets up a tablet listing screen that reads a SubscriptionListingSource from its arguments. A
 * presenter is built over the view binding, and the view model comes from a factory fed by a store
 * found through a DI component. The source is read twice, once for the presenter and once for the
 * component builder, and each read throws when it is missing. After the view is created, labels
 * emitted by the view model are routed to ChannelLabelHandler.
 */
package app.listing3

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.binding.RefreshListScreenBinding as FragmentTabletListingBinding
import app.di.SubscriptionListingComponentBuilderImpl
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplDelegate
import app.mvi.ViewBinder
import app.subscriptions.StoreProvider
import app.subscriptions.SubscriptionListingComponentBuilder
import app.transition.bindFlow as bindLabel
import app.viewbinding.viewBinding
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource
import subscription.listing.SubscriptionListingViewModel
import subscription.listing.ListingLabel

internal class SubscriptionListingTabletFragment() : Hilt_SubscriptionListingTabletFragment<SubscriptionListingPresenter>() {

    companion object;

    /**
     * Must be assigned before viewModel is first read, because the factory lambda casts it to
     * SubscriptionListingComponentBuilderImpl.
     */
    lateinit var componentBuilder: SubscriptionListingComponentBuilder

    val viewImpl by viewImplDelegate {
        val arguments = requireArguments()
        // The typed getParcelable is only used on API 33 and later. Older versions use the untyped
        // call with a safe cast, so a value of the wrong type also ends in the exception.
        val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("BUNDLE_INITIAL_ARGS", SubscriptionListingSource::class.java)
        } else {
            arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? SubscriptionListingSource
        } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        // binding is passed as a property reference, not read here, so the presenter gets the
        // binding whenever it invokes it.
        return@viewImplDelegate SubscriptionListingPresenter(::binding, initialArgs)
    }
    private val binding by viewBinding(FragmentTabletListingBinding::bind)
    val viewModel by ViewModelLazy(
        SubscriptionListingViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val arguments = requireArguments()
            val initialArgs = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("BUNDLE_INITIAL_ARGS", SubscriptionListingSource::class.java)
            } else {
                arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? SubscriptionListingSource
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val builderImpl = builder as SubscriptionListingComponentBuilderImpl
            // The source must be set before build(), because StoreProvider is looked up from the
            // built component.
            builderImpl.source = initialArgs
            val provider = getEntryPoint(StoreProvider::class.java, builderImpl.build()).getPrimaryStore()
            ViewModelFactory(provider)
        },
    )

    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<SubscriptionListingPresenter>

    override fun createView() = viewImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is cast to the ListingLabel function type that bindLabel expects.
        bindLabel(viewModel.labels, ChannelLabelHandler(this) as (ListingLabel) -> Unit)
    }
}
