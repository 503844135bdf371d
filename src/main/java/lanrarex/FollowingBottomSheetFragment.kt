/*
 * Shows a bottom sheet dialog whose view-model is built lazily from an injected screen factory and
 * parcelable initial arguments, and whose error effects become snackbars. Injection of
 * streamScreens must finish before viewModel is first read, because the factory lambda uses it.
 * createBinder and createView hand the view-model and the view wrapper to the base class, and
 * onViewCreated then subscribes to the view-model's effects.
 */
package lanrarex

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding as bottomSheetLazy
import app.dashboard.adapters.AppUtils
import app.di2.Supplier
import app.di4.FollowingBottomSheetComponent
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import ui.holder.OptionSwitchBinding
import app.transition.bindFlow as observeIn
import javax.inject.Inject
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs
import navigation2.StreamScreenFactory

internal class FollowingBottomSheetFragment : BaseHiltBottomSheetFragment<FollowingBottomSheetView>() {

    @Inject
    lateinit var streamScreens: StreamScreenFactory

    private val binding by bottomSheetLazy(OptionSwitchBinding::bind)

    /**
     * ViewModelLazy runs this factory lambda on first access, and the factory only creates a
     * view-model when viewModelStore holds none for this class, so the arguments are read once per
     * store.
     */
    private val viewModel: FollowingBottomSheetViewModel by ViewModelLazy(
        FollowingBottomSheetViewModel::class,
        { viewModelStore },
        {
            val moduleDeps = AppUtils.getComponent(Supplier::class.java, streamScreens.fragment(this)).getResult()
            // Throws if the fragment has no arguments bundle; a missing or mistyped
            // BUNDLE_INITIAL_ARGS entry yields null instead and fails in requireNotNull below.
            val bundle = requireArguments()
            // getParcelable(String, Class) is only available from API 33
            val args = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", FollowingBottomSheetArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("BUNDLE_INITIAL_ARGS") as? FollowingBottomSheetArgs
            }
            val component = FollowingBottomSheetComponent(
                moduleDeps.appComponent,
                moduleDeps.featureComponent,
                moduleDeps.mainActivityComponent,
                moduleDeps.screenComponent,
                requireNotNull(args) {
                    "Fragment doesn't contain initial args"
                }
            )
            ViewModelFactory(
                component.viewModelProvider()
            )
        }
    )

    override fun createBinder() = viewModel

    override fun createView() = viewImpl

    /**
     * Passes a reference to the binding property rather than its current value.
     */
    private val viewImpl by viewBinding {
        FollowingBottomSheetView(
            ::binding
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which DialogFragment does after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only ShowError effects are acted on; any other event is ignored.
        observeIn(
            flow = viewModel.effects,
            consumer = { label ->
                if (label is FollowingBottomSheetEvent.ShowError) {
                    showErrorSnackbar(label.description.resolve(resources))
                }
            },
        )
    }

    companion object
}
