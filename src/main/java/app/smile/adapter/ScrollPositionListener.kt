/*
 * On each scroll callback, reports the first visible item position of the smile list to the chat
 * store, reading it from either a flexbox or a linear layout manager.
 */
package app.smile.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import live.vkplay.chat.domain.chat.ChatStore
import live.boosty.presentation.stream.pelreza.chat.smile.SmilesViewImplDelegate

internal class ScrollPositionListener(
    private val owner: SmilesViewImplDelegate
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any other manager must be a LinearLayoutManager for the cast in the else branch.
        val position = if (recyclerView.layoutManager is FlexboxLayoutManager) {
            val manager = recyclerView.layoutManager as FlexboxLayoutManager
            manager.findFirstVisibleItemPosition()
        } else {
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }

        // This is dispatched on every callback, even when the position is unchanged; an empty list
        // yields RecyclerView.NO_POSITION, which is -1.
        owner.chatViewImpl.dispatch(ChatStore.Event.SmileEvent.ListScrolled(position))
    }
}
