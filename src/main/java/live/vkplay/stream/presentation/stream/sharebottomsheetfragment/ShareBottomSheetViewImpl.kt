/*
 * Bridges the share sheet's UI and its store. Clicks reported through viewImplAction become store
 * actions on the events stream. render mirrors the loading and hosted flags onto the views.
 */
package live.vkplay.stream.presentation.stream.sharebottomsheetfragment

import android.view.View
import app.mvi2.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetShareBinding
import live.vkplay.app.R
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore

internal class ShareBottomSheetViewImpl(
    private val binding: () -> FragmentBottomSheetShareBinding?,
) : MviView<ShareBottomSheetStore.State, ShareBottomSheetStore.Action> {

    /**
     * Used only as a relay: dispatch pushes each action to the observers subscribed through
     * events.
     */
    private val actions = BaseMviView<Any, ShareBottomSheetStore.Action>()

    fun viewImplAction(action: ShareBottomSheetViewAction) {
        actions.dispatch(
            when (action) {
                ShareBottomSheetViewAction.CLOSE -> ShareBottomSheetStore.Action.BackClick
                ShareBottomSheetViewAction.SHARE -> ShareBottomSheetStore.Action.ShareClick
                ShareBottomSheetViewAction.HOST -> ShareBottomSheetStore.Action.HostClick
            }
        )
    }

    override fun render(model: ShareBottomSheetStore.State) {
        // The binding provider can return null; the state is then ignored.
        val binding = binding() ?: return
        // While loading, the shimmer runs, both icons are GONE and close is disabled. Once
        // isLoading is false, all three reverse.
        binding.shimmer.setLoading(model.isLoading)
        binding.iconShare.visibility = if (model.isLoading) View.GONE else View.VISIBLE
        binding.iconHost.visibility = if (model.isLoading) View.GONE else View.VISIBLE
        binding.close.isEnabled = !model.isLoading
        // isHosted true shows the unhost label; false shows the host label.
        binding.titleHost.setText(if (model.isHosted) R.string.unhost else R.string.host)
    }

    override fun events(observer: Observer<ShareBottomSheetStore.Action>): Disposable = actions.events(observer)

    // A back press closes the sheet as the close button does.
    override fun navigateBack() {
        viewImplAction(ShareBottomSheetViewAction.CLOSE)
    }
}
