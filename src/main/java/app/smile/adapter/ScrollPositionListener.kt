package app.smile.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import live.vkplay.chat.domain.chat.ChatStore

class ScrollPositionListener(
    private val owner: SmilesViewDelegate
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any layout manager other than Flexbox must be a LinearLayoutManager, or the cast throws.
        val position = if (recyclerView.layoutManager is FlexboxLayoutManager) {
            val manager = recyclerView.layoutManager as FlexboxLayoutManager
            manager.i1(0, manager.y())?.let { view ->
                RecyclerView.LayoutManager.Q(view)
            } ?: RecyclerView.NO_POSITION
        } else {
            (recyclerView.layoutManager as LinearLayoutManager).i1()
        }

        // This is sent on every scroll callback. The Flexbox branch sends NO_POSITION (-1) when no
        // view is found.
        owner.chatView.dispatch(ChatStore.Event.SmileEvent.ListScrolled(position))
    }
}
