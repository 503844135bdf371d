/*
 * Turns each BroadcastEffect into visible feedback on the fragment. Error and success effects
 * resolve their description against the fragment's resources and show a snackbar. A copy effect
 * puts a plain-text clip on the system clipboard, then confirms with a success snackbar.
 */
package app.broadcast

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar

class UiLabelConsumer(
    private val fragment: BroadcastFragment,
) : (BroadcastEffect) -> Unit {
    override fun invoke(uiLabel: BroadcastEffect) {
        when (uiLabel) {
            is BroadcastEffect.ShowErrorEffect -> {
                fragment.showErrorSnackbar(uiLabel.description.resolve(fragment.resources))
            }

            is BroadcastEffect.ShowSuccessEffect -> {
                fragment.showSuccessSnackbar(uiLabel.description.resolve(fragment.resources))
            }

            is BroadcastEffect.CopyToClipboardEffect -> {
                val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label names the clip, and data is the copied text.
                val clip = ClipData.newPlainText(uiLabel.label, uiLabel.data)

                clipboard.setPrimaryClip(clip)
                fragment.showSuccessSnackbar(fragment.getString(R.string.success_copy))
            }
        }
    }
}
