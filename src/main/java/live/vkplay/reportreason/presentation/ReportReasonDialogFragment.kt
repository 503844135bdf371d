/*
 * Shows a dialog that cannot be cancelled and lets the user pick a report reason. The view model
 * is built lazily from a DI component assembled from the parts of componentBuilder. The view comes
 * from a view binding, and onViewCreated binds a view implementation to the view model. When a
 * Dismiss event arrives, an empty fragment result is posted to the activity's fragment manager
 * under a key taken from the arguments. componentBuilder must be set, and the arguments must hold
 * BUNDLE_INITIAL_ARGS, before those lazy values are first read.
 */
package live.vkplay.reportreason.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.dialogViewBinding as viewBinding
import app.dashboard.adapters.AppUtils
import app.di4.ReportReasonComponent
import di.ReportReasonComponentBuilder
import app.transition.bindFlow as observe
import injection.ReportReasonComponentBuilderImpl
import live.vkplay.app.R
import live.vkplay.models.presentation.args.ReportReasonAlertDialogArguments
import databinding.ReportReasonAlertDialogBinding
import live.boosty.presentation.stream.reportreason.ReportReasonAlertDialogViewImpl
import app.mvi.BinderLifecycleObserver
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplLazy
import app.reportreason2.ReportReasonBaseFragment
import live.sollevel.reportreason.presentation.ReportReasonAlertDialogEvent
import live.sollevel.reportreason.presentation.ReportReasonAlertDialogViewModel

class ReportReasonDialogFragment :
    ReportReasonBaseFragment<ReportReasonAlertDialogViewImpl>() {

    /**
     * Must be assigned before onViewCreated, because the view model factory below reads it when
     * the view model is first accessed.
     */
    lateinit var componentBuilder: ReportReasonComponentBuilder

    // Builds the screen component and wraps its view model provider in a factory.
    private val viewModel: ReportReasonAlertDialogViewModel by ViewModelLazy(
        ReportReasonAlertDialogViewModel::class,
        { viewModelStore },
        {
            // Casting to the concrete builder exposes its app, activity, flow and screen component
            // parts; any other implementation makes this throw ClassCastException.
            val builder = componentBuilder as ReportReasonComponentBuilderImpl
            val component = AppUtils.getComponent(
                ReportReasonComponent::class.java,
                ReportReasonComponent(
                    builder.appComponentImpl,
                    builder.activityComponentImpl,
                    builder.flowComponentImpl,
                    builder.screenComponentImpl
                )
            )
            // The factory wraps the component's provider, and ViewModelLazy uses it only when this
            // fragment's viewModelStore holds no instance yet.
            ViewModelFactory(component.getFactoryProvider())
        }
    )
    private val binding by viewBinding(ReportReasonAlertDialogBinding::inflate)
    private val viewImpl by viewImplLazy {
        ReportReasonAlertDialogViewImpl(::binding)
    }
    /**
     * Read only when a Dismiss event arrives; it throws IllegalArgumentException when the key is
     * absent or holds another type.
     */
    private val initialArgs by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // API 33 added the typed getParcelable overload; older versions use the untyped call, and
        // the safe cast turns a value of the wrong type into null.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ReportReasonAlertDialogArguments::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ReportReasonAlertDialogArguments
        }
        args ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BinderLifecycleObserver(viewModel, this)
        viewModel.bind(viewImpl)
        observe(viewModel.events) {
            when (it) {
                is ReportReasonAlertDialogEvent.Dismiss -> {
                    // Posting through the activity's fragment manager reaches a result listener
                    // registered there for positiveKey; all other events are ignored.
                    requireActivity()
                        .supportFragmentManager
                        .setFragmentResult(initialArgs.positiveKey, Bundle.EMPTY)
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DarkAlertDialogTheme)
        // With this false, a back press or a touch outside will not dismiss the dialog, so it
        // closes only through its own UI.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object
}
