/*
 * The records screen fragment. It builds its view model through two Hilt entry points, making the
 * second component from the blog args in its arguments, and binds the view model to a
 * RecordsViewImpl. It listens on the activity's fragment manager for results from the record
 * options sheet and the delete dialog and turns each one into store actions. Effects from the view
 * model go to ShowLabelEffect.
 */
package app.records

import app.analytics.EventTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import dagger.hilt.EntryPoints
import com.dravotra.core.strings.ResourceString
import live.sollevel.records.domain.RecordsStore
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import live.vkplay.models.presentation.chooseOptions.content.RecordActions
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentViewBinding
import live.vkplay.models.presentation.args.blog.ArgsCommon
import app.mvi.ViewBinder
import app.mvi.viewBinding
import com.dravotra.mvitemplate.databinding.FragmentRecordsBinding
import records.paging.ProgressSource
import records.paging.RecordPagingSources as RecordsComponent
import recordsdi.RecordsTrackingScreen
import app.ui.findRootFragment

class RecordsFragment : InjectableFragment<RecordsViewImpl>() {
    override fun getTrackingInfo(): EventTracker.Event = RecordsTrackingScreen

    /**
     * The view model is built lazily on first use, so the arguments and the root fragment's entry
     * point are read only then. Missing or wrongly typed initial args throw
     * IllegalArgumentException.
     */
    private val viewModel: RecordsLabelHandler by lazy {
        val componentBuilder = EntryPoints.get(
            findRootFragment(), ProgressSource::class.java
        )
            .getProgress()
        val bundle = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val initialArgs = (
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
            ) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
        // The records component is built from the root fragment's progress builder with the
        // initial args set, and its record source provider yields the view model.
        EntryPoints.get(
            componentBuilder.setInitialArgs(initialArgs).build(), RecordsComponent::class.java
        )
            .getRecordSource()
            .get()
    }

    /**
     * The view implementation reads the binding through a function reference, so it resolves the
     * current binding each time it uses it.
     */
    private val viewImpl by viewBinding { RecordsViewImpl(::binding) }

    private val binding by fragmentViewBinding(FragmentRecordsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are tied to this fragment's lifecycle on the activity's manager.
        // Registering a key again replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RECORDS_OPTIONS_WITH_ICON_RESULT_KEY", this
        ) { key, bundle ->
            val recordAction = if (Build.VERSION.SDK_INT >= 33) {
                // The key the listener is called with is also the bundle key that holds the
                // result.
                bundle.getParcelable(key, OptionActions::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? OptionActions
            }
            // Delete opens the delete confirmation for that record id, and Cancel goes back. Any
            // other action, or none, is ignored.
            if (recordAction is RecordActions.Delete) {
                viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.OpenDeleteRecordAlert(recordAction.recordId))
            } else if (recordAction is OptionActions.Cancel) {
                viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.BackClick)
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_positive_result_key_alert_dialog", this
        ) { key, bundle ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, AlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? AlertDialogType
            }
            // The dialog is closed before the delete request.
            if (type is DeleteRecordAlertDialogType) {
                viewImpl.dispatchEvent(RecordsStore.Action.Dialog.Close)
                viewImpl.dispatchEvent(
                    RecordsStore.Action.DeleteItem(type.getRecordId(), ResourceString.Raw(getString(R.string.record_deleted)))
                )
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_negative_result_key_alert_dialog", this
        ) { key, bundle ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, AlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? AlertDialogType
            }
            // A negative answer on the delete dialog is sent as a back click, and other dialog
            // types are ignored.
            if (type is DeleteRecordAlertDialogType) {
                viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.BackClick)
            }
        }

        // Each view model effect is handed to a new ShowLabelEffect bound to this fragment.
        bindFlow(this, viewModel.effects) { ShowLabelEffect(this).invoke(it) }
    }

    /**
     * The lazily built view model also serves as the binder of the view.
     */
    override fun createBinder() = viewModel as ViewBinder<RecordsViewImpl>

    override fun createView(): RecordsViewImpl = viewImpl

    companion object
}
