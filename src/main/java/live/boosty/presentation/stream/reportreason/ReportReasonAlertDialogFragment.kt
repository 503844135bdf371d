/*
 * Shows the report-reason dialog as a non-cancelable dialog fragment driven by an MVI store. The
 * caller's arguments are read lazily from the fragment bundle and also feed the Dagger component
 * that supplies the store, so they must be present before the view model is first requested. Once
 * the view exists, the view implementation is bound to the store. A Dismiss label is then
 * forwarded to the activity's fragment manager as a result under the caller's key.
 */
package live.boosty.presentation.stream.reportreason

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import com.dravotra.mvi.MviLifecycleObserver
import com.dravotra.mvi.ViewModelFactory
import com.dravotra.mvi.observeLabels
import dagger.hilt.EntryPoints
import databinding.FragmentReportReasonDialogBinding
import di.ComponentBuilder
import di.ReportReasonEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.vkplay.app.R
import viewbinding.viewBinding

class ReportReasonAlertDialogFragment : MviDialogFragment<ReportReasonUiMessage>() {

    @Inject
    lateinit var componentBuilder: ComponentBuilder

    private val args: ReportReasonAlertDialogArguments by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // Uses the typed getParcelable on API 33 and later, and before that the deprecated untyped
        // call with a safe cast. A missing entry or a value of another type ends in
        // IllegalArgumentException.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(BUNDLE_INITIAL_ARGS, ReportReasonAlertDialogArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(BUNDLE_INITIAL_ARGS) as? ReportReasonAlertDialogArguments
        }
        parcelable ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    /**
     * Scoped to this fragment's viewModelStore. The factory lambda builds a component from args
     * and takes the store from its Hilt entry point, so componentBuilder must already be injected
     * when the view model is first accessed.
     */
    private val viewModel: ActionDelegate by ViewModelLazy(
        ActionDelegate::class,
        { viewModelStore },
        {
            val component = componentBuilder.args(args).build()
            ViewModelFactory(EntryPoints.get(component, ReportReasonEntryPoint::class.java).store())
        }
    )
    private val binding by viewBinding(FragmentReportReasonDialogBinding::inflate)
    /**
     * Passes a reference to the binding property rather than its value, so the view implementation
     * reads the binding when it needs it.
     */
    private val viewImpl by viewProperty { ReportReasonAlertDialogViewImpl(viewBinding = ::binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DarkAlertDialogTheme)
        // Back presses and touches outside do not close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is not kept; constructing it is enough.
        MviLifecycleObserver(viewModel = viewModel, lifecycle = viewLifecycleOwner)
        // Bound here, after the view exists, since viewImpl works through the view binding.
        viewModel.bind(view = viewImpl)
        observeLabels(viewModel.labels) { label ->
            when (label) {
                ReportReasonLabel.Dismiss -> {
                    // Posted on the activity's fragment manager with an empty bundle, so only a
                    // listener registered there for positiveKey receives it, and the key alone
                    // carries the signal.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        args.positiveKey,
                        Bundle.EMPTY
                    )
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_INITIAL_ARGS = "BUNDLE_INITIAL_ARGS"
    }
}
