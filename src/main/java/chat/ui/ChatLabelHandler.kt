/*
 * Turns each ChatEffect into a UI action on the ChatFragment it was created with. These actions
 * scroll the message list or the smile picker, show success or error snackbars, copy text to the
 * clipboard, show or hide the keyboard on the mention input, and post fragment results to the
 * activity's fragment manager. Actions that need the chat binding do nothing when getChatBinding
 * returns null.
 */
package chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import content.ContentType
import app.smile.adapter.ApplyLayoutScroll
import app.ui.hideIme
import app.ui.showSoftKeyboard
import app.util.viewAction
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.showErrorSnackbar
import live.vkplay.commonui.snackbars.showSuccessSnackbar
import live.vkplay.models.presentation.args.blog.ArgsCommon

class ChatLabelHandler(private val fragment: ChatFragment) : (ChatEffect) -> Unit {
    override fun invoke(label: ChatEffect) {
        when (label) {
            ChatEffect.ShowKeyboard.instance -> {
                val layoutManager = fragment.viewImpl.layoutManager
                // Sticking is switched on once, and the listener is told before scrolling
                if (!layoutManager.isStuckToBottom) {
                    layoutManager.isStuckToBottom = true
                    layoutManager.stickyListener?.onStickyChanged(true)
                }
                layoutManager.scrollToBottom()
            }

            is ChatEffect.ShowSuccessBlockUser -> {
                // The author name fills the placeholder in the string resource.
                val message = fragment.resources.getString(R.string.user_has_been_added_to_black_list, label.authorName)
                fragment.showSuccessSnackbar(message)
            }

            is ChatEffect.ShowErrorMessageTooLong -> {
                // The symbol limit carried by the effect is formatted into the error text.
                val message = fragment.resources.getString(R.string.error_message_too_long, label.messageSymbolsLimit)
                fragment.showErrorSnackbar(message)
            }

            is ChatEffect.CopyMessage -> {
                val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the message as plain text, then confirms with the success text carried by
                // the effect.
                val clip = ClipData.newPlainText("", label.message)
                clipboard.setPrimaryClip(clip)
                fragment.showSuccessSnackbar(label.textSuccess)
            }

            is ChatEffect.ShowSuccess -> fragment.showSuccessSnackbar(
                label.description.resolve(fragment.resources)
            )

            is ChatEffect.ShowError -> fragment.showErrorSnackbar(
                label.description.resolve(fragment.resources)
            )

            ChatEffect.HideKeyboard.instance -> {
                // With no binding the effect is dropped, so nothing fails when the view is gone.
                fragment.getChatBinding()?.let { binding ->
                    binding.mentionInput.hideIme()
                }
            }

            ChatEffect.ShowLimitReached.instance -> {
                fragment.getChatBinding()?.let { binding ->
                    binding.mentionInput.apply {
                        // Focus is requested first, so the soft keyboard opens for the mention
                        // input.
                        requestFocus()
                        showSoftKeyboard()
                    }
                }
            }

            is ChatEffect.ScrollToSmileItem -> {
                val smilesDelegate = fragment.viewImpl.smilesDelegate
                // The index and the smooth flag from the effect are passed through unchanged.
                smilesDelegate.scrollToSmile(label.index, label.smooth)
            }

            ChatEffect.ClearInput.instance -> {
                // This case does not change the input itself. It posts an empty result under
                // reload_viewers_key for whatever listener the activity's fragment manager holds
                // for that key.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "reload_viewers_key",
                    Bundle.EMPTY
                )
            }

            is ChatEffect.GoToTheChannel -> {
                // One key names both the request and the bundle entry. The blog args carry the URL
                // with ContentType.STREAM and null as the third argument.
                fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "go_to_channel",
                    bundleOf(
                        "go_to_channel" to ArgsCommon.BlogArgs.BlogArgsDefault(
                            label.blogUrl,
                            ContentType.STREAM,
                            null
                        )
                    )
                )
            }

            is ChatEffect.StartCountAnimation -> {
                val binding = fragment.getChatBinding()
                // The starter is always created, but it only runs when a binding exists.
                val startCountAnimation = CountAnimationStarter(fragment, label)
                if (binding != null) startCountAnimation(binding)
            }
        }
    }
}
