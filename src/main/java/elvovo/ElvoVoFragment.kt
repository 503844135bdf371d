/*
 * Bottom sheet for a blog's smiles that offers to follow or subscribe, and reports itself as not
 * cancelable. Its view model comes from a factory whose source is obtained through a Hilt entry
 * point. That entry point sits on a component created from the componentBuilder and the ElvoVoArgs
 * in the arguments. onCreate sets the dark bottom sheet theme and registers a notification
 * permission launcher on the activity's registry. onViewCreated maps store effects to snackbars
 * and fragment results, and listens for the unfollow confirmation dialog.
 */
package elvovo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.flags.ChannelStateFlags
import dagger.hilt.EntryPoints
import app.transition.bindFlow
import app.viewbinding.dialogViewBinding
import androidx.fragment.app.setFragmentResult
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showCheckSnackbar
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import live.vkplay.brivera.domain.elvovo.ElvoVoStore
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import smilebinding.FragmentBottomSheetSmileBinding
import app.prirazo.ConfigProvider
import smiledi.SmileComponentBuilder

class ElvoVoFragment : HiltBottomSheetFragment<ElvoVoPresenter>() {
    /**
     * viewModels scopes the model to this fragment, and this factory lambda runs on the first read
     * of viewModel. componentBuilder must be set and the arguments must hold ElvoVoArgs by then;
     * otherwise the read throws.
     */
    private val viewModel: ElvoVoViewModel by viewModels {
        val builder = componentBuilder
        val bundle = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val initialArgs = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ElvoVoArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ElvoVoArgs
            }
            ) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        ViewModelFactory(
            EntryPoints.get(
                builder.create(initialArgs), ConfigProvider::class.java
            )
                .source,
        )
    }
    /**
     * Assigned in onCreate; its result callback is empty, so the grant outcome is not acted on
     * here.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before viewModel is first read.
     */
    lateinit var componentBuilder: SmileComponentBuilder
    lateinit var dependencies: ChannelStateFlags
    private val viewImpl by viewBinding { ElvoVoPresenter(::binding) }

    private val binding by dialogViewBinding(FragmentBottomSheetSmileBinding::bind)

    override fun isCancelable(): Boolean = false

    override fun createBinder() = viewModel

    override fun createView(): ElvoVoPresenter = viewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
        // Registered during onCreate because registration is only allowed before the fragment
        // moves past the created state. The activity's registry is passed in place of the
        // fragment's own.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            requireActivity().activityResultRegistry,
        ) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.let {
            // Each effect is handled while this fragment's lifecycle allows bindFlow to collect
            // it.
            bindFlow(this, it.effects) { effect ->
                when (effect) {
                    is ElvoVoEffect.ShowErrorEffect -> {
                        showErrorSnackbar(effect.description.resolve(resources))
                    }

                    is ElvoVoEffect.ShowInfoEffect -> {
                        showCheckSnackbar(effect.description.resolve(resources))
                        // Info follows an unfollow, so the parent manager receives follow = false;
                        // Success receives follow = true.
                        setFragmentResult("follow", bundleOf("follow" to false))
                    }

                    is ElvoVoEffect.ShowSuccessEffect -> {
                        showSuccessSnackbar(effect.description.resolve(resources))
                        setFragmentResult("follow", bundleOf("follow" to true))
                    }

                    is ElvoVoEffect.Back -> {
                        // Posted on the activity's manager rather than the parent's, with an empty
                        // bundle as a bare signal.
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "remove_stream",
                            Bundle.EMPTY,
                        )
                    }

                    is ElvoVoEffect.Dismiss -> {
                        // Both results go to the parent manager with empty bundles; the listeners
                        // for these keys decide what is hidden.
                        setFragmentResult("hide_keyboard", Bundle.EMPTY)
                        setFragmentResult("hide_smiles", Bundle.EMPTY)
                    }

                    is ElvoVoEffect.Refresh -> {
                        // The permission is only requested when it is currently denied, so a
                        // granted permission causes no prompt.
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }
        }
        // Only the positive result of the unfollow dialog acts; the negative one is consumed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "smile_positive_result_key_alert_dialog",
            this,
        ) { key, bundle ->
            // A confirmed unfollow goes to the store with the text it shows afterwards
            if (bundle.getParcelable<Parcelable>(key) is UnfollowAlertDialogType) {
                viewImpl.dispatchEvent(ElvoVoStore.ElvoVoIntent.Unfollow(getString(R.string.you_unfollow)))
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "smile_negative_result_key_alert_dialog",
            this,
        ) { _, _ -> }
    }

    companion object
}
