/*
 * Builds the screen for a subscription listing by pairing a view made from the fragment's binding
 * with a view model created on first use. The view model comes from a dependency component that is
 * set up with the listing source read from the fragment arguments. The arguments must therefore be
 * present before createBinder is first called, because that call reads the lazy view model.
 */
package app.listing.tv

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import app.dashboard.adapters.AppUtils as ServiceLocator
import app.di4.SubscriptionListingFactory
import app.mvi.MviView
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.viewbinding.viewBinding as fragmentBinding
import app.mvi.viewBinding
import component.ComponentBuilder
import app.subscriptions.StoreProvider
import app.binding.EmptyResultsBinding
import javax.inject.Inject
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource

class TvSubscriptionListingFragment : AltaViaBaseFragment<AltaViaPresenter>() {
    companion object

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    /**
     * The presenter gets a reference to the binding property instead of its value, so the binding
     * is only read when the presenter uses it.
     */
    private val viewImpl by viewBinding {
        AltaViaPresenter(::binding)
    }

    override fun createView() = viewImpl

    private val viewModelDelegate = ViewModelLazy(
        SubscriptionListingViewModel::class,
        { viewModelStore },
        {
            val component = componentBuilder.let { builder ->
                val arguments = requireArguments()
                // On API 33 and later this uses the typed getParcelable call. On older versions it
                // uses the untyped call and casts the result. If the value is missing or has
                // another type, requireNotNull throws IllegalArgumentException with the message
                // below.
                val source = requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable("BUNDLE_INITIAL_ARGS", SubscriptionListingSource::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? SubscriptionListingSource
                    }
                ) { "Fragment doesn't contain initial args" }
                // The injected builder must really be a SubscriptionListingFactory, or this cast
                // throws ClassCastException. The source is assigned before createListingComponent
                // is called.
                val subscriptionBuilder = builder as SubscriptionListingFactory
                subscriptionBuilder.source = source
                subscriptionBuilder.createListingComponent()
            }
            // The store provider is looked up in the component that was just built, and its
            // secondary store backs the view model factory.
            val storeProvider = ServiceLocator.getComponent(StoreProvider::class.java, component)
            ViewModelFactory(storeProvider.secondaryStore)
        }
    )

    private val binding by fragmentBinding(EmptyResultsBinding::bind)

    /**
     * Reading value creates the view model on the first call and reuses it afterwards. The
     * unchecked cast assumes that view model is a binder for this presenter.
     */
    override fun createBinder() = viewModelDelegate.value as ViewBinder<AltaViaPresenter>
}

/** StoreProvider declares the secondary store as a function; the TV fragment reads it as a property. */
private val StoreProvider.secondaryStore get() = getSecondaryStore()
