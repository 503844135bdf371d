/*
 * Renders the history store's state as a list of message rows, a date header, a progress indicator
 * and an error line, and sends user actions back as store events. Scrolling reports the first
 * visible message's time and the last visible position, and render applies whatever header text
 * and visibility the state then holds. Every event goes through one shared dispatcher, which
 * events() exposes to the binder.
 */
package history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi2.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import live.sollevel.historymessages.domain.store.HistoryMessagesStore.Event
import live.sollevel.historymessages.domain.store.HistoryMessagesStore.State
import live.sollevel.models.data.ChatStream.ChatMessage
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.app.R

/**
 * Shows one user's chat messages with their send time, a day header while the list scrolls, the
 * loading and error states; the close button, back, a tap on the error (retry) and reaching the
 * end of the list (load more) become store events.
 */
class HistoryMessagesViewImpl(private val root: View) : MviView<State, Event> {

    /**
     * Used only as an event dispatcher: each event is dispatched through it, and events()
     * subscribes observers to it.
     */
    private val events = BaseMviView<Any, Event>()
    private val adapter = MessagesAdapter()
    private val list: RecyclerView = root.findViewById(R.id.history_messages_list)
    private val header: TextView = root.findViewById(R.id.history_messages_date)
    private val progress: View = root.findViewById(R.id.history_messages_progress)
    private val error: TextView = root.findViewById(R.id.history_messages_error)

    init {
        list.layoutManager = LinearLayoutManager(root.context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // isVisible is true only while the list actually moves. onScrolled also fires with
                // dy 0 after a layout change, which reports the header as hidden.
                firstVisible(manager, isVisible = dy != 0)
                // Sent on every scroll step with the last visible position, for example 19 in a
                // 20-message list, so the store receives many repeats per fling.
                events.dispatch(Event.LoadMore(manager.findLastVisibleItemPosition()))
            }

            // The day header shows while the list moves and hides when it stops.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) firstVisible(recyclerView.layoutManager as LinearLayoutManager, isVisible = false)
            }
        })
        root.findViewById<View>(R.id.history_messages_close).setOnClickListener { events.dispatch(Event.Close) }
        error.setOnClickListener { events.dispatch(Event.Retry) }
    }

    private fun firstVisible(manager: LinearLayoutManager, isVisible: Boolean) {
        // An empty list gives position -1 (NO_POSITION), getOrNull returns null, and no event is
        // sent.
        val message = adapter.items.getOrNull(manager.findFirstVisibleItemPosition()) ?: return
        events.dispatch(Event.FirstVisibleItem(message.createdAt, isVisible))
    }

    override fun render(model: State) {
        // The whole list is replaced and every row redrawn on each render, so there is no diffing
        // or item animation.
        adapter.items = model.messages
        adapter.notifyDataSetChanged()
        header.text = model.headerDateText
        header.visibility = if (model.headerDateIsVisible) View.VISIBLE else View.GONE
        progress.visibility = if (model.isLoading) View.VISIBLE else View.GONE
        error.visibility = if (model.error != null) View.VISIBLE else View.GONE
        // The text is set only when an error exists. Otherwise the old text stays, but the view is
        // hidden.
        model.error?.let { error.text = root.context.getString(R.string.history_messages_error, it.description.resolve(root.context)) }
    }

    override fun events(observer: Observer<Event>): Disposable = events.events(observer)

    /**
     * A back press goes to the store as an event rather than closing the sheet directly.
     */
    override fun navigateBack() {
        events.dispatch(Event.Back)
    }

    private class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<ChatMessage> = emptyList()

        override fun getItemCount() = items.size

        /**
         * Every row uses the same layout and a single view type. The holder is an empty anonymous
         * subclass because no child views are cached.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_message, parent, false)) {}

        /**
         * Fills the item_history_message string with the send time as HH:mm and the joined message
         * text. The row's root view must be a TextView.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = items[position]
            (holder.itemView as TextView).text = holder.itemView.context.getString(
                R.string.history_messages_item, TIME.format(Instant.ofEpochSecond(message.createdAt)), text(message.data)
            )
        }

        /**
         * Flattens the blocks into plain text: mentions gain an at sign, smiles are wrapped in
         * colons (a null name gives "::"), links show their content, and any other block adds
         * nothing.
         */
        private fun text(blocks: List<TextBlock>) = blocks.joinToString("") {
            when (it) {
                is TextBlock.Text -> it.text
                is TextBlock.Mention -> "@" + it.name
                is TextBlock.Link -> it.content
                is TextBlock.SmileMessage -> ":" + it.name.orEmpty() + ":"
                else -> ""
            }
        }
    }

    private companion object {
        /**
         * Reads the system zone once, when the class loads, so later zone changes are not
         * reflected. For example, epoch second 1700000000 shows as "22:13" in UTC.
         */
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
    }
}
