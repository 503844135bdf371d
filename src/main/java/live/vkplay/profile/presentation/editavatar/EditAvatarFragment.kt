/*
 * Shows a bottom sheet with three choices for the avatar: cancel, pick a new image, or delete.
 * Cancel and back press only pop the router. Picking an image and delete both publish a fragment
 * result keyed by this class's name, holding an Action, before popping. The caller must listen
 * under that same key and read the Action parcelable from the bundle. The router is injected in
 * onAttach, so every click or back-press path that uses modo depends on attachment having run
 * first.
 */
package live.vkplay.profile.presentation.editavatar

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import app.mvi.BaseMviBottomSheetFragment
import contract.PickImageContract
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import g3.FragmentEditAvatarBinding
import com.github.terrakok.modo.Modo as Router
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import app.binding.notNullApply
import com.github.terrakok.modo.back as popBackStack

class EditAvatarFragment : BaseMviBottomSheetFragment(R.layout.fragment_edit_avatar) {

    /**
     * Set by injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modo: Router

    private val binding by bottomSheetLazyFactory(FragmentEditAvatarBinding::bind)

    /**
     * Enabled from the start, so back presses always close the sheet through the router.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            modo.popBackStack()
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    /** The router comes from the screen component, as the colour sheet's does. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as app.di4.ScreenComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.notNullApply {
            cancel.setOnClickListener { onCancelClick() }
            chooseNew.setOnClickListener { onChooseNewClick() }
            delete.setOnClickListener { onDeleteClick() }
        }
    }

    private fun onChooseNewClick() {
        launcher.launch(Unit)
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A null uri, such as when the picker is dismissed, sends
     * no result and leaves the sheet open.
     */
    private val launcher = registerForActivityResult(PickImageContract()) { uri ->
        uri?.let { modo.toUpdate(it) }
    }

    // Hands the picked avatar back to the caller and closes the sheet
    private fun Router.toUpdate(uri: Uri) {
        // The same class name is used as both the result key and the bundle key.
        setFragmentResult(
            EditAvatarFragment::class.java.name,
            Bundle().apply { putParcelable(EditAvatarFragment::class.java.name, Action.Update(uri)) }
        )
        popBackStack()
    }

    private fun onCancelClick() {
        modo.popBackStack()
    }

    private fun onDeleteClick() {
        modo.toDelete()
    }

    private fun Router.toDelete() {
        setFragmentResult(
            EditAvatarFragment::class.java.name,
            Bundle().apply { putParcelable(EditAvatarFragment::class.java.name, Action.Delete) }
        )
        popBackStack()
    }

    /**
     * These are the only two result payloads; cancel sends none.
     */
    sealed class Action : Parcelable {
        @Parcelize data object Delete : Action()
        @Parcelize data class Update(val uri: Uri) : Action()
    }
}
