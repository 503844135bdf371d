/*
 * Renders the profile screen from a store model and turns user actions into store intents. The
 * constructor wires click handlers and switch listeners once on the binding. After that, bind runs
 * with each new model and updates every view from it. Loading state, whether authResult is
 * present, and whether an offer exists decide which views show and what text, sizes and margins
 * they get. The three switch listeners share a listening flag with bind, which clears it around
 * programmatic isChecked writes so model updates are not echoed back as intents.
 */
package live.boosty.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.arkivanov.mvikotlin.core.view.MviView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import ui.profile.binding.ProfileBinding
import k8.attach
import live.boosty.domain.profile.store.ProfileStoreContract
import live.boosty.presentation.dashboard.recentReleases.contextOf
import live.boosty.presentation.glide.loadThumbnail
import live.boosty.presentation.glide.loadUrl
import live.vkplay.app.R
import na.setup
import p2.setOnClick
import r2.applyLoading
import r2.applyViewLoading
import u2.AppSettings
import w1.DelegateItemView
import z2.MviViewBase

/**
 * getBinding goes to the base class and is also called in init, where its result is cast to
 * ProfileBinding, so it must already return that binding when this view is constructed.
 */
class ProfileViewImpl(getBinding: () -> Any) :
    MviViewBase(getBinding),
    MviView {

    ///////////////////////////////////////////////////////////////////////////
    // Listeners
    ///////////////////////////////////////////////////////////////////////////

    private val toggleListener = object : CompoundButton.OnCheckedChangeListener {
        // Starts false, so nothing is dispatched before the first bind. From then on bind sets it
        // to the model's notificationsEnabled flag.
        var listening = false

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (listening) {
                dispatch(ProfileStoreContract.Intent2.SetNotificationsIntent(isChecked))
            }
        }
    }

    private val serverToggleListener = object : CompoundButton.OnCheckedChangeListener {
        // Re-armed by bind only from serverPanelVisible. Unlike the other two switches, the
        // checked value is not sent, only the toggle intent.
        var listening = false

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (listening) {
                dispatch(ProfileStoreContract.Intent2.ServerToggleIntent)
            }
        }
    }

    private val secondToggleListener = object : CompoundButton.OnCheckedChangeListener {
        // Guarded the same way as the notifications listener, but re-armed from
        // secondSwitchEnabled.
        var listening = false

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (listening) {
                dispatch(ProfileStoreContract.Intent2.ToggleIntent(isChecked))
            }
        }
    }

    init {
        with(getBinding() as ProfileBinding) {
            scroll.setup()
            edit.bindClick(ProfileStoreContract.Intent2.EditIntent)
            userOfferAuthorized.bindClick(ProfileStoreContract.Intent2.OfferIntent)
            userOfferUnauthorized.bindClick(ProfileStoreContract.Intent2.OfferIntent)
            // Throws on click to crash the app on purpose. bind shows this button only when
            // sendCrashVisible is set and the model is not loading.
            sendCrash.setOnClickListener {
                throw RuntimeException("Crash test")
            }
            logout.bindClick(ProfileStoreContract.Intent2.LogoutIntent)
            // Opens the support_link string as a URI in whatever app handles ACTION_VIEW for it.
            // When no activity can handle it, startActivity throws ActivityNotFoundException and a
            // short toast is shown instead.
            contactSupport.setOnClickListener {
                try {
                    root.context.startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(root.context.resources.getString(R.string.support_link))
                            )
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                            root.context,
                            R.string.support_link_cant_be_opened,
                            Toast.LENGTH_SHORT
                    )
                            .show()
                }
            }
            root.attach()
            // Formatted once here from AppSettings.versionName and reused by every bind, except
            // while loading.
            textAppVersionName =
                contextOf(this).getString(R.string.app_version_formatted, AppSettings.versionName)
            unauthorizedAction.onClickAction = {
                dispatch(ProfileStoreContract.Intent2.IntentKind.Login)
            }
            // The listeners are attached before any bind has run, which is why each one starts
            // with listening false.
            notificationsSwitch.setOnCheckedChangeListener(toggleListener)
            secondSwitch.setOnCheckedChangeListener(secondToggleListener)
            serverSwitch.setOnCheckedChangeListener(serverToggleListener)
            unauthorizedAction.setTextColors(
                    ColorStateList.valueOf(contextOf(this).getColor(R.color.black))
            )
            personalization.setOnClick {
                dispatch(ProfileStoreContract.Intent2.PersonalizationIntent)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Binding
    ///////////////////////////////////////////////////////////////////////////

    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST", "LongMethod", "ComplexMethod")
    override fun bind(binding: DelegateItemView, model: Any) {
        with(binding as ProfileBinding) {
            // The model is cast without a check, so any other type throws ClassCastException.
            // isAuthorized comes only from authResult being non-null, so a model with authResult
            // set counts as signed in even while loading.
            val smiles = model as ProfileStoreContract.SmilesResult
            val isAuthorized = smiles.authResult != null
            val loading = smiles.loading
            this.root.setLoading(loading)

            title.applyLoading(loading)
            description.applyLoading(loading)
            unauthorizedAction.applyViewLoading(loading)
            problems.applyLoading(loading)
            userOfferUnauthorized.applyLoading(loading)
            appVersionName.applyLoading(loading)
            contactSupport.applyLoading(loading)
            // The trailing arrow icon is removed while loading and restored afterward from the
            // drawable resource.
            contactSupport.icon =
                if (loading) {
                    null
                } else {
                    ContextCompat.getDrawable(
                            contextOf(this),
                            R.drawable.ic_contact_support_arrow_right
                    )
                }

            // While loading, the top margin takes SHIMMER_TOP_MARGIN_DP as given. Otherwise the
            // common_padding dimension in pixels is truncated by toInt, so for example 16.5 px
            // becomes 16.
            unauthorizedAction.updateLayoutParams<MarginLayoutParams> {
                topMargin =
                    if (loading) {
                        SHIMMER_TOP_MARGIN_DP
                    } else {
                        contextOf(this@with).resources.getDimension(R.dimen.common_padding).toInt()
                    }
            }

            with(avatar) {
                // The side length depends only on authResult, not on loading, so an authorized
                // user keeps the larger avatar while data reloads.
                val dimensionRes =
                    if (smiles.authResult == null) {
                        R.dimen.profile_unauthorized_avatar_side
                    } else {
                        R.dimen.profile_authorized_avatar_side
                    }
                val dimension = this@ProfileViewImpl.context.resources.getDimensionPixelOffset(dimensionRes)
                layoutParams = layoutParams.apply {
                    width = dimension
                    height = dimension
                }
            }
            if (loading) {
                // Clearing the Glide target first cancels any request still in flight, so a late
                // avatar load cannot replace the static shape set on the next line.
                Glide.with(avatar).clear(avatar)
                avatar.setImageResource(R.drawable.completely_round_rectangle)
            } else {
                val authResult = smiles.authResult
                val avatarRequest: RequestBuilder<Drawable>
                if (authResult != null) {
                    // The tint is removed for authorized users so the photo or initials draw in
                    // their own colors. The unauthorized branch sets a light gray tint instead.
                    avatar.imageTintList = null
                    val placeholder =
                        AvatarPlaceholderDrawable(
                            context = context,
                            backgroundColor = authResult.avatarColor,
                            initials = authResult.name,
                            placeholderSize = AvatarPlaceholderDrawable.PlaceholderSize.HUGE
                        )
                    // With an avatar, the full URL is requested along with a thumbnail request for
                    // the same URL, and an initials drawable shows until the image arrives.
                    // Without one, the initials drawable itself is loaded through Glide, so it
                    // still replaces any earlier request on this view.
                    if (authResult.hasAvatar) {
                        val requestManager = Glide.with(avatar)
                        avatarRequest =
                            requestManager
                                .loadUrl(authResult.avatarUrl)
                                .thumbnail(
                                        Glide.with(avatar)
                                                .loadThumbnail(authResult.avatarUrl)
                                                .e()
                                )
                                .placeholder(
                                        AvatarPlaceholderDrawable(
                                            context = context,
                                            backgroundColor = authResult.avatarColor,
                                            initials = authResult.name,
                                            placeholderSize = AvatarPlaceholderDrawable.PlaceholderSize.HUGE
                                        )
                                )
                                .e()
                    } else {
                        avatarRequest = Glide.with(avatar).load(placeholder)
                    }
                } else {
                    avatar.imageTintList =
                        ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.lightGray)
                        )
                    avatarRequest = Glide.with(avatar).load(R.drawable.ic_avatar_gray)
                }
                avatarRequest.into(avatar)
            }
            // Maps the auth type string to a provider badge, and the _sdk variants share the plain
            // icon. An unknown type or a null authResult yields 0 instead of a badge resource.
            authType.setImageResource(
                when (smiles.authResult?.authType) {
                    "fb", "fb_sdk" -> R.drawable.ic_auth_type_fb
                    "google" -> R.drawable.ic_auth_type_google
                    "ok", "ok_sdk" -> R.drawable.ic_auth_type_ok
                    "vk", "vk_sdk" -> R.drawable.ic_auth_type_vk
                    "mr", "mr_sdk" -> R.drawable.ic_auth_type_mail
                    "twitch" -> R.drawable.ic_auth_type_twitch
                    "youtube" -> R.drawable.ic_auth_type_youtube
                    else -> 0
                }
            )
            // edit uses INVISIBLE rather than GONE, so it keeps its layout space when signed out,
            // while logout and push collapse.
            edit.visibility = if (!isAuthorized) View.INVISIBLE else View.VISIBLE
            unauthorizedAction.visibility = if (isAuthorized) View.GONE else View.VISIBLE
            personalization.isVisible = isAuthorized
            // The offer shows in exactly one of two slots, picked by isAuthorized, and in neither
            // when offer is null.
            userOfferAuthorized.isVisible = isAuthorized && smiles.offer != null
            userOfferUnauthorized.isVisible = !isAuthorized && smiles.offer != null
            logout.visibility = if (!isAuthorized) View.GONE else View.VISIBLE
            push.visibility = if (!isAuthorized) View.GONE else View.VISIBLE
            animationSmilesToggle.visibility =
                if (smiles.authResult == null) View.GONE else View.VISIBLE
            // Each switch is updated with its listener muted, then the listener is re-armed from
            // the model. Without this, setting isChecked here would fire onCheckedChanged and
            // dispatch an intent back to the store on every bind.
            toggleListener.listening = false
            val checked = smiles.authResult?.notificationsChecked ?: false
            notificationsSwitch.isChecked = checked
            notificationsSwitch.isEnabled = smiles.notificationsEnabled
            toggleListener.listening = smiles.notificationsEnabled
            secondToggleListener.listening = false
            secondSwitch.isChecked = smiles.secondSwitchChecked
            secondSwitch.isEnabled = smiles.secondSwitchEnabled
            secondToggleListener.listening = smiles.secondSwitchEnabled
            serverToggleListener.listening = false
            serverSwitch.isChecked = smiles.serverChecked
            // The panel hides while loading, but its listener is re-armed from serverPanelVisible
            // alone.
            serverSwitchPanel.isVisible = smiles.serverPanelVisible && !loading
            serverToggleListener.listening = smiles.serverPanelVisible
            sendCrash.isVisible = smiles.sendCrashVisible && !loading
            // Reads the visibility of userOfferAuthorized set above, so this must stay after that
            // line. isVisible false means GONE and picks the fully rounded background, while a
            // visible offer picks the top-rounded one.
            push.background =
                ContextCompat.getDrawable(
                    contextOf(this),
                    if (userOfferAuthorized.visibility == View.GONE) {
                        R.drawable.round_background
                    } else {
                        R.drawable.top_round_background
                    }
                )
            // While loading, a fixed literal is shown instead of the formatted version text.
            appVersionName.text =
                if (loading) "Версия приложения 1.0.1 Bet" else textAppVersionName
            // Signed-out users get the larger x_large title size. The value is applied in raw
            // pixels because getDimension already converts it.
            val textSizeRes =
                if (!isAuthorized) {
                    R.dimen.x_large_text_size
                } else {
                    R.dimen.profile_authorized_title_text_size
                }
            title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                contextOf(this).resources.getDimension(textSizeRes)
            )
            // loading is checked first, so it overrides both signed-out and signed-in text. The
            // signed-in name is cut to enter_name_max_length characters before trimming. If that
            // limit were 4, " Ab Cdef" would become " Ab " and then "Ab".
            title.text =
                when {
                    loading -> "Олег Смирнов"
                    !isAuthorized -> contextOf(this).getString(R.string.profile_unauthorized_title)
                    else ->
                        ((smiles.authResult?.name ?: "")
                                .take(
                                    contextOf(this).resources.getInteger(
                                        R.integer.enter_name_max_length
                                    )
                                )
                                .trim())
                }
            // Same precedence as the title. A missing userId formats as an empty ID rather than
            // failing.
            description.text =
                when {
                    loading ->
                        contextOf(this).resources.getString(R.string.profile_id_formatted, "123456789")
                    !isAuthorized ->
                        contextOf(this).resources.getString(R.string.profile_unauthorized_description)
                    else ->
                        contextOf(this).resources.getString(
                            R.string.profile_id_formatted,
                            smiles.authResult?.userId ?: ""
                        )
                }
            // Signed-out state gets half the common padding above the description, and signed-in
            // state gets a quarter.
            description.updateLayoutParams<MarginLayoutParams> {
                topMargin =
                    contextOf(this@with).resources.getDimensionPixelOffset(
                        if (!isAuthorized) {
                            R.dimen.common_padding_half
                        } else {
                            R.dimen.common_padding_quarter
                        }
                    )
            }
        }
    }
}
