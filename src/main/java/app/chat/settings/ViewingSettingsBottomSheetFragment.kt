package app.chat.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import chat.flow.sources.ViewingSettingsAnalytics
import app.di4.ViewingSettingsComponent
import app.chat.settings.di.ViewingSettingsComponentBuilder
import app.dashboard.adapters.AppUtils.Companion.getComponent as entryPoint
import app.mvi.AuthViewModelBase
import app.mvi.ViewModelFactory as ProviderViewModelFactory
import app.mvi.ViewImplDelegate
import app.mvi2.MviView
import app.util.AppUtils
import binding.ConstraintImageRecyclerBinding
import live.vkplay.app.R

class ViewingSettingsBottomSheetFragment :
    ViewingSettingsBottomSheetBase<ViewingSettingsBottomSheetActions>() {

    lateinit var componentBuilder: ViewingSettingsComponentBuilder

    override val analyticsScreen = ViewingSettingsAnalytics.pageImpression

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = FragmentResultListener { _, _ ->
            dismiss()
        }
        // Registered on the parent's child fragment manager, where the alert dialog under this key
        // posts its result. Any result closes this sheet. Passing this fragment as lifecycle owner
        // drops the listener once this fragment is destroyed.
        requireParentFragment().childFragmentManager.setFragmentResultListener(
            "stream_settings_key_pip_disabled_alert_dialog",
            this,
            callback
        )
    }

    private val binding by AppUtils.bottomSheetLazyFactory(ViewingSettingsBinder)

    private val viewModel: ViewingSettingsBottomSheetActions by ViewModelLazy(
        ViewingSettingsBottomSheetActions::class,
        { viewModelStore },
        {
            // Runs on the first access to viewModel, so componentBuilder must be assigned by then
            // or the lateinit read throws.
            val component = componentBuilder.build()
            ProviderViewModelFactory(
                entryPoint(ViewingSettingsComponent::class.java, component).viewModelProvider()
            )
        }
    )

    override fun createBinder(): AuthViewModelBase {
        return viewModel
    }

    private val viewImpl by ViewImplDelegate.delegate(this) {
        ViewingSettingsBottomSheetScreen(this@ViewingSettingsBottomSheetFragment::binding)
    }

    override fun createView(): MviView {
        return viewImpl
    }

    /**
     * Close, title and toggles must all exist, checked in that order. The first missing one is
     * named in the exception. The root must be a ConstraintLayout or the cast throws.
     */
    object ViewingSettingsBinder : (View) -> ConstraintImageRecyclerBinding {
        override fun invoke(p1: View): ConstraintImageRecyclerBinding {
            val view = p1
            // Id of the first required child that is missing, for the error message
            var missingId = R.id.close
            val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
            if (close != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    missingId = R.id.toggles
                    val toggles = ViewBindings.findChildViewById<RecyclerView>(view, R.id.toggles)
                    if (toggles != null) {
                        return ConstraintImageRecyclerBinding(
                            close,
                            view as ConstraintLayout,
                            toggles
                        )
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the dialog is created, which is why it is applied here and not in
        // onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }
}
