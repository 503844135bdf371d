package chat.prediction.enterbet

import binding.InputBarBinding
import live.vkplay.commonui.views.ActionButton

/** The enter-bet sheet's views under the names the fragment reads. */
val InputBarBinding.close get() = iconView
val InputBarBinding.pointsCountInput get() = editText
val InputBarBinding.setBet get() = sendButton

fun ActionButton.setOnClickAction(action: () -> Unit) {
    onClickAction = action
}

/** The fragment's name for the sheet's view. */
typealias EnterBetViewImpl = EnterBetView
