/*
 * Shows a blog's records in a grid and turns dialog results into store actions. The presenter is
 * created lazily from dependency-injection entry points and the required blog arguments, while the
 * view wrapper reads the grid through the binding. Results from the options menu and from the
 * delete confirmation arrive on the activity's fragment manager, and each becomes one or two
 * dispatched actions; labels from the presenter go to RecordsLabelHandler.
 */
package records2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.viewbinding.viewBinding as fragmentViewBinding
import com.dravotra.core.strings.ResourceString
import dagger.hilt.EntryPoints
import live.sollevel.records.domain.RecordsStore
import records.paging.ProgressSource
import records.paging.RecordPagingSources as RecordsComponent
import app.mvi.ViewModelFactory
import app.mvi.viewBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.transition.bindFlow
import app.ui.findRootFragment
import live.vkplay.app.R
import live.vkplay.commonui.sidebar.CustomTopFocusVerticalGridView
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import live.vkplay.models.presentation.chooseOptions.content.RecordActions
import viewbindings.ConstraintGridBinding

class TvRecordsFragment : HiltBaseFragment<RecordsListPresenter>() {

   /**
    * Runs on first access: the root fragment's entry point gives a builder, which receives the
    * blog arguments before it is built into the component that supplies the event source for the
    * factory.
    */
   private val viewModel: RecordsPresenter by ViewModelLazy<RecordsPresenter>(RecordsPresenter::class, { viewModelStore }, {
        val builder = EntryPoints.get(this.findRootFragment(), ProgressSource::class.java).getProgress()
        val bundle = requireArguments()
        val parcelable: Parcelable? =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.BlogArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.BlogArgs
            }
        // Missing arguments, or arguments of another type, fail fast here with
        // IllegalArgumentException.
        if (parcelable == null) {
            throw IllegalArgumentException("Fragment doesn't contain initial args")
        }
        val args = parcelable as ArgsCommon.BlogArgs
        builder.blogArgs = args
        val provider = EntryPoints.get(builder.build(), RecordsComponent::class.java).getEventSource()
        ViewModelFactory(provider)
    })

    /**
     * The binding is passed as a property reference, so the view reads it whenever needed rather
     * than capturing one instance.
     */
    private val viewImpl: RecordsListPresenter by viewBinding<RecordsListPresenter>(viewFactory = {
        RecordsListPresenter(this@TvRecordsFragment::binding)
    })

    private val binding: ConstraintGridBinding by fragmentViewBinding(TvRecordsViewBinder.BINDER)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners sit on the activity's fragment manager with this fragment as lifecycle owner,
        // and the result key doubles as the bundle key. A Delete option opens the delete alert for
        // its record, Cancel goes back, and any other value is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("RECORDS_OPTIONS_WITH_ICON_RESULT_KEY", this) { key, bundle ->
            val recordAction = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, OptionActions::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? OptionActions
            }
            if (recordAction is RecordActions.Delete) {
                viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.OpenDeleteRecordAlert(recordAction.recordId))
            } else if (recordAction is OptionActions.Cancel) {
                viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.BackClick)
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("records_positive_result_key_alert_dialog", this) { key, bundle ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, AlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? AlertDialogType
            }
            // The dialog is closed before the delete request.
            if (type is DeleteRecordAlertDialogType) {
                viewImpl.dispatchEvent(RecordsStore.Action.Dialog.Close)
                // The deleted-record message is resolved to text now and passed as a raw string.
                viewImpl.dispatchEvent(
                    RecordsStore.Action.DeleteItem(type.getRecordId(), ResourceString.Raw(getString(R.string.record_deleted)))
                )
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("records_negative_result_key_alert_dialog", this) { key, bundle ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, AlertDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key) as? AlertDialogType
            }
            // Declining the delete dialog just navigates back.
            if (type is DeleteRecordAlertDialogType) {
                viewImpl.dispatchEvent(RecordsStore.Action.NavigationAction.BackClick)
            }
        }
        bindFlow(this, viewModel.labels, RecordsLabelHandler(this))
    }

    /**
     * Both overrides return the lazy properties, so the first call here creates the presenter or
     * the view.
     */
    override fun createBinder(): RecordsPresenter {
        return viewModel
    }

    override fun createView(): RecordsListPresenter {
        return viewImpl
    }

    object TvRecordsViewBinder {
        /**
         * Fails with a NullPointerException naming the missing resource if records_list is absent;
         * the root view must be a ConstraintLayout.
         */
        val BINDER: (view: View) -> ConstraintGridBinding = { view: View ->
            val i = R.id.records_list
            val findChildViewById = ViewFinder.findChildViewById<View>(view, i)
            if (findChildViewById == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(i)))
            }
            ConstraintGridBinding(view as ConstraintLayout, findChildViewById as CustomTopFocusVerticalGridView)
        }
    }

    companion object
}
