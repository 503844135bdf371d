/*
 * Shows a TV profile screen and connects its views to a ProfileViewModel. The view implementation
 * is built lazily from the view binding: it sets focus, maps button clicks to profile actions,
 * starts the shimmer, stores the version text and attaches handlers. Once the view exists, the
 * fragment turns a positive logout-prompt result into a Logout action and shows an error snackbar
 * for view-model error events. createBinder and createView give the base fragment the view model
 * and view implementation, and binderProvider must be assigned before the view model is first
 * read.
 */
package app.profile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.EventTracker
import app.analytics2.AnalyticsEvents
import extensions.context
import app.config.AppConfig
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentLazyFactory
import androidx.fragment.app.setFragmentResultListener
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.profile2.ProfileContract
import app.shimmer.startShimmer
import app.ui.setDebouncedClickListener
import app.viewbinding.FragmentTvProfileBinding
import javax.inject.Provider
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import logout.ProfileEvent
import logout.ProfileViewModel

class TvProfileFragment : HiltBaseFragment<TvProfileViewImpl>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logout is dispatched only when the prompt opened by PromptLogout answers yes under its key.
        setFragmentResultListener(getString(R.string.profile_logout)) { key, bundle ->
            if (bundle.getBoolean(key)) viewImpl.dispatch(ProfileContract.ProfileAction.Logout.INSTANCE)
        }
        // Collection is tied to this fragment through bindFlow. Error text is resolved against the
        // current resources only when the snackbar is shown.
        bindFlow(this, viewModel.events) { event ->
            when (event) {
                is ProfileEvent.ShowErrorEvent -> {
                    showErrorSnackbar(this@TvProfileFragment, event.description.resolve(resources))
                }
                else -> Unit
            }
        }
    }

    /**
     * This factory lambda runs when viewModel is first read and reads binderProvider then, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<ProfileViewModel> {
        ViewModelFactory(binderProvider)
    }

    private val viewImpl by viewBinding {
        TvProfileViewImpl(::binding).also { viewImpl ->
            val profileBinding = binding ?: return@also
            // Posting defers the focus request until the root's queue runs it, after this setup
            // block has finished.
            profileBinding.root.post { profileBinding.userOfferAuthorized.requestFocus() }
            viewImpl.bindClickAction(profileBinding.userOfferAuthorized, ProfileContract.ProfileAction.OfferUser.INSTANCE)
            viewImpl.bindClickAction(profileBinding.logout, ProfileContract.ProfileAction.PromptLogout.INSTANCE)
            profileBinding.root.startShimmer()
            // The formatted version text is shared through the view implementation's companion.
            TvProfileViewImpl.appVersionName = profileBinding.context.getString(
                R.string.app_version_formatted,
                AppConfig.INSTANCE.versionName
            )
            // Each handler wraps the same view implementation that receives the dispatched
            // actions.
            profileBinding.unauthorizedAction.onClickAction = UnauthorizedActionClickHandler(viewImpl)
            profileBinding.unauthorizedAction.setTextColors(ColorStateList.valueOf(profileBinding.context.getColor(R.color.black)))
            profileBinding.debugMenu.setDebouncedClickListener(clickListener = DebugMenuClickHandler(viewImpl))
        }
    }

    private val trackingInfo: EventTracker.Event = AnalyticsEvents.PAGE_IMPRESSION_EVENT

    private val binding by fragmentLazyFactory(FragmentTvProfileBinding::bind)

    /**
     * Because of generic erasure, only the ViewBinder type itself is checked at run time, not its
     * type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinder() = viewModel as ViewBinder<TvProfileViewImpl>

    override fun createView() = viewImpl

    override fun getTrackingInfo() = trackingInfo

    /**
     * This is read only inside the viewModel factory, so it must be set before the view model is
     * created.
     */
    lateinit var binderProvider: Provider<ProfileViewModel>
}
