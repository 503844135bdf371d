/*
 * Hosts the records screen. The store is built lazily from dependency entry points and the
 * RecordsArgs in the fragment's arguments, and the view is a RecordsViewImpl. Once the view
 * exists, the fragment registers three dialog result listeners and turns each store label into a
 * snackbar or a channel navigation result.
 */
package live.boosty.presentation.stream.pelreza.records

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.dravotra.commonui.snackbars.SnackbarHelper
import com.dravotra.mvi.MviFragment
import com.dravotra.mvi.observe
import com.dravotra.mvitemplate.databinding.FragmentRecordsBinding
import injection.componentHolder
import live.boosty.RecordsStoreParams
import live.boosty.domain.stream.records.RecordsComponent
import live.boosty.domain.stream.records.RecordsStoreFactory
import live.boosty.presentation.dashboard.recommended.entryPoint
import live.boosty.presentation.dashboard.recommended.viewProperty
import live.vkplay.app.R
import app.viewbinding.viewBinding

class RecordsFragment : MviFragment<Any>(R.layout.fragment_records) {

    /**
     * Built on first access, so the arguments must already hold RecordsArgs under
     * BUNDLE_INITIAL_ARGS. requireArguments throws if no arguments were set.
     */
    override val store: RecordsViewModel by lazy {
        val components = entryPoint(RecordsComponent::class.java, componentHolder(this)).dependencies

        val bundle = requireArguments()
        // From API 33 the typed getParcelable is used. Older versions read an untyped Parcelable
        // and cast it, so a missing or wrongly typed value becomes null and ends in the
        // IllegalArgumentException below.
        val initialArgs: RecordsArgs = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", RecordsArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? RecordsArgs
        }) ?: throw IllegalArgumentException("Fragment doesn't contain initial args")

        // Bundles the shared dependencies with the parsed arguments for the store factory.
        val recordsStoreParams = RecordsStoreParams(
            store = components.store,
            api = components.api,
            scope = components.scope,
            userState = components.userState,
            initialArgs = initialArgs
        )
        entryPoint(RecordsStoreFactory::class.java, recordsStoreParams).provider.get()
    }

    /**
     * The view gets the binding getter rather than a binding, so it resolves the binding when
     * needed.
     */
    override val viewImpl: RecordsViewImpl by viewProperty { RecordsViewImpl(::binding) }

    private val binding by viewBinding(FragmentRecordsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners sit on the activity's manager with this fragment as lifecycle owner. Results
        // set there under these keys are delivered once the fragment is started and are dropped
        // after it is destroyed. Each key gets its own DialogType.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RECORDS_OPTIONS_WITH_ICON_RESULT_KEY",
            this,
            RecordsResultListener(secondDialogType = DialogType.RECORDS_OPTIONS_WITH_ICON)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_positive_result_key_alert_dialog",
            this,
            RecordsResultListener(secondDialogType = DialogType.RECORD_POSITIVE_BUTTON)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "records_negative_result_key_alert_dialog",
            this,
            RecordsResultListener(secondDialogType = DialogType.RECORD_NEGATIVE_BUTTON)
        )

        // Labels are one-off events rather than state.
        observe(store.labels) { label ->
            when (label) {
                is RecordsLabel.ShowMessage -> {
                    SnackbarHelper.showMessage(context = this, message = label.message.asString(resources))
                }

                is RecordsLabel.ShowError -> {
                    SnackbarHelper.showError(context = this, message = label.message.asString(resources))
                }

                is RecordsLabel.OpenChannel -> {
                    // Sent on the activity's manager, so any listener registered there for
                    // go_to_channel receives the blog URL.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "go_to_channel",
                        bundleOf("go_to_channel" to label.blogUrl)
                    )
                }
            }
        }
    }

    companion object
}
