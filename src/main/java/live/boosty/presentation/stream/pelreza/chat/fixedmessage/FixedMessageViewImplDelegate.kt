/*
 * Shows the pinned chat message panel and turns its taps into ChatStore events sent through
 * chatViewImpl. initFixedMessage sets up the two reaction lists and the roll-up and hide buttons
 * on a binding. render takes each ChatStore.State and decides whether the panel shows, then fills
 * the author lines, message body, reactions and sent-time label. A shared Handler runs a redraw
 * loop for the message; render clears it before rebuilding, and the block builder's last callback
 * posts a new InvalidateRunnable.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.ext.LCHandler
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.FragmentChatBinding
import app.retrieval.toDateTime
import app.ui.setDebouncedClickListener as clicks
import live.sollevel.models.data.chat.MessageAuthorDto
import app.textblock.mapTextBlocks as buildBlocks
import founder.service.api.catalog.dto.ReactionCount
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import live.vkplay.chat.domain.chat.ChatStore
import live.boosty.presentation.dashboard.recommended.toDisplayName
import live.boosty.presentation.glide.loadUrl as badgeRequest
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.boosty.presentation.stream.pelreza.chat.fixedmessage.reactionsset.ReactionsSetDelegateAdapter
import live.boosty.presentation.stream.pelreza.chat.message.imageKey as BADGE_IMAGE_ID
import live.boosty.presentation.stream.pelreza.chat.message.types.BadgeTransformation
import live.boosty.presentation.stream.pelreza.chat.message.types.appendBadge
import live.boosty.presentation.stream.pelreza.chat.message.types.applyAuthorSpans
import live.boosty.presentation.stream.pelreza.chat.message.types.insertBlocks as createBlocks
import live.vkplay.app.R
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView

internal class FixedMessageViewImplDelegate(
    private val chatViewImpl: ChatView,
    private val bindingProvider: () -> FragmentChatBinding,
    handler: LCHandler
) {

    /**
     * The LCHandler is kept under the plain Handler type; InvalidateRunnable reaches it through
     * the delegate to reschedule itself.
     */
    private val handler: Handler = handler

    /**
     * A NEW item toggles the reactions picker: it asks for the picker to be visible exactly when
     * reactionsSet is not VISIBLE now, so GONE gives true and VISIBLE gives false. Every other
     * type sets that reaction.
     */
    private val reactionsAdapter = ReactionsDelegateAdapter { reaction ->
        when (reaction.type) {
            ReactionCount.Reaction.NEW -> {
                chatViewImpl.dispatch(ChatStore.Event.FixedMessageEvent.ChangeWindowReactionsVisible(bindingProvider().fixedMessage.reactionsSet.visibility != View.VISIBLE))
            }
            else -> chatViewImpl.dispatch(ChatStore.Event.FixedMessageEvent.SetReaction(reaction.type))
        }
    }

    /**
     * A tap in the picker sets the chosen reaction directly, with no toggle step.
     */
    private val reactionsSetAdapter = ReactionsSetDelegateAdapter { reaction ->
        chatViewImpl.dispatch(ChatStore.Event.FixedMessageEvent.SetReaction(reaction))
    }

    /**
     * Builds badge images followed by the name into authorMessage. Each badge is appended with an
     * image loaded by Glide through BadgeTransformation, then a space. render passes false for the
     * pinner and true for the message author.
     */
    fun setAuthorText(
        owner: MessageAuthorDto,
        authorMessage: TextView,
        authorColor: IntArray,
        useColor: Boolean
    ) {
        // Passed only to applyAuthorSpans, so the name opens the user actions dialog only when
        // those spans are applied.
        val authorClick = object: () -> Unit {
            override fun invoke() {
                chatViewImpl.dispatch(ChatStore.Event.OpenUserActionsDialog(owner.id, owner.displayName, null))
            }
        }
        val stringBuilder = SpannableStringBuilder("")
        owner.badges?.forEach { badge ->
            appendBadge(stringBuilder, BADGE_IMAGE_ID, ArrayList(), authorMessage) {
                Glide.with(authorMessage)
                    .asBitmap()
                    .badgeRequest(badge.mediumUrl)
                    .transform(BadgeTransformation)
                    .into(it)
            }
            stringBuilder.append(" ")
        }
        val author = owner.displayName.trim().toString().toDisplayName() + " "
        // start is the length after the badges. With badges taking 4 characters and the name
        // "Bob", start is 4 and lastIndex becomes 7, the index of the added space.
        val start = stringBuilder.count()
        stringBuilder.append(author)
        // The span ends before the trailing space
        val end = stringBuilder.lastIndex
        // With useColor false the name stays plain text and gets no click handler.
        if (useColor) {
            applyAuthorSpans(stringBuilder, authorClick, authorColor, owner.garviVo, start, end)
        }
        authorMessage.text = stringBuilder
    }

    /**
     * The list under the message wraps with a flexbox layout, and its items come from each render.
     * The picker scrolls horizontally and is filled here from fixedMessageReactions.
     */
    fun initFixedMessage(binding: FragmentChatBinding) {
        with(binding.fixedMessage) {
            val flexBoxLayoutManager = FlexboxLayoutManager(context)
            reactionsSetAdapter.setItems(fixedMessageReactions)
            reactionsList.layoutManager = flexBoxLayoutManager
            reactionsList.adapter = reactionsAdapter
            reactionsSet.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            reactionsSet.adapter = reactionsSetAdapter
            rollUp.clicks {
                // The toggle reads the view's current expanded flag, which render sets from
                // pinnedMessageExpanded.
                chatViewImpl.dispatch(ChatStore.Event.FixedMessageEvent.ChangeExpanded(!expanded))
            }
            hide.clicks {
                chatViewImpl.dispatch(ChatStore.Event.BannerEvent.Hide)
            }
        }
    }

    /**
     * The panel shows only with a pinned message that is not hidden, no active raid and a
     * non-empty smiles state; otherwise it is set to GONE.
     */
    fun render(model: ChatStore.State) {
        // The handler carries only the redraw loop; each render starts at most one new loop
        handler.removeCallbacksAndMessages(null)
        with(bindingProvider().fixedMessage) {
            val authorColor = resources.getIntArray(R.array.name_color)
            val reactionsAvailable = !model.isRaidActive && (!model.smilesState.isEmpty)
            val pinnedMessageState = model.fixedMessageState
            val fixedMessageDto = pinnedMessageState.pinnedMessageDto
            if (fixedMessageDto != null && !pinnedMessageState.pinnedMessageHide && reactionsAvailable) {
                val stringBuilder = SpannableStringBuilder("")
                // Non-reactable messages hide both lists. Otherwise the list shows and the picker
                // follows windowReactionsVisible.
                if (fixedMessageDto.reactable) {
                    reactionsAdapter.setItems(fixedMessageDto.reactions)
                    reactionsList.visibility = View.VISIBLE
                    reactionsSet.visibility = if (pinnedMessageState.windowReactionsVisible) View.VISIBLE else View.GONE
                } else {
                    reactionsList.visibility = View.GONE
                    reactionsSet.visibility = View.GONE
                }
                expanded = pinnedMessageState.pinnedMessageExpanded
                fullscreen = model.isFullscreen
                // The pinner's name goes into the header without colour or click spans.
                setAuthorText(fixedMessageDto.pinner, headerModerator, authorColor, false)
                val blocks = buildBlocks(model.userId, fixedMessageDto.data)
                // Blocks are built for the current user, links dispatch OpenLink, and the last
                // callback posts an InvalidateRunnable on the shared handler.
                stringBuilder.createBlocks(
                    blocks,
                    this@FixedMessageViewImplDelegate.chatViewImpl.lifecycle,
                    this@FixedMessageViewImplDelegate.chatViewImpl.dispatchers,
                    this@FixedMessageViewImplDelegate.chatViewImpl.cache,
                    model.isSmileAnimationEnabled,
                    message,
                    { 0 },
                    ArrayList(),
                    ArrayList(),
                    { action ->  this@FixedMessageViewImplDelegate.chatViewImpl.dispatch(ChatStore.Event.OpenLink(action))},
                    { handler.post(InvalidateRunnable(this, this@FixedMessageViewImplDelegate)) }
                )
                message.text = stringBuilder
                setAuthorText(fixedMessageDto.author, authorMessage, authorColor, true)
                val format = "HH:mm"
                val formatterDate = "d MMM"

                val timeAgo = fixedMessageDto.createdAt.toDateTime()
                val sdf = DateTimeFormatter.ofPattern(format)
                val sdd = DateTimeFormatter.ofPattern(formatterDate)
                // A message created today gets "HH:mm" in sent_to, for example "14:05". Older ones
                // get "d MMM" in sent, for example "3 Mar", with any periods removed.
                val dateText = if (LocalDate.now().compareTo(fixedMessageDto.createdAt.toDateTime().toLocalDate()) == 0) {
                    context.getString(R.string.sent_to, timeAgo.format(sdf))
                } else {
                    context.getString(R.string.sent, timeAgo.format(sdd)).replace(".", "")
                }
                this.dateText = dateText
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    /** Redraws the message every 50 ms, so its animated smiles play, until it is taken off the handler. */
    private class InvalidateRunnable(
        private val view: FixedMessageView,
        private val delegate: FixedMessageViewImplDelegate,
    ) : Runnable {
        override fun run() {
            view.message.invalidate()
            // Rescheduling on the same handler lets render's removeCallbacksAndMessages(null) end
            // the loop.
            delegate.handler.postDelayed(this, 50)
        }
    }
}
