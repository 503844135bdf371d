/*
 * Shows the profile screen, turns its taps into ProfileEvent values for the profile view model,
 * and reacts to the labels that model sends back. The view delegate is built lazily around the
 * view binding and wires the screen's controls. The view model, made through a factory from the
 * injected provider, is handed to the base class as the binder. After the view is created,
 * fragment results for logout confirmation and the picture-in-picture alert are handled, and view
 * model events open a channel, start a support email or show an error snackbar.
 */
package logout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.config.AppConfig
import app.ui.setDebouncedClickListener
import app.profile2.EditProfileAction.INSTANCE as EditProfileClick
import logout.ProfileEvent
import app.transition.bindFlow as collectWithLifecycle
import androidx.fragment.app.setFragmentResultListener
import app.viewbinding.viewBinding
import javax.inject.Provider as InstanceProvider
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.models.presentation.args.blog.ArgsCommon
import com.dravotra.mvitemplate.databinding.FragmentProfileBinding
import app.mvi.ViewBinder as Binder
import app.mvi.ViewModelFactory
import app.mvi.FragmentViewBindingKt.viewBinding as viewImplLazy
import content.ContentType as Referer
import extensions.context
import app.shimmer.startShimmer
import androidx.core.os.BundleCompat
import app.util.AppUtils
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.PipDisabledAlertDialogType
import logout.EmailSupportEvent as ContactSupportLabel
import logout.ProfileItemDelegate as ProfileViewImpl

public class ProfileFragment : ProfileFragmentBase<ProfileViewImpl>() {

    private val binding: FragmentProfileBinding by viewBinding(this, FragmentProfileBinding::bind)

    /**
     * The factory lambda is run only on first access, which is when binderProvider is read.
     */
    private val viewModel: ProfileViewModel by ViewModelLazy(
        viewModelClass = ProfileViewModel::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = { ViewModelFactory(this.binderProvider) }
    )

    /**
     * Must be assigned before viewModel is first read. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binderProvider: InstanceProvider<ProfileViewModel>

    override fun createView() = viewImpl
    /**
     * The view model itself acts as the binder. The cast requires ProfileViewModel to implement
     * Binder for this view type.
     */
    override fun createBinder(): Binder<ProfileViewImpl> = viewModel as Binder<ProfileViewImpl>

    /**
     * The apply block runs once, when the delegate is first created through createView.
     */
    private val viewImpl: ProfileViewImpl by viewImplLazy(this) {
        ProfileViewImpl(::binding).apply {
            this@ProfileFragment.binding?.let { views ->
                bindClick(views.edit, EditProfileClick)
                bindClick(views.userOfferAuthorized, ProfileEvent.Click.UserOffer)
                bindClick(views.userOfferUnauthorized, ProfileEvent.Click.UserOffer)
                bindClick(views.logout, ProfileEvent.Click.Logout)
                // Unlike the debounced controls below, this uses a plain listener, so every tap
                // dispatches ContactSupport.
                views.contactSupport.setOnClickListener { dispatch(ProfileEvent.Click.ContactSupport) }

                startShimmer(views.loadingView)
                // appVersion is set on ProfileViewImpl itself, not on this instance, so all
                // instances share the formatted string.
                ProfileViewImpl.appVersion =
                    views.context.getString(R.string.app_version_formatted, AppConfig.INSTANCE.versionName)

                views.unauthorizedAction.onClickAction = { dispatch(ProfileEvent.Click.Login) }
                // Uses a single colour for every state of the unauthorized action's text.
                views.unauthorizedAction.setTextColors(
                    ColorStateList.valueOf(views.context.getColor(R.color.black))
                )

                views.solleVelMarketInventory.setDebouncedClickListener { dispatch(ProfileEvent.Click.Inventory) }
                views.personalization.setDebouncedClickListener { dispatch(ProfileEvent.Click.Personalization) }
                views.debugMenu.setDebouncedClickListener { dispatch(ProfileEvent.Click.DebugMenu) }
                views.settings.setDebouncedClickListener { dispatch(ProfileEvent.Click.Settings) }
                views.broadcast.setDebouncedClickListener { dispatch(ProfileEvent.Click.Broadcast) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result must store its boolean under the same key it was sent with. A missing key
        // reads as false, so nothing is dispatched.
        setFragmentResultListener(getString(R.string.profile_logout)) { key, bundle ->
            if (bundle.getBoolean(key)) viewImpl.dispatch(ProfileEvent.Click.LogoutConfirmed)
        }

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // the listener follows the fragment's lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "profile_key_pip_disabled_alert_dialog",
            this
        ) { _, bundle ->
            if (BundleCompat.getParcelable(bundle, "profile_key_pip_disabled_alert_dialog", AlertDialogType::class.java) is PipDisabledAlertDialogType) AppUtils.popBackStack(viewModel.router)
        }

        // Labels matching none of the three branches are ignored.
        collectWithLifecycle(this, viewModel.events) { label ->
            when (label) {
                is GoToUserChannelEvent -> showChannelInfo(label.blogUrl)
                is ContactSupportLabel -> contactSupport(label)
                is ProfileEvent.ShowErrorEvent -> showErrorSnackbar(label.description.resolve(resources))
            }
        }
    }

    private fun contactSupport(args: ContactSupportLabel) {
        // Older API levels have no ZonedDateTime, so the zone id is appended by hand
        val zonedDateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Produces an offset followed by the zone id in brackets; the fallback below builds
            // the same shape.
            ZonedDateTime.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        } else {
            "%s[%s]".format(
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                    resources.configuration.locales.get(0)
                ).format(Date()),
                TimeZone.getDefault().id
            )
        }
        // Five lines, one for each %s in both templates, in the order the templates show them.
        val parameters = arrayOf(
            getString(R.string.contact_support_text_app_version, AppConfig.INSTANCE.versionName),
            getString(R.string.contact_support_text_os_version, Build.VERSION.RELEASE),
            getString(
                R.string.contact_support_text_device,
                "${Build.BRAND} ${Build.MODEL}"
            ),
            getString(R.string.contact_support_text_user_id, args.userId.toString()),
            getString(R.string.contact_support_text_local_time, zonedDateTime)
        )
        // format fills placeholders positionally. Fewer than five arguments would throw
        // MissingFormatArgumentException.
        val bodyText = PLAIN_TEMPLATE.format(*parameters)
        val bodyHTML = HTML_TEMPLATE.format(*parameters)
        val title = getString(
            R.string.contact_support_subject,
            AppConfig.INSTANCE.versionName
        )
        // ACTION_SENDTO with a bare mailto: URI restricts handlers to mail apps. The recipient,
        // subject and both bodies go in as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // Needed if the context used below is not an activity.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@service.example"))
            this.putExtra(Intent.EXTRA_SUBJECT, title)
            this.putExtra(Intent.EXTRA_TEXT, bodyText)
            this.putExtra(Intent.EXTRA_HTML_TEXT, bodyHTML)
        }
        try {
            // If the fragment is detached, context is null and nothing is sent. If no mail app is
            // installed, the catch shows a generic error.
            context?.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            showErrorSnackbar(getString(R.string.common_error_unknown))
        }
    }

    private fun showChannelInfo(channelId: String) {
        // Opens the channel with content type STREAM and no value for the third argument.
        val args = ArgsCommon.BlogArgs.BlogArgsDefault(
            channelId,
            Referer.STREAM,
            null
        )
        // Posted on the activity's manager under "go_to_channel", and the args are stored under
        // that same key. A listener registered there for this key receives them.
        requireActivity().supportFragmentManager.setFragmentResult(
            "go_to_channel",
            bundleOf("go_to_channel" to args)
        )
    }

    companion object {
        /**
         * Both templates must keep exactly five placeholders to match the parameters array in
         * contactSupport.
         */
        private val PLAIN_TEMPLATE = "- %s\n- %s\n- %s\n- %s\n- %s"

        private val HTML_TEMPLATE =
            "<ul>\n    <li>%s</li>\n    <li>%s</li>\n    <li>%s</li>\n    <li>%s</li>\n    <li>%s</li>\n</ul>"
    }
}
