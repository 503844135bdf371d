/*
 * Hosts the profile editing screen on the MVI base. Its view model comes from a component built
 * with EditProfileArgs read from the arguments. User intents and sheet results reach the store as
 * EditProfileStore actions through viewImpl.send. Results from the avatar sheet and the nick
 * colour sheet arrive through the fragment result API and become store actions. Snackbar labels
 * from the view model are shown on screen. componentBuilder must already be injected when
 * viewModel is first read, because the factory lambda uses it.
 */
package live.boosty.presentation.editprofile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import com.dravotra.commonui.ext.LCHandler
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.MviBinder
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.observe
import databinding.FragmentEditProfileBinding
import di.EditProfileComponent
import di.EditProfileComponentBuilder
import javax.inject.Inject
import keyboard.hideKeyboard
import live.boosty.domain.editprofile.EditProfileArgs
import live.boosty.domain.editprofile.store.EditProfileStore
import live.boosty.presentation.dashboard.recommended.entryPoint
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.boosty.presentation.editavatar.EditAvatarFragment
import live.boosty.presentation.editnickcolor.EditGarviVoArgs
import live.boosty.presentation.editnickcolor.EditGarviVoFragment
import live.boosty.tracker.Tracker.TrackEvent
import viewbinding.viewBinding

class EditProfileFragment : MviFragment<EditProfileView>() {

    @Inject
    lateinit var componentBuilder: EditProfileComponentBuilder

    /**
     * binding is passed as a function reference, so it is read only when the view impl calls it.
     * The LCHandler is tied to the view lifecycle, not to the fragment.
     */
    override val viewImpl: EditProfileViewImpl by viewProperty {
        EditProfileViewImpl(::binding, LCHandler(viewLifecycleOwner))
    }

    /**
     * This lambda runs on the first read of viewModel in each fragment instance. If the store
     * already holds an EditProfileViewModel, that instance is returned instead of a new one being
     * built.
     */
    override val viewModel: EditProfileViewModel by ViewModelLazy(
        EditProfileViewModel::class,
        { viewModelStore },
        {
            val builder = componentBuilder
            val arguments = requireArguments()
            // The typed getParcelable overload exists only from API 33
            val args = (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("BUNDLE_INITIAL_ARGS", EditProfileArgs::class.java)
            } else {
                arguments.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? EditProfileArgs
            }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            // A fresh component is built from the args every time the factory is produced.
            val component = builder.create(args)
            ViewModelFactory(entryPoint(EditProfileComponent::class.java, component).viewModelProvider())
        }
    )

    override val binderMode = MviBinder.Mode.Default

    /**
     * The base class receives the page impression event defined in EditProfileTracker.
     */
    override val providedTracker: TrackEvent = EditProfileTracker.pageImpressionEvent

    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are observed from onViewCreated, so their delivery follows the view's lifecycle.
        observe(viewModel.labels, ::handleLabel)

        // The request key is also the bundle key. A null or wrongly typed action does nothing.
        // Delete maps to EditAvatarDelete, and Update forwards its uri.
        setFragmentResultListener("edit_avatar_result_action") { key, bundle ->
            val action = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, EditAvatarFragment.Action::class.java)
            } else {
                bundle.getParcelable<Parcelable>(key) as? EditAvatarFragment.Action
            }
            if (action != null) {
                when (action) {
                    EditAvatarFragment.Action.Delete ->
                        viewImpl.send(EditProfileStore.Action.EditAvatarDelete)

                    is EditAvatarFragment.Action.Update ->
                        viewImpl.send(EditProfileStore.Action.UpdateAvatar(action.uri))
                }
            }
        }
        // A null result, missing or not EditGarviVoArgs, is ignored, so the nick colour stays
        // unchanged.
        setFragmentResultListener(EditGarviVoFragment.RESULT_KEY) { key, bundle ->
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, EditGarviVoArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>(key) as? EditGarviVoArgs
            }
            // The stored value is the array index picked in the sheet, not a colour.
            args?.let { viewImpl.send(EditProfileStore.Action.UpdateGarviVo(it.selectedGarviVo)) }
        }
    }

    /**
     * The keyboard is hidden while the view still exists, before super tears it down.
     */
    override fun onDestroyView() {
        view?.let { hideKeyboard(it) }
        super.onDestroyView()
    }

    /**
     * Each snackbar message is resolved against this fragment's resources before it is shown.
     */
    private fun handleLabel(label: EditProfileView.UiLabel) {
        when (label) {
            is EditProfileView.UiLabel.Snackbar -> {
                SnackbarHelper.show(this, label.message.resolve(resources))
            }
        }
    }
}
