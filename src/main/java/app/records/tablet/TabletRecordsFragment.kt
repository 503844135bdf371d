/*
 * Shows a blog's records on tablets and connects them to a records store. The view model is
 * resolved lazily through two Hilt entry points. The root fragment's progress component gives a
 * builder, and the records component built from the BlogArgs in the arguments gives the handler.
 * In onViewCreated, three fragment-result listeners on the activity's manager turn the options
 * sheet and the delete alert's buttons into store actions. Store effects are handed to a
 * LabelEventHandler. Orientation changes dispatch a fullscreen update: true in landscape, false
 * otherwise.
 */
package app.records.tablet

import app.analytics.EventTracker
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import dagger.hilt.EntryPoints
import app.transition.bindFlow
import app.viewbinding.viewBinding as fragmentViewBinding
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.records.domain.RecordsStore
import app.mvi.ViewBinder
import app.mvi.viewBinding
import recordsbinding.FragmentTabletRecordsBinding
import records.paging.ProgressSource
import records.paging.RecordPagingSources as RecordsComponent
import recordsdi.RecordsTrackingScreen
import app.records.RecordsLabelHandler
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import live.vkplay.models.presentation.chooseOptions.content.RecordActions
import app.ui.findRootFragment

class TabletRecordsFragment : InjectableRecordsFragment<TabletRecordsView>() {
    override fun getTrackingInfo(): EventTracker.Event = RecordsTrackingScreen

    /**
     * Built on first access, so arguments and the root fragment must exist by then. A missing
     * BUNDLE_INITIAL_ARGS entry, or one of another type, throws IllegalArgumentException. The same
     * instance serves createBinder and the effects subscription.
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
        // The progress builder gets the initial args before build(). The records component built
        // from it supplies the record source, and get() on that source yields the handler.
        EntryPoints.get(
            componentBuilder.setInitialArgs(initialArgs).build(), RecordsComponent::class.java
        )
            .getRecordSource()
            .get()
    }

    /**
     * Passes a reference to the binding property rather than its value, so the view can read the
     * binding later instead of holding one taken at construction.
     */
    private val viewImpl by viewBinding { TabletRecordsView(::binding) }

    private val binding by fragmentViewBinding(FragmentTabletRecordsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options sheet and the dialogs put their result under the key itself; the shared
        // result handlers read it. The listeners are tied to this fragment's lifecycle on the activity's manager.
        // Registering a key again replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RECORDS_OPTIONS_WITH_ICON_RESULT_KEY",
            this,
            { key, bundle ->
                val recordAction = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, OptionActions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(key) as? OptionActions
                }
                // Delete opens the delete confirmation for that record id, and Cancel navigates
                // back. A missing action, or one of any other type, reads as null or fails both
                // checks and is ignored.
                if (recordAction is RecordActions.Delete) {
                    viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.OpenDeleteRecordAlert(recordAction.recordId))
                } else if (recordAction is OptionActions.Cancel) {
                    viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.BackClick)
                }
            },
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_positive_result_key_alert_dialog",
            this,
            { key, bundle ->
                val type = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, AlertDialogType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(key) as? AlertDialogType
                }
                // The dialog is closed before the delete request.
                if (type is DeleteRecordAlertDialogType) {
                    viewImpl.dispatchEvent(RecordsStore.Action.Dialog.Close)
                    // The confirmation text is resolved from resources here and sent raw, so the
                    // store receives ready text along with the record id.
                    viewImpl.dispatchEvent(
                        RecordsStore.Action.DeleteItem(type.getRecordId(), ResourceString.Raw(getString(R.string.record_deleted)))
                    )
                }
            },
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_negative_result_key_alert_dialog",
            this,
            { key, bundle ->
                val type = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, AlertDialogType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(key) as? AlertDialogType
                }
                // Declining the delete alert only navigates back; other dialog types posted on
                // this key do nothing.
                if (type is DeleteRecordAlertDialogType) {
                    viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.BackClick)
                }
            },
        )

        // Collected through bindFlow with this fragment as owner; a new LabelEventHandler is
        // created for each effect.
        bindFlow(this, viewModel.effects) { LabelEventHandler(this).invoke(it) }
    }

    /**
     * Returns the same lazily created handler that supplies the effects, cast to a binder for this
     * view type.
     */
    override fun createBinder() = viewModel as ViewBinder<TabletRecordsView>

    override fun createView(): TabletRecordsView = viewImpl

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape maps to fullscreen true; portrait and any other orientation value map to
        // false.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewImpl.dispatch(RecordsStore.Action.UpdateFullscreen(true))
        } else {
            viewImpl.dispatch(RecordsStore.Action.UpdateFullscreen(false))
        }
    }

    companion object
}
