/*
 * Hosts the profile screen on an MVI fragment base, which is given a view model built through
 * BinderFactory, a view over the view binding, and a tracking event. A positive answer from the
 * logout dialog becomes a Logout intent sent through the view. Labels from the view model are
 * handled in one place. Errors appear as snackbars, and a support request opens an e-mail composer
 * filled with app, OS, device, user and local-time details.
 */
package live.boosty.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.BinderFactory
import com.dravotra.mvi.MviView
import com.dravotra.mvi.Presenters
import com.dravotra.mvi.collectLabels
import com.dravotra.mvitemplate.databinding.FragmentProfileBinding
import config.GlobalConfig
import live.boosty.domain.profile.store.ProfileStore
import live.boosty.presentation.dashboard.recentReleases.setFragmentListener
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.boosty.tracker.Tracker
import live.vkplay.app.R
import tracking.ProfileScreenEvent
import viewbinding.viewBinding
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal class ProfileFragment : MviFragment<ProfileLabel>() {

    /**
     * This must be assigned before viewModel is first read, because the factory lambda reads it
     * when the view model is created.
     */
    lateinit var binderProvider: pd.a_2<ProfileViewModel>

    /**
     * The view model is kept in this fragment's own viewModelStore, so it lives as long as that
     * store.
     */
    override val viewModel by ViewModelLazy(
        ProfileViewModel::class,
        { viewModelStore },
        { BinderFactory(binderProvider) })

    /**
     * The view gets a reference to the binding property rather than its value, so it reads the
     * binding only when it needs it.
     */
    private val viewImpl by viewProperty { ProfileViewImpl(::binding) }

    override val mviView: MviView
        get() = viewImpl

    override val presenterFactory: Presenters.Factory = Presenters.Factory.Default

    override val tracker: Tracker.TrackEvent = ProfileScreenEvent

    private val binding by viewBinding(FragmentProfileBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This key must match the literal that LogoutPromptFragment posts from its yes button.
        setFragmentListener("logout_prompt_positive") { _, _ ->
            viewImpl.dispatch(ProfileStore.Intent.Logout)
        }

        collectLabels(this, viewModel.labels) { label ->
            when (label) {
                is ProfileLabel.ShowError -> {
                    // The label carries a message that is resolved against this fragment's
                    // resources at display time.
                    SnackbarHelper.show(this, label.message.resolve(resources))
                }

                is ProfileLabel.ContactSupport -> {
                    // Support e-mail with app, device and user details in plain and HTML form
                    val timeString = ZonedDateTime.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

                    val subject = getString(R.string.contact_support_subject, GlobalConfig.VERSION_NAME)
                    // Order matters here: the five entries fill the five %s slots of both bodies
                    // in turn.
                    val items = arrayOf(
                        getString(R.string.contact_support_text_app_version, GlobalConfig.VERSION_NAME),
                        getString(R.string.contact_support_text_os_version, Build.VERSION.RELEASE),
                        getString(R.string.contact_support_text_device, "${Build.BRAND} ${Build.MODEL}"),
                        getString(R.string.contact_support_text_user_id, label.userId.toString()),
                        getString(R.string.contact_support_text_local_time, timeString),
                    )
                    // For example, the first line reads "- " followed by the formatted app-version
                    // text.
                    val bodyPlain = "- %s\n- %s\n- %s\n- %s\n- %s".format(*items)
                    val bodyHtml =
                        "<ul>\n    <li>%s</li>\n    <li>%s</li>\n    <li>%s</li>\n    <li>%s</li>\n    <li>%s</li>\n</ul>"
                            .format(*items)

                    // Using ACTION_SENDTO with a bare "mailto:" URI limits the handlers to apps
                    // that handle mailto links.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    intent.putExtra(Intent.EXTRA_TEXT, bodyPlain)
                    // The HTML list repeats the plain text for mail apps that read this extra.
                    intent.putExtra(Intent.EXTRA_HTML_TEXT, bodyHtml)

                    // If the fragment is detached, the null context skips the launch. If no app
                    // handles the intent, a generic error snackbar is shown instead.
                    try {
                        context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        SnackbarHelper.show(this, getString(R.string.common_error_unknown))
                    }
                }
            }
        }
    }
}
