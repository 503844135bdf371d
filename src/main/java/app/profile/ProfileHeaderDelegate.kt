/*
 * Binds a ProfileContract.State onto a ProfileHeaderBinding in one of three modes chosen from the
 * state: loading, authorized (user present) or unauthorized (user null). While loading, the
 * shimmer, the text spans and the action disabler are switched on, and fixed texts fill the title,
 * description and version lines; otherwise the real user data, avatar and auth-type icon are
 * shown. The companion's appVersion is shared by every instance and is read at bind time. bind
 * casts both of its arguments, so it only works with those two types.
 */
package app.profile

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import live.vkplay.app.R
import live.sollevel.logger.StoreType
import app.binding.context
import app.image.loadDrawable
import app.image.loadThumbnail
import app.mvi.MviView
import app.profile2.ProfileContract
import app.ui.DimenUtils
import app.ui.effects.setTextSpanEnabled
import app.ui.effects.setViewDisabled
import app.ui2.BaseBinder
import app.callbacks2.ColorResources
import app.viewbinding.ProfileHeaderBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.widgets.AvatarDrawable

class ProfileHeaderDelegate : BaseBinder, MviView {

    companion object {

        /**
         * Computed once, when the companion is first used, as 43 dp in pixels; it replaces the
         * common_padding top margin of the unauthorized action while loading.
         */
        val loadingTopMargin = DimenUtils.dpToPx(43)

        /**
         * Mutable and shared; it is shown in appVersionView whenever the state is not loading, so
         * a change appears only on the next bind.
         */
        var appVersion = ""
    }

    constructor(
    ) : super(null)

    constructor(
        clicks: () -> ColorResources
    ) : super(
        clicks = clicks
    )

    override fun bind(viewBinding: ViewBinding, model: Any) {
        // These casts throw ClassCastException for any other binding or model type; after them,
        // smart casts give the rest of the method the concrete members.
        viewBinding as ProfileHeaderBinding
        model as ProfileContract.State

        val user = model.user
        // Authorization depends only on a non-null user and is independent of loading, so a
        // loading state with a user counts as both loading and authorized.
        val isAuthorized = user != null
        val isLoading = model.isLoading

        // *** Loading state bindings

        // * Shimmer layout
        viewBinding.shimmer.setLoading(isLoading)

        // * Text spans
        viewBinding.title.setTextSpanEnabled(isLoading)
        viewBinding.description.setTextSpanEnabled(isLoading)

        // * View disabler
        viewBinding.unauthorizedAction.setViewDisabled(isLoading)

        // * Primary action margin
        viewBinding.unauthorizedAction.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin is reset on every bind, so a header that stops loading goes back to
            // common_padding instead of keeping the 43 dp margin.
            topMargin = if (isLoading) loadingTopMargin else viewBinding.context.resources.getDimension(R.dimen.common_padding).toInt()
        }

        // ***

        viewBinding.avatar.updateLayoutParams<ViewGroup.LayoutParams> {
            // The size depends only on whether a user is present, not on loading, so a loading
            // authorized header already uses the authorized avatar size.
            val avatarSize = when (user != null) {
                true -> context.resources.getDimensionPixelOffset(R.dimen.profile_authorized_avatar_side)
                false -> context.resources.getDimensionPixelOffset(R.dimen.profile_unauthorized_avatar_side)
            }

            width = avatarSize
            height = avatarSize
        }

        when {

            // Branch order matters: loading is checked before the user, so the rounded shape is
            // shown even when user data is already present.
            isLoading -> viewBinding.avatar.setImageResource(R.drawable.completely_round_rectangle)
            user != null -> {
                // Clears the lightGray tint that an earlier unauthorized bind may have set, so the
                // real avatar is not recolored.
                viewBinding.avatar.imageTintList = null

                // Built from garviVo and displayName, and used as the whole image when the user
                // has no avatar.
                val avatarDrawable = AvatarDrawable(
                    context = context,
                    ownerId = user.garviVo,
                    name = user.displayName,
                    avatarSize = AvatarDrawable.AvatarSize.HUGE
                )

                when (user.hasAvatar) {
                    true -> {
                        // The full image loads with a circle-cropped thumbnail request shown
                        // first, and a fresh AvatarDrawable stays in place until either of them
                        // arrives.
                        Glide.with(viewBinding.avatar)
                            .loadDrawable(user.avatarUrl)
                            .thumbnail(
                                Glide.with(viewBinding.avatar)
                                    .loadThumbnail(user.avatarUrl)
                                    .circleCrop()
                            )
                            .placeholder(
                                AvatarDrawable(
                                    context = context,
                                    ownerId = user.garviVo,
                                    name = user.displayName,
                                    avatarSize = AvatarDrawable.AvatarSize.HUGE
                                )

                            )
                            .circleCrop()
                            .into(viewBinding.avatar)
                    }

                    false -> {
                        Glide.with(viewBinding.avatar)
                            .asDrawable()
                            .load(avatarDrawable)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(viewBinding.avatar)
                    }
                }
            }

            else -> {

                // A gray tint is applied over the generic avatar for the unauthorized case; only
                // the user branch clears it again.
                viewBinding.avatar.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightGray))

                Glide.with(viewBinding.avatar)
                    .load(R.drawable.ic_avatar_gray)
                    .into(viewBinding.avatar)
            }
        }

        // SDK variants share the icon of their base type; a null user or an unlisted type gives
        // resource 0, which leaves the icon view with no drawable.
        viewBinding.authType.setImageResource(
            when (user?.authType) {
                "vk" -> R.drawable.ic_auth_type_vk
                "mr" -> R.drawable.ic_auth_type_mail
                "vk_sdk" -> R.drawable.ic_auth_type_vk
                "mr_sdk" -> R.drawable.ic_auth_type_mail
                "ok" -> R.drawable.ic_auth_type_ok
                "ok_sdk" -> R.drawable.ic_auth_type_ok
                "youtube" -> R.drawable.ic_auth_type_youtube
                "fb" -> R.drawable.ic_auth_type_fb
                "fb_sdk" -> R.drawable.ic_auth_type_fb
                "google" -> R.drawable.ic_auth_type_google
                "twitch" -> R.drawable.ic_auth_type_twitch
                else -> 0
            }
        )

        viewBinding.unauthorizedAction.isVisible = !isAuthorized
        // The offer row needs both a user and a non-null userOfferUrl.
        viewBinding.userOfferAuthorized.isVisible = isAuthorized && model.userOfferUrl != null
        viewBinding.logout.isVisible = isAuthorized

        // While loading, a fixed literal is shown regardless of appVersion.
        val version = when (isLoading) {
            true -> "Версия приложения 1.0.1 Bet"
            false -> appVersion
        }

        viewBinding.appVersionView.text = version

        // While loading, StoreType.Unknown's displayName is used instead of the state's, so the
        // row's visibility follows that name.
        val storeType = when (isLoading) {
            true -> StoreType.Unknown.displayName
            false -> model.storeType.displayName
        }

        // A display name with text is formatted through store_type_formatted; otherwise the row is
        // hidden.
        if (storeType.isNotEmpty()) {

            viewBinding.storeType.isVisible = true
            viewBinding.storeType.text = viewBinding.context.getString(R.string.store_type_formatted, storeType)
        } else {

            viewBinding.storeType.isVisible = false
        }

        // The size is given in raw pixels because getDimension already returns pixels; passing the
        // value as SP would scale it a second time.
        viewBinding.title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            when (isAuthorized) {
                false -> viewBinding.context.resources.getDimension(R.dimen.x_large_text_size)
                true -> viewBinding.context.resources.getDimension(R.dimen.profile_authorized_title_text_size)
            }
        )

        // For an authorized user, the name is cut to enter_name_max_length characters before it is
        // trimmed. With a limit of 5, "  Anna Lee" becomes "  Ann" and then "Ann". A null
        // displayName gives an empty title.
        viewBinding.title.text = when {
            isLoading -> "Олег Смирнов"
            !isAuthorized -> viewBinding.context.getString(R.string.profile_unauthorized_title)
            else -> (user?.displayName ?: "").take(viewBinding.context.resources.getInteger(R.integer.enter_name_max_length)).trim()
        }

        viewBinding.description.text = when {

            // Loading shows a fixed id through the same profile_id_formatted string used for the
            // real id; an authorized user with a null vkId gets an empty id.
            isLoading -> viewBinding.context.resources.getString(R.string.profile_id_formatted, "123456789")
            !isAuthorized -> viewBinding.context.resources.getString(R.string.profile_unauthorized_description)
            else -> viewBinding.context.resources.getString(R.string.profile_id_formatted, user?.vkId ?: "")
        }

        viewBinding.description.updateLayoutParams<ViewGroup.MarginLayoutParams> {

            // Authorized headers use the smaller quarter padding above the description.
            topMargin = when (isAuthorized) {
                false -> viewBinding.context.resources.getDimensionPixelOffset(R.dimen.common_padding_half)
                true -> viewBinding.context.resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
            }
        }

        // The debug menu needs both the flag and a finished load.
        viewBinding.debugMenu.isVisible = model.isDebugMenuEnabled && !isLoading
    }
}
