/*
 * Handles clicks on the send push button by dispatching a SendPush intent with the current text
 * and push type.
 */
package app.ui.screens

import android.view.View
import live.vkplay.debugmenu.databinding.FragmentDebugMenuBinding
import live.sollevel.domain.store.DebugMenuStore
import push.PushType

class PushSendClickHandler(
        private val binding: FragmentDebugMenuBinding,
        private val presenter: DebugMenuViewImpl
): (View) -> Unit {
    override fun invoke(view: View) {
        // Both values are read at click time, and the spinner position becomes a PushType through
        // the same adapter that fills the spinner.
        presenter.dispatchEvent(
            DebugMenuStore.Intent.SendPush(
                text = binding.debugMenuSendPushEditText.text.toString(),
                type = presenter.pushTypeAdapter.getItem(
                    binding.debugMenuPushTypeSpinner.selectedItemPosition
                ) as PushType
            )
        )
    }
}
