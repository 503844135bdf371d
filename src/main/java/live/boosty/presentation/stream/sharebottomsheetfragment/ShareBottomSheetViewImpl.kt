/*
 * Turns clicks in the share bottom sheet into store actions and draws each store State onto that
 * binding. The init block wires the close, share and host views once at construction, while bind
 * runs per State to switch the sheet between loading and loaded looks.
 */
package live.boosty.presentation.stream.sharebottomsheetfragment

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import g3.ShareBottomSheetBinding
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore
import live.vkplay.app.R
import p2.setClickListener
import r2.setLoading
import w1.DelegateItemView
import z2.MviViewBase

class ShareBottomSheetViewImpl(
    bindingProvider: () -> ShareBottomSheetBinding,
) : MviViewBase<ShareBottomSheetStore.Action, ShareBottomSheetStore.State>(bindingProvider),
    MviView<ShareBottomSheetStore.State, ShareBottomSheetStore.Action> {

    init {
        // The provider is called here so the listeners attach to the binding it returns at
        // construction time, before any State is bound.
        val binding = bindingProvider()

        setClickListener(binding.close) {
            dispatch(ShareBottomSheetStore.Action.BackAction)
        }

        setClickListener(binding.share) {
            dispatch(ShareBottomSheetStore.Action.ShareAction)
        }

        setClickListener(binding.host) {
            dispatch(ShareBottomSheetStore.Action.HostAction)
        }
    }

    override fun bind(binding: DelegateItemView, model: ShareBottomSheetStore.State) {
        // The cast holds only when the base class passes a ShareBottomSheetBinding; any other
        // DelegateItemView throws ClassCastException.
        val item = binding as ShareBottomSheetBinding
        item.apply {
            shimmer.setLoading(model.isLoading)
            item.titleShare.setLoading(model.isLoading)
            item.titleHost.setLoading(model.isLoading)

            iconShare.visibility = if (model.isLoading)View.GONE else View.VISIBLE
            iconHost.visibility = if (model.isLoading)View.GONE else View.VISIBLE
            // While loading, icons are gone and close is disabled, so BackAction cannot be sent
            // until isLoading turns false.
            close.isEnabled = !model.isLoading
            // The label names the opposite of the current state: isHosted true shows unhost, false
            // shows host.
            titleHost.text = context.getString(if(model.isHosted)R.string.unhost else R.string.host)
        }
    }

}
