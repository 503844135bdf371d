/*
 * Scrolls the emoji panel's list to a position, either animated through a
 * SmilesFullWidthLayoutManager used as the smooth-scroll target or instantly; instances are
 * functions invoked with the chat binding.
 */
package app.smile.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentChatBinding as SmileInputField
import live.boosty.presentation.stream.pelreza.chat.smile.SmilesViewImplDelegate as SmilesViewDelegate

internal class ApplyLayoutScroll(
  private val smooth: Boolean,
  private val owner: SmilesViewDelegate,
  private val position: Int,
) : Function1<SmileInputField, Unit> {
  override operator fun invoke(ui: SmileInputField) {
    val rv = ui.emojiPanel.recyclerView

    if (smooth) {
      SmilesFullWidthLayoutManager(owner.context).apply {
        targetPosition = position
        // If the list has no layout manager, the smooth scroll does not happen.
        rv.layoutManager?.startSmoothScroll(this)
      }
    } else {
      val lm = rv.layoutManager as? LinearLayoutManager

      if (lm != null) {
        // An offset of 0 aligns the item's start with the list's top edge, while the fallback only
        // brings it into view.
        lm.scrollToPositionWithOffset(position, 0)
      } else {
        rv.scrollToPosition(position)
      }
    }
  }
}
