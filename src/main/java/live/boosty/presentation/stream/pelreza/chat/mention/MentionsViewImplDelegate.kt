/*
 * Connects the chat input's mention drop-down to chat store state and to the user's picks. Each
 * state reaching mentionsRenderer passes through a composite StateListeners to one listener. When
 * the mention list differs from the last one seen, that listener refills MentionsAdapter and
 * resizes the drop-down. Picking a mention closes the drop-down and dispatches ReplaceMention with
 * the current text and cursor position, leaving the text edit to the store. The adapter is
 * attached to textMessage during construction, so bindingProvider must already return a binding
 * then.
 */
package live.boosty.presentation.stream.pelreza.chat.mention

import android.content.Context
import androidx.core.content.ContextCompat
import builder.StateListenerBuilder
import app.ui.DimenUtils.dpToPx
import databinding.FragmentChatBinding
import listener.StateListener
import live.vkplay.chat.domain.chat.ChatStore
import live.boosty.presentation.stream.pelreza.chat.ChatView
import mention.popup.MentionsAdapter
import live.vkplay.app.R

internal class MentionsViewImplDelegate(
    context: Context,
    private val chatView: ChatView,
    private val bindingProvider: () -> FragmentChatBinding,
) {
    private val stateListener: StateListener<ChatStore.State>
    private val mentionAdapter: MentionsAdapter

    init {
        stateListener =
            StateListeners().apply {
                listeners.add(
                    object : StateListener<ChatStore.State> {
                        // Null until the first state arrives, so the first state always refills
                        // the adapter, even when its list is empty.
                        private var lastItems: List<MentionItem>? = null

                        override fun onStateChanged(model: ChatStore.State) {
                            val newItems = model.mentions
                            val current = lastItems

                            lastItems = newItems

                            // Lists are compared by equality, so a new but equal list leaves the
                            // adapter and the drop-down height untouched.
                            if (current == null || newItems != current) {
                                // The filter gets the same list the adapter shows, so filtering
                                // runs over the current mentions.
                                mentionAdapter.filter.items = newItems
                                mentionAdapter.clear()
                                mentionAdapter.addAll(newItems)
                                mentionAdapter.notifyDataSetChanged()
                                // Notification is switched off again, so the next refill is
                                // announced only by its explicit notifyDataSetChanged call.
                                mentionAdapter.setNotifyOnChange(false)
                                updateDropDownHeight(newItems.size)
                            }
                        }
                    },
                )
            }
        // Assigned after the listener above, which reads it only when a state arrives after
        // construction has finished.
        mentionAdapter =
            MentionsAdapter(
                context = context,
                listener = this::updateDropDownHeight,
                selectionProvider = { bindingProvider().textMessage.selectionStart },
                onMentionClick = { mention ->
                    bindingProvider().textMessage.dismissDropDown()

                    val text = bindingProvider()
                        .textMessage
                        .text
                        .toString()

                    val selection = bindingProvider().textMessage.selectionStart

                    chatView.dispatch(
                        ChatStore.Event.ReplaceMention(
                            mention = mention,
                            position = selection,
                            message = text,
                        )
                    )
                },
            )

        // Off from the start, so only explicit notifyDataSetChanged calls announce changes.
        mentionAdapter.setNotifyOnChange(false)

        bindingProvider()
            .textMessage
            .run {
                setDropDownBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.mention_popup_rectangle,
                    ),
                )

                setAdapter(mentionAdapter)
            }
    }

    /**
     * Also called by the adapter with a count through its listener. Example: 3 mentions give 3 row
     * heights, 8 give 5, and 0 gives a zero-height drop-down. The row height comes from
     * dpToPx(TOP_ITEM_HEIGHT_PX).
     */
    private fun updateDropDownHeight(hint: Int) {
        val itemHeight = dpToPx(TOP_ITEM_HEIGHT_PX)
        // At most MENTION_OFFSET_THRESHOLD rows are shown at once
        val height =
            if (hint < MENTION_OFFSET_THRESHOLD) {
                hint * itemHeight
            } else {
                itemHeight * MENTION_OFFSET_THRESHOLD
            }

        bindingProvider()
            .textMessage
            .dropDownHeight = height
    }

    /**
     * Fans each state out to every listener registered through StateListenerBuilder; the mention
     * listener is the only one added here.
     */
    internal class StateListeners : StateListenerBuilder<ChatStore.State>(), StateListener<ChatStore.State> {
        override fun onStateChanged(model: ChatStore.State) {
            listeners.forEach {
                it.onStateChanged(model)
            }
        }
    }


    /** The name ChatViewImpl renders the mention list by. */
    val mentionsRenderer = object : com.arkivanov.mvikotlin.core.view.ViewRenderer<ChatStore.State> {
        // Each render goes through the composite listener rather than straight to the adapter.
        override fun render(model: ChatStore.State) = stateListener.onStateChanged(model)
    }

    companion object {
        /**
         * Caps how many rows updateDropDownHeight sizes the drop-down for.
         */
        private const val MENTION_OFFSET_THRESHOLD = 5
        private const val TOP_ITEM_HEIGHT_PX = 30
    }
}
