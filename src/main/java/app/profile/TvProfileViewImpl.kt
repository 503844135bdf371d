package app.profile

import android.view.View
import androidx.core.view.isVisible
import app.mvi.MviView
import app.profile2.ProfileContract
import app.ui2.BaseBinder
import app.viewbinding.FragmentTvProfileBinding
import live.vkplay.app.R

/**
 * The TV profile tab: the user's name with the user agreement and log-out buttons once signed in,
 * the log-in button otherwise, the debug menu where enabled and the app version; the shimmer runs
 * while the profile loads.
 */
class TvProfileViewImpl(
    binding: () -> FragmentTvProfileBinding?,
) : BaseBinder<FragmentTvProfileBinding, ProfileContract.State, ProfileContract.ProfileAction>(binding),
    MviView<ProfileContract.State, ProfileContract.ProfileAction> {

    init {
        binding()?.apply {
            unauthorizedAction.setText(root.context.getString(R.string.profile_unauthorized_action))
        }
    }

    fun dispatch(action: ProfileContract.ProfileAction) {
        dispatchEvent(action)
    }

    fun bindClickAction(view: View, action: ProfileContract.ProfileAction) {
        view.setOnClickListener { dispatchEvent(action) }
    }

    override fun bind(viewBinding: FragmentTvProfileBinding, model: ProfileContract.State) {
        val user = model.user
        viewBinding.root.setLoading(model.isLoading)
        viewBinding.userName.isVisible = user != null
        viewBinding.userName.text = user?.displayName
        viewBinding.userOfferAuthorized.isVisible = user != null
        viewBinding.logout.isVisible = user != null
        viewBinding.unauthorizedAction.isVisible = user == null && !model.isLoading
        viewBinding.debugMenu.isVisible = model.isDebugMenuEnabled
        viewBinding.appVersion.text = appVersionName
    }

    companion object {
        /** Set by the fragment from the app's version name before the first model. */
        var appVersionName: String = ""
    }
}
