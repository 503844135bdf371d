/*
 * Shows the chat restriction bottom sheet, wiring a lazily created view model (the binder) to a
 * presenter (the view) built from the sheet's binding. Both read the same initial arguments from
 * the fragment's bundle. After the view exists, label events from the view model become fragment
 * results, a notification permission request or snackbars. The permission launcher is registered
 * in onCreate, so it exists before any Done event is handled.
 */
package app.chat.restriction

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
import androidx.lifecycle.ViewModelLazy
import app.navigation.BundleArgsReader
import databinding.FragmentBottomSheetChatRestrictionBinding
import app.di4.QuaviLiaBottomSheetComponent
import app.di4.ScreenDependencies2
import app.flags.ChannelStateFlags
import app.viewbinding.viewBinding as bottomSheetLazyFactory
import androidx.fragment.app.setFragmentResult
import app.transition.bindFlow as bind
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showCheckSnackbar
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import app.mvi.ViewBinder
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import app.mvi2.MviView
import restrictiondi.QuaviLiaComponentBuilder
import app.quavilia.ProfileStateSource
import app.dashboard.adapters.AppUtils
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore

/** The sheet's view as its binder and base take it. */
private typealias QuaviLiaView = MviView<QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Action>

class QuaviLiaBottomSheetFragment() :
  QuaviLiaBottomSheetFragmentBase<QuaviLiaView>() {
  // Must be assigned before the view model is first read, because the factory lambda casts it to
  // ScreenDependencies2.
  lateinit var componentBuilder: QuaviLiaComponentBuilder

  lateinit var permissionManager: ChannelStateFlags

  // Kept in the fragment's own view model store. The factory lambda runs only when that store
  // holds no instance yet.
  private val viewModel: QuaviLiaLabelHandler by ViewModelLazy(QuaviLiaLabelHandler::class,
      {viewModelStore },
      {
        val builder = componentBuilder
        // From Tiramisu on, the arguments are read through BundleArgsReader, and earlier under the
        // "BUNDLE_INITIAL_ARGS" key. If they are absent or of another type, either path throws.
        val arguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      BundleArgsReader.getQuaviLiaArgs(requireArguments())
      } else {
      requireArguments().getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? QuaviLiaBottomSheetArguments
      } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        val dependencies = builder as ScreenDependencies2
        val component = QuaviLiaBottomSheetComponent(
            dependencies.appComponent,
            dependencies.activityComponent,
            dependencies.fragmentComponent,
            dependencies.scopeComponent,
            arguments)
        // The factory takes its state from the ProfileStateSource component resolved out of the
        // component built for this screen.
        ViewModelFactory(AppUtils.getComponent(ProfileStateSource::class.java,
            component).getState())
  },)

  override fun isCancelable(): Boolean = false

  // Built lazily from the sheet's view by the binding function, so it throws if a required child
  // is missing.
  private val binding: FragmentBottomSheetChatRestrictionBinding by bottomSheetLazyFactory(QuaviLiaBindingFunction)

  override fun createBinder(): ViewBinder<QuaviLiaView> = viewModel

  override fun createView(): QuaviLiaView = viewImpl

  // Receives a reference to the binding property rather than the binding itself, so the views are
  // resolved only when the presenter reads them. It parses the same arguments the view model
  // factory does.
  private val viewImpl: QuaviLiaBottomSheetPresenter by viewBinding {
    val initialArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    BundleArgsReader.getQuaviLiaArgs(requireArguments())
    } else {
    requireArguments().getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? QuaviLiaBottomSheetArguments
    } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
      QuaviLiaBottomSheetPresenter(::binding, initialArgs)
  }

  // Assigned in onCreate, which runs before any event is bound in onViewCreated.
  lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collects the view model's label events and maps each kind to a single fragment-side
    // reaction.
    bind(viewModel.labelEvents) {when (it) {
      is RestrictionEvent.Cancel -> {
      // Cancel posts an empty "remove_stream" result to the activity's fragment manager, not to
      // this fragment's parent.
      requireActivity().supportFragmentManager.setFragmentResult("remove_stream", Bundle.EMPTY)
      }
      is RestrictionEvent.Done -> {
      // Any status other than PERMISSION_DENIED counts as granted, so the request is launched only
      // when notifications are denied.
      val hasPermission = ContextCompat.checkSelfPermission(
          requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_DENIED
        if (!hasPermission) {
        requestPermissionLauncher.launch(
            Manifest.permission.POST_NOTIFICATIONS)
        }
      }
      is RestrictionEvent.SetFollowStatus -> {
      // The follow status travels under the "follow" key of a result also named "follow".
      val result = bundleOf("follow" to it.status)
        requireActivity().supportFragmentManager.setFragmentResult("follow", result)
      }
      is RestrictionEvent.ShowError -> {
      // Descriptions are resolved against the fragment's resources at the moment the snackbar is
      // shown.
      showErrorSnackbar(it.description.resolve(resources))
      }
      is RestrictionEvent.ShowInfo -> {
      showCheckSnackbar(it.description.resolve(resources))
      }
      is RestrictionEvent.ShowSuccess -> {
      showSuccessSnackbar(it.description.resolve(resources))
      }
    }}
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The dark bottom sheet theme is applied after the base onCreate has run.
    setTheme(R.style.DarkBottomSheetDialogTheme)
    // The launcher is registered against the activity's result registry, and the outcome goes to a
    // PermissionResultListener that holds this fragment.
    requestPermissionLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission(),
      requireActivity().activityResultRegistry,
      PermissionResultListener(this)
    )
  }

  companion object
}
