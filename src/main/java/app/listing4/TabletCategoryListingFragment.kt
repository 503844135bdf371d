/*
 * Hosts the tablet category listing screen. It builds a ListingView over a binding of six child
 * views, and gets its view model from a DI component seeded with the listing source from the
 * fragment arguments; createView and createBinder hand both to the base class. Results from the
 * hide-channel options sheet and confirmation dialog, and configuration changes, become store
 * intents dispatched through the view. One-off view model events come back as snackbars, or as a
 * go_to_channel result posted to the activity's fragment manager. componentBuilder must be set
 * before the view model is first read.
 */
package app.listing4

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.alertdialog.BundleArgsKt.getListingLoadingSource
import app.analytics.EventTracker
import databinding.FragmentTabletCategoryListingBinding
import androidx.core.os.BundleCompat
import com.dravotra.core.strings.ResourceString
import app.dashboard.adapters.AppUtils.Companion.getComponent as getEntryPoint
import app.di4.ListingSubcomponentBuilder
import live.boosty.domain.listing.store.ListingStore
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import app.listing.ui.ListingTrackingHelper
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import component.ComponentBuilder
import app.di4.ListingComponent
import app.transition.FlowBinder
import app.viewbinding.viewBinding as fragmentLazyFactory
import categorylisting.ListingEvent
import categorylisting.ListingLabelHandler
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.app.R
import live.sollevel.commonui.error.FullScreenErrorView
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar

class TabletCategoryListingFragment :
    ListingFragmentBase<ListingView>() {

    /**
     * Request keys for the hide-channel results. Each listener below also uses its key as the
     * bundle key when reading the parcelable, so the sender must store its value under the same
     * key it reports with.
     */
    companion object {
        const val HIDE_CHANNEL_OPTIONS_BOTTOM_SHEET_RESULT_KEY = "hide_channel_options_bottom_sheet_result_key"
        const val HIDE_CHANNEL_POSITIVE_RESULT_KEY = "hide_channel_positive_result_key_alert_dialog"
        const val HIDE_CHANNEL_NEGATIVE_RESULT_KEY = "hide_channel_negative_result_key_alert_dialog"
    }

    /**
     * Must be assigned before the view model is first read, because the factory producer casts it
     * to ListingSubcomponentBuilder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentBuilder: ComponentBuilder

    private val binding by fragmentLazyFactory(CategoryListingBindingFunction.BINDER)

    /**
     * ListingView is given the listing source and a reference to the binding property, not the
     * binding's current value.
     */
    private val viewImplProperty by viewBinding {
        ListingView(
            requireInitialArgs(),
            this@TabletCategoryListingFragment::binding
        )
    }

    /**
     * On first access the factory producer writes the loading source into the builder before
     * build(). The resulting factory is used against this fragment's own store, so the model is
     * scoped to this fragment.
     */
    private val viewModelProperty by ViewModelLazy(
        ListingLabelHandler::class,
        ViewModelStoreProvider(this),
        factoryProducer = {
            val listingComponent = componentBuilder as ListingSubcomponentBuilder
            listingComponent.loadingSource = requireInitialArgs()
            ViewModelFactory(
                getEntryPoint(ListingComponent::class.java, listingComponent.build()).binderProvider()
            )
        }
    )

    /**
     * Holds the page-impression event for this listing source, built on the first getTrackingInfo
     * call; NONE skips locking and assumes a single calling thread.
     */
    private val router by lazy(LazyThreadSafetyMode.NONE) {
        val source = requireInitialArgs()
        ListingTrackingHelper.createPageImpressionEvent(source)
    }

    override fun createView(): ListingView {
        return viewImplProperty
    }

    override fun createBinder(): ViewBinder<ListingView> {
        // The model is declared as ListingLabelHandler, so it is cast to the binder type the base
        // class expects.
        return viewModelProperty as ViewBinder<ListingView>
    }

    override fun getTrackingInfo(): EventTracker.Event? = router

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posting defers the intent to the view's queue; with no view, nothing is posted. Only
        // ORIENTATION_LANDSCAPE gives true, so portrait or an undefined orientation sends
        // UpdateFullscreen(false).
        view?.post { createView().dispatchEvent(ListingStore.Intent.UpdateFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this fragment as lifecycle owner, results arrive only while it is at least started.
        // A later registration under the same key replaces this one when the view is recreated.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            HIDE_CHANNEL_OPTIONS_BOTTOM_SHEET_RESULT_KEY,
            this,
            { key, bundle ->
            // Hide opens the confirmation alert for the channel; Cancel only goes back.
            val action = BundleCompat.getParcelable(bundle, key, OptionActions::class.java)
            // A missing or mistyped parcelable reads as null and matches neither branch, so
            // nothing is dispatched.
            if (action is HideChannelActions.Hide) {
                createView().dispatchEvent(ListingStore.Intent.OpenHideChannelAlertClick(action.blogUrl, action.displayName))
            } else if (action is OptionActions.Cancel) {
                createView().dispatchEvent(ListingStore.Intent.Back)
            }
            }
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            HIDE_CHANNEL_POSITIVE_RESULT_KEY,
            this,
            { key, bundle ->
            // A hide-channel confirmation goes back, then hides the channel with both texts.
            val type = BundleCompat.getParcelable(bundle, key, AlertDialogType::class.java)
            if (type is HideChannelAlertDialogType) {
                createView().dispatchEvent(ListingStore.Intent.Back)
                // Both texts are resolved now with this fragment's resources and wrapped as Raw;
                // the success text is formatted with the channel's display name.
                createView().dispatchEvent(
                    ListingStore.Intent.HideItem(
                        type.getBlogUrl(),
                        ResourceString.Raw(getString(R.string.hide_channel_is_success, type.getDisplayName())),
                        ResourceString.Raw(getString(R.string.error_occurred)),
                    )
                )
            }
            }
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            HIDE_CHANNEL_NEGATIVE_RESULT_KEY,
            this,
            { key, bundle ->
            if (BundleCompat.getParcelable(bundle, key, AlertDialogType::class.java) is HideChannelAlertDialogType) {
                // Only a hide-channel dialog type reacts to the negative result; other dialog
                // types arriving under this key are ignored.
                createView().dispatchEvent(ListingStore.Intent.Back)
            }
            }
        )
        // Success and error descriptions are resolved against current resources. OpenStream uses
        // go_to_channel as both the result key and the bundle key for blogArgs, and every other
        // event is ignored here.
        FlowBinder.bind(
            this,
            viewModelProperty.events
        ) { event: ListingEvent ->
            when (event) {
                is ListingEvent.ShowSuccess -> showSuccessSnackbar(event.description.resolve(resources))
                is ListingEvent.ShowError -> showErrorSnackbar(event.description.resolve(resources))
                is ListingEvent.OpenStream -> requireActivity().supportFragmentManager.setFragmentResult(
                    "go_to_channel",
                    bundleOf("go_to_channel" to event.blogArgs)
                )
                else -> Unit
            }
        }
    }

    // Reads the listing source passed under "BUNDLE_INITIAL_ARGS"; fails when it is absent.
    @Suppress("DEPRECATION")
    private fun requireInitialArgs(): ListingLoadingSource {
        val bundle = requireArguments()
        // API 33 and up read through getListingLoadingSource. Older versions use the deprecated
        // untyped getParcelable, which the suppression covers, and as? turns a value of another
        // type into null.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            getListingLoadingSource(bundle) as Parcelable?
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ListingLoadingSource
        }
        // A missing arguments bundle already failed in requireArguments with
        // IllegalStateException; a missing or mistyped source fails here with
        // IllegalArgumentException.
        requireNotNull(parcelable) { "Fragment doesn't contain initial args" }
        return parcelable as ListingLoadingSource
    }

    /**
     * Binds the inflated layout by looking up six required children by ID; the first one not found
     * aborts the bind.
     */
    class CategoryListingBindingFunction : (View) -> FragmentTabletCategoryListingBinding {

        override fun invoke(view: View): FragmentTabletCategoryListingBinding {
            // id is set to each lookup's ID before it runs, so the exception names the child that
            // is missing. For example, if items is absent, id is R.id.items.
            var id = R.id.empty_placeholder
            val emptyPlaceholder = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (emptyPlaceholder != null) {
                id = R.id.error
                val error = ViewBindings.findChildViewById<FullScreenErrorView>(view, id)
                if (error != null) {
                    id = R.id.items
                    val items = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (items != null) {
                        id = R.id.medium_text_view
                        val mediumTextView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (mediumTextView != null) {
                            id = R.id.shimmer
                            val shimmerLayout = ViewBindings.findChildViewById<ShimmerLayout>(view, id)
                            if (shimmerLayout != null) {
                                id = R.id.small_text_view
                                val smallTextView = ViewBindings.findChildViewById<TextView>(view, id)
                                if (smallTextView != null) {
                                    // Arguments follow the binding's constructor order, not the
                                    // lookup order; the root must be a FrameLayout or the cast
                                    // throws.
                                    return FragmentTabletCategoryListingBinding(
                                        view as FrameLayout, emptyPlaceholder, shimmerLayout, error, items, mediumTextView, smallTextView
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        companion object {
            /**
             * The function keeps no state, so one instance serves all binds.
             */
            val BINDER = CategoryListingBindingFunction()
        }
    }

    /**
     * Supplies this fragment's own ViewModelStore to ViewModelLazy, which asks for it on first
     * access of the model.
     */
    class ViewModelStoreProvider(private val owner: ViewModelStoreOwner) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = owner.viewModelStore
    }
}
