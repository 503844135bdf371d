/*
 * Turns one ChatStore.State at a time into the chat fragment's layout, and turns taps, scrolls,
 * typing and keyboard changes into ChatStore events. The init block runs once, when the view is
 * built. It wires the message list, the input and button listeners, and the optional points and
 * reply views to the binding. After that, each bind call pushes a full state into the views: the
 * input is rebuilt from its blocks, the restriction overlay and compact sizing are applied, the
 * smiles panel is updated, messages are diffed, and the raid, banner, points, mentions, suggestion
 * and pinned-message delegates render their parts. Events always leave through dispatch and state
 * always enters through bind. The two sides share lastText, which keeps the text watcher and bind
 * from echoing each other, and sendAllowed, which bind sets and the watcher reads.
 * invalidateScheduled tracks the input redraw loop that runs on the handler.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui2.BaseBinder

import kotlinx.coroutines.Job as BlockItem

import chatutil.isMentionQuery
import chatutil.setIconSize
import app.layout.AppStateHolder.toBanType

import app.ui.setDebouncedClickListener as setOnDebouncedClickListener

import com.dravotra.commonui.StickyLinearLayoutManager
import com.dravotra.commonui.ext.LCHandler
import app.mvi.MviView
import com.arkivanov.mvikotlin.core.utils.diff

import databinding.FragmentChatBinding

import com.dravotra.coroutines.DispatchersProvider as ImageStore

import java.util.Locale

import kotlin.jvm.internal.Ref

import live.sollevel.models.domain.dashboard.Stream
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.models.data.ChatStream.ChatMessage
import live.sollevel.models.domain.textblock.TextBlock as ChatTextBlock
import live.boosty.domain.stream.chat.quavilia.BanType
import live.boosty.presentation.dashboard.block.BlockAdapter
import live.boosty.presentation.dashboard.recommended.toDisplayName
import live.boosty.presentation.stream.pelreza.chat.fixedmessage.FixedMessageViewImplDelegate
import live.boosty.presentation.stream.pelreza.chat.mention.MentionsViewImplDelegate
import chatmessages.ChatMessageCallbacks as MessageCallbacks
import live.boosty.presentation.stream.pelreza.chat.message.types.smileBounds
import live.boosty.presentation.stream.pelreza.chat.message.types.startWebpAnimations as startAnimatedSmiles
import live.boosty.presentation.stream.pelreza.chat.message.types.stopWebpAnimations as stopAnimatedSmiles
import live.boosty.presentation.stream.pelreza.chat.raid.RaidViewImplDelegate
import alvino.BannerController
import app.ui.LifecycleHandler
import chat.ui.ChatFragment
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.boosty.presentation.stream.pelreza.chat.smile.SmilesViewImplDelegate
import live.boosty.presentation.stream.pelreza.chat.suggest.SuggestViewImplDelegate
import live.vkplay.app.R
import live.vkplay.commonui.views.PointsCounter
import live.vkplay.commonui.views.ChestPointsClickHandler
import live.sollevel.chat.presentation.chat.points.PointsViewImplDelegate
import chat.points.delegates.ImageClickListener
import chat.points.delegates.PointsCounterClickListener

import logging.ErrorLogger as Logger

import mentionsizes.mentionsEmptyCompactSize
import mentionsizes.mentionsEmptySize

import app.cast2.CastController as PipHolder

import smilesizes.compactSmilesListHeight
import smilesizes.smilesListHeight

import textutil.wordBefore

import util.initShimmer
import util.lastPosition
import util.toInputText
import util.trimmedLength

import viewext.ImeVisibilityInsetsListener
import viewext.ImeVisibilityLayoutListener
import reflect.cache.AnalyticsEventFactory.setText as setTextIfChanged

import widgets.AnimatedDrawableSpan
import widgets.LoadMoreScrollListener

/**
 * The handler runs the input redraw loop and is passed to the message adapter. bindingProvider is
 * called again on each access instead of being cached, and it must already return a binding while
 * the constructor runs. pipHolder decides whether messages are rendered at all.
 */
class ChatViewImpl(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val store: ImageStore,
    private val handler: Handler,
    private val bindingProvider: () -> FragmentChatBinding,
    private val pipHolder: PipHolder,
) : BaseBinder<FragmentChatBinding, ChatStore.State, ChatStore.Event>(bindingProvider), ChatView {

    /**
     * Every listener below and every delegate that receives this view sends its events through
     * this one entry point, which forwards them to BaseBinder's dispatchEvent.
     */
    override fun dispatch(event: ChatStore.Event) = dispatchEvent(event)

    /**
     * Supplies the context to the field initializers that build delegates, and to the string,
     * color and drawable lookups in bind.
     */
    private fun requireContext(): Context = context

    /**
     * Bound to the layout in init. bind then drives its renderer, tab adapter, button icon and
     * categories group from smilesState.
     */
    internal var smilesDelegate: SmilesViewImplDelegate =
        SmilesViewImplDelegate(requireContext(), bindingProvider, this)
    /**
     * Rendered with the whole state on every bind.
     */
    private var raidDelegate = RaidViewImplDelegate(this, bindingProvider)
    // The banner pager over the chat, read through the chat layout's other binding (none once the view is gone, or where
    // the layout has no pager)
    private val bannerController = BannerController(false, this, {
        (bindingProvider() as FragmentChatBinding?)?.rootView?.takeIf { it.findViewById<View>(R.id.banner_pager) != null }
            ?.let(ChatFragment.ChatBindingFactory::bind)
    }, LifecycleHandler(lifecycleOwner))
    /**
     * Receives an LCHandler tied to the same lifecycle owner. It is bound in init, and bind
     * renders it only outside mentions mode.
     */
    private val fixedMessageDelegate =
        FixedMessageViewImplDelegate(this, bindingProvider, LCHandler(lifecycleOwner))
    /**
     * Its renderer reads the whole state on every bind, so the mention list follows the store
     * rather than the text watcher.
     */
    private var mentionsDelegate = MentionsViewImplDelegate(requireContext(), this, bindingProvider)
    /**
     * Public so that callers can reach it. The send click closes it. bind renders it, closes it
     * for an offline stream, and uses its binding provider, popup and reset when a typed smile
     * name is replaced.
     */
    val suggestDelegate = SuggestViewImplDelegate(this, bindingProvider)
    /**
     * Supplies the rewards list's layout manager and adapter, serves as the click target for the
     * counter and the shop close icon, and renders pointsState on every bind.
     */
    private val pointsDelegate = PointsViewImplDelegate(this, requireContext())

    /**
     * The input text as last seen by either side. bind sets it before calling setText, so the
     * watcher sees equal text and sends no SetTextMessage for text that came from the store. The
     * watcher sets it for user edits, so the next bind skips setText when the store returns the
     * same text; that avoids moving the cursor and firing the watcher again. Example: bind writes
     * "hi", lastText becomes "hi", and onTextChanged returns quietly.
     */
    private var lastText: String? = null
    /**
     * Copied from isSmileSuggestEnabled on every bind. It starts false, so no GetSuggest is sent
     * before the first bind.
     */
    private var sendAllowed = false

    /**
     * One map shared by reference with the message adapter and exposed as cache, so both read and
     * write the same entries.
     */
    private val adapterItems = mutableMapOf<Int, List<BlockItem>>()

    /**
     * These three members expose the constructor values through ChatView.
     */
    override val lifecycle: LifecycleOwner get() = lifecycleOwner
    override val dispatchers: ImageStore get() = store
    override val cache: MutableMap<Int, List<BlockItem>> get() = adapterItems
    /**
     * The five callbacks come in order: a message tap opens the user actions dialog with the
     * author's id, name and the message; then a link opens; then the delete dialog opens; then a
     * smile opens its dialog by id. The fifth callback ignores both of its arguments.
     */
    private val messageAdapter = BlockAdapter(
        context,
        lifecycleOwner,
        handler,
        store,
        adapterItems,
        MessageCallbacks(
            { message ->
                val author = message.author
                dispatch(ChatStore.Event.OpenUserActionsDialog(author.id, author.name, message))
            },
            { value -> dispatch(ChatStore.Event.OpenLink(value)) },
            { value -> dispatch(ChatStore.Event.OpenDeleteMessageDialog(value)) },
            { smileId -> dispatch(ChatStore.Event.SmileEvent.ShowBriveRaDialog(smileId)) },
            { _, _ -> },
        ),
    )

    /**
     * Anchored to the bottom. Its isStuckToBottom and stickyListener drive the scroll-down button,
     * and messagesListener compares its last visible position with list ends.
     */
    val layoutManager =
        StickyLinearLayoutManager(requireContext(), StickyLinearLayoutManager.Direction.BOTTOM)

    // Redraws the input every 50 ms while animated smiles are shown in it
    private val scrollRunnable = object : Runnable {
        override fun run() {
            bindingProvider().textMessage.invalidate()
            // Reposting itself keeps the loop alive until bind calls removeCallbacks. Each post in
            // bind is therefore paired with invalidateScheduled.
            handler.postDelayed(this, 50)
        }
    }
    /**
     * Keeps a single redraw loop running: bind posts only when this is false and removes the
     * callbacks only when it is true.
     */
    private var invalidateScheduled = false

    /**
     * Each inner diff runs its set when its compare returns false. Example: the last visible
     * position is 9, lastPosition(old) is 9, and two new messages make lastPosition(new) 11. The
     * first diff sees 9 ≠ 11 on a new list and submits it. The second sees 9 = 9 and submits the
     * same list again, then scrolls. Scrolled up to position 5, only the first diff runs. An
     * identical list reference makes both compares return true.
     */
    private val messagesListener = diff<List<ChatMessage>> {
        // While the list is not scrolled to its end, new messages are shown without scrolling
        diff(
            get = { it },
            compare = { newMessages, oldMessages ->
                layoutManager.findLastVisibleItemPosition() == lastPosition(newMessages) || newMessages === oldMessages
            },
            set = { newMessages ->
                messageAdapter.differ.submitList(newMessages, null)
            },
        )
        // While the list is at its end, new messages are shown and the list follows them
        diff(
            get = { it },
            compare = { newMessages, oldMessages ->
                !(layoutManager.findLastVisibleItemPosition() == lastPosition(oldMessages) && oldMessages !== newMessages)
            },
            set = { newMessages ->
                messageAdapter.differ.submitList(newMessages, null)
                val lastMessage = newMessages.lastOrNull() as? ChatMessage
                if (lastMessage?.isMine != true) {
                    // The scroll is skipped when the newest message is the user's own; a null or
                    // non-ChatMessage last item still scrolls. scrollToBottom sticks the manager
                    // to the bottom again and requests layout.
                    scrollToBottom()
                }
            },
        )
    }

    /**
     * The listener reports a position; LoadMore is dispatched only for the adapter's last
     * position. With 40 items only position 39 triggers it, and an empty adapter would need -1.
     */
    private val loadMoreScrollListener = LoadMoreScrollListener(layoutManager) { position: Int ->
        if (layoutManager.itemCount - 1 == position) {
            dispatch(ChatStore.Event.PaginationEvent.LoadMore)
        }
    }

    /**
     * Only ACTION_UP counts, so the down and move events of a gesture send nothing, and a null
     * event is ignored.
     */
    private val touchListener: (MotionEvent?) -> Unit = { event ->
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            dispatch(ChatStore.Event.OnUserClickOnChatArea)
        }
    }

    private val callbacks = Callbacks()

    /**
     * Runs once, so these listeners and adapters outlive every later bind. bindingProvider must
     * already be valid here.
     */
    init {
        bindingProvider().let { binding ->
            binding.chatMessages.layoutManager = layoutManager
            // Stacking from the end keeps a short list against the input instead of the top.
            layoutManager.stackFromEnd = true
            binding.chatMessages.addOnScrollListener(loadMoreScrollListener)
            // Only a drag the user starts reports OnUserScrollChat; scrolls triggered from code
            // never pass through the dragging state here.
            binding.chatMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        dispatch(ChatStore.Event.OnUserScrollChat)
                    }
                }
            })
            // With no item animator, submitted lists appear without change animations. Fixed size
            // means item changes don't re-measure the list itself.
            binding.chatMessages.itemAnimator = null
            binding.chatMessages.setHasFixedSize(true)
            binding.chatMessages.onInterceptTouchEventListener = touchListener
            initShimmer(binding.shimmer)
            binding.smileButton.setOnClickListener { dispatch(ChatStore.Event.OpenSmiles) }
            // Views looked up by id may be missing from a given layout, so each lookup is
            // null-checked. The 500 ms debounce applies to the points counter, chest and shop
            // close icon.
            binding.rootView.findViewById<View>(R.id.viewing_settings)?.setOnDebouncedClickListener { dispatch(ChatStore.Event.ViewingSettingsClick) }
            // The points counter opens the rewards shop (its close icon hides it); the points delegate fills its grid
            binding.rootView.findViewById<PointsCounter>(R.id.points_counter)?.setOnDebouncedClickListener(500L, false, PointsCounterClickListener(pointsDelegate))
            // The chest collects the bonus waiting to be collected
            binding.rootView.findViewById<View>(R.id.chest_button)?.setOnDebouncedClickListener(500L, false, ChestPointsClickHandler { dispatch(ChatStore.Event.ChannelPointEvent.ActivatePendingBonus) })
            // The close icon hides the shop through the same points delegate that opened it.
            binding.rootView.findViewById<AppCompatImageView>(R.id.shop_close_icon)?.setOnDebouncedClickListener(500L, false, ImageClickListener(pointsDelegate))
            // The rewards grid is filled from the points delegate's layout manager and adapter,
            // and only if the layout has the list.
            binding.rootView.findViewById<RecyclerView>(R.id.rewards_list)?.let {
                it.layoutManager = pointsDelegate.getRewardsLayoutManager()
                it.adapter = pointsDelegate.getRewardsState()
            }

            // The reply preview's close button drops the message being replied to
            binding.rootView.findViewById<View>(R.id.reply_close)?.setOnDebouncedClickListener { dispatch(ChatStore.Event.ClearReplyDialog) }
            // Clickable only while restricted, because bind shows this area just then.
            binding.inputOverlayClickableArea.setOnDebouncedClickListener {
                dispatch(ChatStore.Event.InputOverlayClick)
            }
            // Only gaining focus is reported; losing it sends nothing.
            binding.textMessage.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) dispatch(ChatStore.Event.InputFocused)
            }
            // Only onTextChanged acts; the other two callbacks are empty.
            binding.textMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text equal to lastText came from bind, and skipping it here stops the
                    // store's own text from being sent back as an edit.
                    if (s.toString() != lastText) {
                        // On the first edit lastText is null, so the previous text is sent as "".
                        val previousText = lastText.orEmpty()
                        lastText = s.toString()
                        // The last argument is where the inserted range ends. Example: typing "a"
                        // after "hi" gives start 2, before 0, count 1 and end 3.
                        dispatch(
                            ChatStore.Event.SetTextMessage(
                                previousText,
                                s.toString(),
                                start,
                                before,
                                count,
                                start + count,
                            )
                        )
                        // Despite its name, selectionStart holds the word before the cursor, not a
                        // position.
                        val selectionStart = binding.textMessage.text.wordBefore(binding.textMessage.selectionStart)
                        if (selectionStart.isMentionQuery()) {
                            dispatch(ChatStore.Event.GetMentions(selectionStart))
                        } else if (sendAllowed) {
                            dispatch(ChatStore.Event.GetSuggest(selectionStart.substringAfterLast('\ufffd')))
                        } else {
                            dispatch(ChatStore.Event.ClearMentionsList)
                        }
                    }
                }
            })
            // selectionEnd is read after the tap has placed the cursor.
            binding.textMessage.setOnClickListener {
                dispatch(ChatStore.Event.HandleInputClick(binding.textMessage.selectionEnd))
            }

            // Reports keyboard visibility together with the input focus
            val onImeVisibilityChanged: (Boolean) -> Unit = { isVisible ->
                dispatch(ChatStore.Event.KeyboardVisibleStatusChanged(isVisible, binding.textMessage.isFocused))
            }
            val textMessage = binding.textMessage
            // If the input is already attached and laid out, the current insets are read and
            // reported at once, and later changes come through an insets listener that shares the
            // ref holding the last value. Otherwise a layout listener waits for the input to be
            // laid out.
            if (ViewCompat.isAttachedToWindow(textMessage) && !textMessage.isLayoutRequested) {
                val isImeVisible = Ref.BooleanRef()
                isImeVisible.element = ViewCompat.getRootWindowInsets(textMessage)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                onImeVisibilityChanged(isImeVisible.element)
                textMessage.setOnApplyWindowInsetsListener(
                    ImeVisibilityInsetsListener(textMessage, isImeVisible, onImeVisibilityChanged)
                )
            } else {
                textMessage.addOnLayoutChangeListener(
                    ImeVisibilityLayoutListener(textMessage, onImeVisibilityChanged)
                )
            }

            // Suggestions are closed right after the send event, so their popup doesn't stay over
            // the cleared input.
            binding.send.setOnDebouncedClickListener {
                dispatch(ChatStore.Event.SendMessageClick)
                suggestDelegate.close()
            }

            // The adapter is attached only after the layout manager and listeners are in place.
            binding.chatMessages.adapter = messageAdapter

            smilesDelegate.bind(binding)

            fixedMessageDelegate.bind(binding)

            binding.scrollDownButton.setOnClickListener {
                scrollToBottom()
            }

            // The scroll-down button shows only while the list is not stuck to the bottom.
            val stickyListener = StickyLinearLayoutManager.StickyListener { isSticky ->
                binding.scrollDownButton.isVisible = !isSticky
            }
            layoutManager.stickyListener = stickyListener
            // Called once with the current state, so the button is correct before the first
            // scroll.
            stickyListener.onStickyChanged(layoutManager.isStuckToBottom)
        }
    }

    /**
     * Every view property is set on each call, whatever changed, so the views always match the
     * latest state.
     */
    override fun bind(binding: FragmentChatBinding, model: ChatStore.State) {
        binding.send.isClickable = model.isSendClickable
        // Send is enabled only when the input text has something left after trimming. Whitespace
        // alone gives 0 and disables it, while isClickable follows the store's own flag.
        binding.send.isEnabled = trimmedLength(toInputText(model.inputBlocks)) > 0
        binding.textMessage.isFocusableInTouchMode = model.isInputFocusable
        binding.shimmer.setLoading(model.isLoading)
        // A fullscreen smile search hides both the message list and the input.
        val shouldHideInputBlock = model.smilesState.isSearchActive && model.isSmileSearchFullscreen
        binding.chatMessages.isVisible = !shouldHideInputBlock
        binding.inputChat.isVisible = !model.isLoading && !shouldHideInputBlock
        sendAllowed = model.isSmileSuggestEnabled

        // Animations on the current spans are stopped before the text may be replaced.
        binding.textMessage.text.stopAnimatedSmiles()
        val text: SpannableStringBuilder = SpannableStringBuilder()
        model.inputBlocks.forEach {
            val string = when (it) {
                is ChatTextBlock.SmileMessage -> {
                    val span = SpannableString("\ufffd")
                    val animatedDrawable = it.animatedDrawable
                    if (it.isAnimated && animatedDrawable != null) {
                        animatedDrawable.setBounds(smileBounds)
                        animatedDrawable.start()
                        span.setSpan(AnimatedDrawableSpan(animatedDrawable), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        span.setSpan(ImageSpan(requireContext(), it.bitmap!!), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    text.append(span)
                    // The span has already been appended, so the plain-string append below is
                    // skipped.
                    return@forEach
                }
                is ChatTextBlock.Text -> it.text
                is ChatTextBlock.Mention -> "@${it.name} "
                else -> return@forEach
            }
            // Block types other than smiles, text and mentions add nothing.
            text.append(string)
        }
        // lastText is updated before setText, so the watcher ignores this change.
        if (lastText != text.toString()) {
            lastText = text.toString()
            binding.textMessage.setText(text)
        }
        // Starts or stops the spans in whatever text the input now holds, replaced or not.
        if (model.isAnimatedSmilesEnabled) {
            binding.textMessage.text.startAnimatedSmiles { }
        } else {
            binding.textMessage.text.stopAnimatedSmiles()
        }
        // The redraw loop is needed only for an animated smile while animations are enabled.
        val animatedSmileInInput = model.inputBlocks.any {
            it is ChatTextBlock.SmileMessage && it.isAnimated && model.isAnimatedSmilesEnabled
        }
        if (animatedSmileInInput && !invalidateScheduled) {
            handler.post(scrollRunnable)
            invalidateScheduled = true
        } else if (!animatedSmileInInput && invalidateScheduled) {
            handler.removeCallbacks(scrollRunnable)
            invalidateScheduled = false
        }

        // The store's cursor is clamped to the range from 0 to the text length. It is skipped for
        // empty text or while the user holds a selection range. Example: cursor 12 in 9 characters
        // gives 9.
        if (binding.textMessage.text.isNotEmpty() && !binding.textMessage.hasSelection()) {
            var selection = model.cursorPosition
            if (selection < 0) {
                selection = 0
            }
            if (selection > binding.textMessage.text.length) {
                selection = binding.textMessage.text.length
            }
            binding.textMessage.setSelection(selection)
        }
        // The chat counts as restricted only when there is a user id, loading has finished, the
        // blog owner's id isn't the user's, and there is ban info or a restricted-chat setting.
        val blogKey = model.userId
        val isBlogAvailable = blogKey != null
        val isMyStream =
            model.blog?.owner?.id == blogKey
        val restriction = model.banInfo?.let { toBanType(it) }
        val chatSettings = model.blog?.stream?.chatSettings
        var isRestricted = (restriction != null ||
            (chatSettings?.isChatRestricted == true)) &&
            !model.isLoading &&
            !isMyStream &&
            isBlogAvailable
        binding.inputChat.isEnabled = !isRestricted && !model.isLoading
        binding.inputChat.setRestricted(isRestricted)
        binding.inputOverlay.isVisible = isRestricted
        binding.inputOverlayClickableArea.isVisible = isRestricted
        // A ban or timeout text comes first. Otherwise the text follows the chat's access level,
        // and it is empty when neither applies.
        binding.inputOverlayText.text = when (restriction) {
            BanType.BAN -> requireContext().getString(R.string.you_are_banned)
            BanType.TIMEOUT, BanType.TIMEOUT_BY_STREAM -> requireContext().getString(R.string.chat_timeout)
            else -> when (chatSettings?.allowAccess) {
                Stream.ChatSettings.AccessLevel.SUBSCRIBERS -> requireContext().getString(R.string.chat_for_followers_only)
                Stream.ChatSettings.AccessLevel.PAID_SUBSCRIBERS -> requireContext().getString(R.string.chat_for_subscribers_only)
                else -> ""
            }
        }
        // While restricted, the smile and send buttons take the default input color and the smile
        // button is disabled.
        binding.smileButton.backgroundTintList = requireContext().getColorStateList(
            if (isRestricted) R.color.default_edit_text_color
            else R.color.secondary
        )
        binding.smileButton.isEnabled = !isRestricted
        binding.send.backgroundTintList = requireContext().getColorStateList(
            if (!isRestricted) R.color.send_button_color
            else R.color.default_edit_text_color
        )
        binding.smileButton.isEnabled = !isRestricted

        // Compact mode picks the shorter hint, the gray background, a smaller overlay text and the
        // compact empty-mentions size, and the chosen size is returned.
        val buttonSize = if (model.isCompact) {
            binding.textMessage.hint = requireContext().getString(R.string.message)
            binding.inputChat.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.text_input_ui_background_gray)
            binding.inputOverlayText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.x_small_text_size),
            )
            mentionsEmptyCompactSize
        } else {
            binding.textMessage.hint = requireContext().getString(R.string.write_message)
            binding.inputChat.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.text_input_ui_background)
            binding.inputOverlayText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.normal_text_size),
            )
            mentionsEmptySize
        }
        // The same size sets both the icon and the end margin.
        binding.mentionsEmpty.setIconSize(buttonSize)
        binding.mentionsEmpty.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = buttonSize
        }
        // The empty-mentions view shows only in mentions mode with no messages.
        binding.mentionsEmpty.isVisible = model.isMentionsMode && model.messages.isEmpty()

        raidDelegate.render(model)
        // The raid and the pinned message show in their own views (raid_info, fixed_message): the pager pages the prediction
        bannerController.render(model.copy(banners = model.banners.filterIsInstance<ChatStore.State.BannerItem.PredictionState>()))
        pointsDelegate.render(binding.rootView, model.pointsState)
        // The message being replied to shows over the input (its author and text) unless the chat is restricted
        val reply = model.replayMessage?.takeIf { !isRestricted }
        // The container is hidden when there is no reply or the chat is restricted. The author and
        // text are filled only when it shows.
        binding.rootView.findViewById<View>(R.id.replay_message_container)?.isVisible = reply != null
        reply?.let {
            binding.rootView.findViewById<TextView>(R.id.reply_author)?.text = it.author.displayName.trim().toDisplayName()
            binding.rootView.findViewById<TextView>(R.id.reply_message)?.text = toInputText(it.data)
        }

        val smiles = smilesDelegate
        smiles.smilesRenderer.render(model.smilesState)
        // The smile icon is dimmer while the input has no blocks.
        val smileIconColor = if (model.inputBlocks.isEmpty()) R.color.additional else R.color.bright
        smiles.smileButtonIcon?.setColorFilter(
            ContextCompat.getColor(requireContext(), smileIconColor),
            PorterDuff.Mode.SRC_IN,
        )
        smiles.tabsAdapter.submit(model.smilesState.tabs)
        val smilesLayout = binding.smilesLayout
        val isSmileSearchFullscreen = model.smilesState.isSearchActive && model.isSmileSearchFullscreen
        // The panel fills its parent only during a fullscreen search.
        smilesLayout.root.layoutParams.height = if (!isSmileSearchFullscreen) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        (smilesLayout.smilesList.layoutManager as GridLayoutManager).spanCount = if (model.isCompact) 6 else 9
        // Compact wins over fullscreen search; a fullscreen search outside compact mode gives the
        // list a height of 0.
        smilesLayout.smilesList.layoutParams.height = when {
            model.isCompact -> compactSmilesListHeight
            isSmileSearchFullscreen -> 0
            else -> smilesListHeight
        }
        // Search, close and cancel controls are hidden in compact mode; close and cancel swap with
        // the search state.
        smilesLayout.smilesSearch.isVisible = !model.isCompact
        smilesLayout.smilesCloseIcon.isVisible = !model.smilesState.isSearchActive && !model.isCompact
        smilesLayout.smilesCancelButton.isVisible = model.smilesState.isSearchActive && !model.isCompact
        // Closing the search drops focus from its input.
        if (!model.smilesState.isSearchActive && smilesLayout.smilesSearchInput.hasFocus()) {
            smilesLayout.smilesSearchInput.clearFocus()
        }
        val searchIconColor = if (model.smilesState.query.isEmpty()) R.color.lightGray else R.color.bright
        smilesLayout.smilesSearchIcon.setColorFilter(
            ContextCompat.getColor(requireContext(), searchIconColor),
            PorterDuff.Mode.SRC_IN,
        )
        // Categories hide during a search and when the items contain an error.
        smiles.categoriesGroup?.isVisible =
            !model.smilesState.isSearchActive && !model.smilesState.items.contains(SmileItem.Error)
        setTextIfChanged(smilesLayout.smilesSearchInput, model.smilesState.query)
        smilesLayout.layoutSmile.isVisible = model.smilesState.isVisible

        // Messages are not updated while the player is in picture-in-picture mode
        val isInPip = pipHolder.isAttached == true
        // When either flag holds, messagesListener.render isn't called, and the list stays as last
        // shown until a bind where both are false.
        if (!isInPip && !model.isMessagesFrozen) {
            messagesListener.render(model.messages)
        }

        mentionsDelegate.mentionsRenderer.render(model)

        val suggest = suggestDelegate
        suggest.suggestRenderer.render(model)
        // Suggestions close when the stream is known and offline; an unknown stream leaves them
        // open.
        val stream = model.blog?.stream
        if (stream != null && !stream.isOnline) {
            suggest.close()
        }

        // A typed smile name followed by a space is replaced with the smile itself
        val previousChar = suggest.bindingProvider().textMessage.let {
            if (it.text.isNotEmpty() && it.selectionEnd > 0) {
                it.text[it.selectionEnd - 1]
            } else {
                null
            }
        }
        // Example: "hi kappa " with the cursor at 9 ends in a space. The word is "kappa", and next
        // is ' ' because the cursor is at the end. A smile named "Kappa" matches without regard to
        // case, so the event carries position 8, the space. A smile whose access says unavailable
        // is skipped; a null access counts as available.
        if (previousChar == ' ') {
            val textMessage = suggest.bindingProvider().textMessage
            val word = textMessage.text.wordBefore(textMessage.selectionEnd - 1)
            val smileName = word.lowercase(Locale.ROOT).substringAfterLast('\ufffd')
            val next = if (textMessage.length() > textMessage.selectionEnd) {
                textMessage.text[textMessage.selectionEnd]
            } else {
                ' '
            }
            model.smiles.firstOrNull { smile -> smile.name.lowercase(Locale.ROOT) == smileName }?.let {
                if (it.access?.isAvailable == false) {
                    return@let
                }
                Logger.debug(next.toString())
                suggest.view.dispatch(
                    ChatStore.Event.SmileEvent.SetSmileMessage(
                        it,
                        suggest.bindingProvider().textMessage.selectionEnd - 1,
                        true,
                        true,
                        next == '\ufffd',
                        next != '\ufffd' && word.firstOrNull() == '\ufffd'
                    )
                )
                // After the replacement the popup is dismissed and the suggest delegate is reset.
                suggest.popup?.dismiss()
                suggest.reset()
            }
        }

        // In mentions mode the pinned message isn't rendered and keeps its last state.
        if (!model.isMentionsMode) {
            fixedMessageDelegate.render(model)
        }
    }

    /**
     * The manager is stuck to the bottom again and the listener is told, which hides the button,
     * only when it isn't already stuck. Layout is requested either way.
     */
    fun scrollToBottom() {
        with(layoutManager) {
            if (!layoutManager.isStuckToBottom) {
                layoutManager.isStuckToBottom = true
                layoutManager.stickyListener?.onStickyChanged(true)
            }
            requestLayout()
        }
    }

    inner class Callbacks
}

// The delegates' members under the names this view calls them by.

private fun FixedMessageViewImplDelegate.bind(binding: FragmentChatBinding) = initFixedMessage(binding)

// Closing the suggestions dismisses their popup and empties them (as the delegate does when the input is cleared).
private fun SuggestViewImplDelegate.close() {
    // The popup may be null when none was shown; the suggestions are cleared either way.
    popupWindow?.dismiss()
    clearSuggestions()
}
