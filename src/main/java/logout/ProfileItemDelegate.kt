/*
 * Binds the profile screen's views to a ProfileContract.State and turns taps into ProfileAction
 * events through the inherited dispatchEvent. The bind method sorts each state into one of three
 * layouts: a loading skeleton with placeholder texts, a signed-out view (user is null) and a
 * signed-in view. A user with a blog link can also open their channel from the avatar or the
 * title. Before applying a new state, bind resets the avatar's background, padding and click
 * handler, so the result of one bind does not carry into the next. The shared companion value
 * appVersion is shown as the version text once loading ends, and that text is empty until
 * something sets it.
 */
package logout

import app.ui2.BaseBinder
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.dravotra.mvitemplate.databinding.FragmentProfileBinding as ProfileItemBinding
import com.bumptech.glide.Glide
import app.ext.requireContext
import ui.widgets.AvatarDrawable
import app.ui.effects.setTextSpanEnabled
import app.ui.effects.setViewDisabled
import live.boosty.presentation.glide.loadDrawable
import live.boosty.presentation.glide.loadThumbnail
import live.vkplay.app.R
import live.vkplay.commonui.views.ActionButton
import live.sollevel.logger.StoreType
import app.mvi.MviView
import app.profile2.ProfileContract
import utils.dp
import app.ui.setDebouncedClickListener
import app.profile2.OpenUserChannelAction

class ProfileItemDelegate(
    binding: () -> ProfileItemBinding?
) : BaseBinder<ProfileItemBinding, ProfileContract.State, ProfileContract.ProfileAction>(binding),
    MviView<ProfileContract.State, ProfileContract.ProfileAction> {

    /** Opens the signed-in user's own channel (avatar and title clicks). */
    private val clickListener = object {
        // Wraps the blog link in OpenUserChannelAction and sends it through the same event path as
        // every other action.
        fun onLinkOpenClick(blogUrl: String) = dispatchEvent(OpenUserChannelAction(blogUrl))
    }

    fun dispatch(action: ProfileContract.ProfileAction) {
        dispatchEvent(action)
    }

    /**
     * A view holds only one click listener, so calling this again on the same view replaces the
     * earlier action.
     */
    fun bindClick(view: View, action: ProfileContract.ProfileAction) {
        view.setOnClickListener { dispatchEvent(action) }
    }

    override fun bind(binding: ProfileItemBinding, model: ProfileContract.State) = with(binding) {
        // Signed-in status depends only on whether a user is present, and loading does not change
        // it.
        val isAuthorized = model.user != null

        // Every one of these calls takes the same isLoading flag, so the views switch together
        // each time the state changes.
        loadingView.setLoading(model.isLoading)
        title.setTextSpanEnabled(model.isLoading)
        description.setTextSpanEnabled(model.isLoading)
        unauthorizedAction.setViewDisabled(model.isLoading)
        problems.setTextSpanEnabled(model.isLoading)
        userOfferUnauthorized.setTextSpanEnabled(model.isLoading)
        appVersionName.setTextSpanEnabled(model.isLoading)
        contactSupport.setTextSpanEnabled(model.isLoading)

        // While loading, the support row has no arrow icon.
        contactSupport.icon =
            if (model.isLoading) null else ContextCompat.getDrawable(context, R.drawable.ic_contact_support_arrow_right)

        // The loading margin is a fixed 43dp. Otherwise the code uses common_padding, and toInt
        // drops the fraction from the float that getDimension returns.
        unauthorizedAction.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin =
                if (model.isLoading) loadingTopMargin else context.resources.getDimension(R.dimen.common_padding).toInt()
        }

        avatar.run {
            val user = model.user

            // The avatar size depends only on whether a user is present, so a loading state that
            // has a user uses the signed-in size.
            val avatarSide = when {
                user == null -> requireContext().resources.getDimensionPixelOffset(R.dimen.profile_unauthorized_avatar_side)
                else -> requireContext().resources.getDimensionPixelOffset(R.dimen.profile_authorized_avatar_side)
            }

            updateLayoutParams {
                width = avatarSide
                height = avatarSide
            }

            // This reset runs before the branches below. Without it, a blog ring and its padding
            // from a streamer's earlier bind would stay visible in the loading or signed-out
            // state.
            background = null
            setPadding(0, 0, 0, 0)
            // The click set below must not outlive the user either, e.g. after sign-out.
            setOnClickListener(null)
            isClickable = false

            if (model.isLoading) {
                setImageResource(R.drawable.completely_round_rectangle)
            } else if (user != null) {
                imageTintList = null
                val fallbackDrawable =
                    AvatarDrawable(requireContext(), user.garviVo, user.displayName, AvatarDrawable.AvatarSize.HUGE)
                // With an avatar, a circle-cropped thumbnail shows first and the AvatarDrawable
                // fills in until the image arrives. Without an avatar, Glide loads the
                // AvatarDrawable directly.
                val avatar = if (user.hasAvatar) {
                    Glide
                        .with(this)
                        .loadDrawable(user.avatarUrl)
                        .thumbnail(Glide.with(this).loadThumbnail(user.avatarUrl).circleCrop())
                        .placeholder(fallbackDrawable)
                        .circleCrop()
                } else {
                    Glide
                        .with(this)
                        .load(fallbackDrawable)
                }
                avatar.into(this)

                // Both conditions are required. A streamer whose blogUrl is null gets no ring and
                // cannot tap through.
                val isBlogAvailable = user.isStreamer && user.blogUrl != null

                isClickable = isBlogAvailable
                // The handler checks the flag again, so a tap does nothing when the user has no
                // blog.
                setDebouncedClickListener {
                    if (isBlogAvailable) user.blogUrl?.let { blogUrl -> clickListener.onLinkOpenClick(blogUrl) }
                }

                if (isBlogAvailable) {
                    background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_background_user_has_blog)
                    // Padding on all four sides makes the image sit inside the ring background.
                    setPadding(blogPadding, blogPadding, blogPadding, blogPadding)
                }
            } else {
                // Signed out: a generic avatar tinted light gray.
                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.lightGray))
                Glide
                    .with(this)
                    .load(R.drawable.ic_avatar_gray)
                    .into(this)
            }
        }

        // The SDK and plain forms of a login type map to the same icon. A null user or an unknown
        // type gives resource 0, which leaves the icon empty.
        authType.setImageResource(
            when (model.user?.authType) {
                "vk_sdk", "vk" -> R.drawable.ic_auth_type_vk
                "ok_sdk", "ok" -> R.drawable.ic_auth_type_ok
                "fb_sdk", "fb" -> R.drawable.ic_auth_type_fb
                "mr_sdk", "mr" -> R.drawable.ic_auth_type_mail
                "twitch" -> R.drawable.ic_auth_type_twitch
                "youtube" -> R.drawable.ic_auth_type_youtube
                "google" -> R.drawable.ic_auth_type_google
                else -> 0
            }
        )

        // INVISIBLE rather than GONE, so the edit button's space stays in the layout while signed
        // out.
        edit.visibility = if (isAuthorized) View.VISIBLE else View.INVISIBLE

        unauthorizedAction.visibility = if (isAuthorized) View.GONE else View.VISIBLE
        solleVelMarketInventory.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        personalization.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        // Only one of the two offer rows shows at a time, and neither shows when userOfferUrl is
        // null.
        userOfferAuthorized.visibility = if (isAuthorized && model.userOfferUrl != null) View.VISIBLE else View.GONE
        userOfferUnauthorized.visibility = if (!isAuthorized && model.userOfferUrl != null) View.VISIBLE else View.GONE
        logout.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        settings.visibility = if (isAuthorized) View.VISIBLE else View.GONE
        // Only streamers see the broadcast entry.
        broadcast.visibility = if (isAuthorized && model.user != null && model.user.isStreamer) View.VISIBLE else View.GONE
        // While loading, a fixed placeholder string fills the space. Afterwards the text comes
        // from the shared appVersion.
        appVersionName.text = if (model.isLoading) {
            "Версия приложения 1.0.1 Bet"
        } else {
            appVersion
        }

        val storeTypeName = when (model.isLoading) {
            true -> StoreType.Unknown.displayName
            false -> model.storeType.displayName
        }

        // An empty store name hides the row instead of showing a formatted line with nothing in
        // it.
        if (storeTypeName.isNotEmpty()) {
            storeType.visibility = View.VISIBLE
            storeType.text = context.getString(R.string.store_type_formatted, storeTypeName)
        } else {
            storeType.visibility = View.GONE
        }

        // The debug menu needs both the flag and a finished load.
        debugMenu.visibility = if (model.isDebugMenuEnabled && !model.isLoading) View.VISIBLE else View.GONE

        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, when (isAuthorized) {
                false -> context.resources.getDimension(R.dimen.x_large_text_size)
                true -> context.resources.getDimension(R.dimen.profile_authorized_title_text_size)
            }
        )

        // The name is cut before it is trimmed. For example, "  Bob" with a limit of 4 becomes "
        // Bo" and then "Bo".
        title.text = when {
            model.isLoading -> "Андре Иванов"
            !isAuthorized -> context.getString(R.string.profile_unauthorized_title)
            else -> model.user?.displayName.orEmpty()
                .take(context.resources.getInteger(R.integer.enter_name_max_length))
                .trim()
        }
        // This repeats the avatar's blog rule, because that value exists only inside avatar.run.
        val isBlogAvailable = model.user != null && model.user.isStreamer && model.user.blogUrl != null
        title.icon = if (isBlogAvailable) {
            ContextCompat.getDrawable(context, R.drawable.ic_user_title_arrow_right)
        } else {
            null
        }

        title.isClickable = isBlogAvailable
        // Without a blog, the title is both not clickable and disabled. Its handler still checks
        // the flag as well.
        title.isEnabled = isBlogAvailable
        title.setDebouncedClickListener {
            if (isBlogAvailable) model.user?.blogUrl?.let { link -> clickListener.onLinkOpenClick(link) }
        }

        description.text = when {
            // While loading, the id line uses a placeholder number. When signed in, it falls back
            // to an empty id if vkId is null.
            model.isLoading -> context.resources.getString(R.string.profile_id_formatted, "123456789")
            !isAuthorized -> context.resources.getString(R.string.profile_unauthorized_description)
            else -> context.resources.getString(R.string.profile_id_formatted, model.user?.vkId ?: "")
        }

        // The title's top gap is a quarter of common padding when signed in and a half when signed
        // out.
        description.layoutParams = (description.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = if (isAuthorized) {
                context.resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.common_padding_half)
            }
        }
    }

    companion object {
        /**
         * This value is shared by every instance and is written from outside this class.
         */
        var appVersion = ""

        /**
         * Used as the top margin of unauthorizedAction while loading.
         */
        private val loadingTopMargin = 43.dp
        /**
         * The inset between the avatar image and its blog ring.
         */
        private val blogPadding = 5.dp
    }
}
