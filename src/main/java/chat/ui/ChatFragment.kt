/*
 * Hosts the stream chat screen. A ViewModel is built from the root fragment's dependency graph and
 * drives a ChatViewImpl. The fragment feeds that view events from the lifecycle, rotations, back
 * presses and fragment results. Two bindings read the same layout: the nullable one built by
 * ChatBindingFactory serves the fragment's own view work, and the chat view keeps its own. Results
 * from dialogs and other screens arrive on activity-level fragment-result keys, registered in
 * onViewCreated and again in onResume. Each result becomes a ChatStore event, a popup dismissal or
 * a back-stack pop, and state is read back from the store through small extension properties on
 * the chat view.
 */
package chat.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventTracker
import app.binding.notNullApply
import app.viewbinding.viewBinding
import com.dravotra.coroutines.DispatchersProvider as DispatcherProvider
import app.dashboard.adapters.AppUtils.Companion.getComponent as findComponent
import app.transition.bindFlow as collectTo
import app.mvi.ViewModelFactory
import app.mvi.ViewBinder
import app.mvi.viewBinding as viewImplLazy
import app.cast2.CastController
import app.text.clearEditable
import app.ui.LifecycleHandler
import app.ui.findRootFragment
import app.ui.hideIme
import androidx.viewbinding.ViewBindings.findChildViewById
import app.util.isTablet
import app.util.AppUtils
import app.chat.support.AnalyticsEvents
import app.di4.ChatComponent
import app.chat.support.ChatComponentHolder as ChatDependencies
import javax.inject.Inject
import live.vkplay.app.R
import binding.BannerPanel
import binding.EmojiPanel
import binding.ChatBinding as FragmentChatBinding
import binding.ReplyPanel
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.presentation.chat.ChatRecyclerView
import live.sollevel.commonui.dotsindicator.WormDotsIndicator
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.ButtonChestPoints
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.PointsCounter
import live.vkplay.commonui.views.RewardCost
import live.vkplay.commonui.views.SendButton
import live.vkplay.commonui.views.UiTextInput
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.boosty.presentation.stream.pelreza.chat.ChatViewImpl
import live.boosty.presentation.stream.pelreza.chat.ChatBindingFactory as ChatViewBindingFactory
import live.boosty.presentation.stream.garvozo.ViewerActionType
import live.sollevel.chatapi.channelpoints.RewardApi
import androidx.core.os.bundleOf
import content.ContentType
import app.ui.showSoftKeyboard
import android.widget.PopupWindow
import com.dravotra.core.strings.ResourceString
import live.vkplay.models.presentation.alertDialog.content.BlockUserAlertDialogType
import live.vkplay.models.presentation.alertDialog.content.ModeratorBanAlertDialogType
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelBanAlertDialogType
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelTimeoutAlertDialogType
import live.vkplay.models.presentation.alertDialog.content.ModeratorDeleteAllMessagesAlertDialogType
import live.vkplay.models.presentation.alertDialog.content.ModeratorTimeoutAlertDialogType

class ChatFragment : BaseChatFragment<ChatViewImpl>() {

    /**
     * The store is this fragment's own viewModelStore. The factory reaches the chat dependencies
     * through the root fragment, so the fragment must sit under a root that provides
     * ChatDependencies. The arguments and flag set below only reach a newly created ViewModel; one
     * already in the store is returned as it is.
     */
    val viewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class,
        { viewModelStore },
        {
            val builder = findComponent(ChatDependencies::class.java, findRootFragment()).chatComponentBuilder()
            // initialArgs throws when the arguments lack ChatArgs, so a fragment started without
            // them fails here, on first access to the ViewModel.
            builder.chatArgs = initialArgs()
            // Phones in portrait take the flag from the arguments, everything else is fullscreen
            builder.notifyEnabled = (
                if (!isTablet(resources) && resources.configuration.orientation != ORIENTATION_LANDSCAPE) {
                    // Example: a phone in portrait with isTv false gets false; the same phone
                    // turned to landscape gets true, as does any tablet.
                    initialArgs().isTv
                } else {
                    true
                }
            )
            // The built chat component supplies the provider that the factory uses to create
            // ChatViewModel.
            ViewModelFactory(findComponent(ChatComponent::class.java, builder.build()).viewModelProvider())
        }
    )

    /**
     * Built on first access. Its construction reads viewLifecycleOwner, which throws while the
     * fragment has no view, so first use must fall inside the view's lifetime. The chat binding is
     * passed as a function, so it is read each time the view asks for it rather than captured
     * once.
     */
    val viewImpl: ChatViewImpl by viewImplLazy {
        ChatViewImpl(
            requireActivity().applicationContext,
            viewLifecycleOwner,
            dispatchers,
            LifecycleHandler(viewLifecycleOwner),
            { chatViewBinding },
            streamPlayerManagerRepository,
        )
    }

    /**
     * The ViewModel itself serves as the binder between store and view; a ViewModel that is not a
     * ViewBinder fails here with a ClassCastException.
     */
    override fun createBinder() = viewModel as ViewBinder<ChatViewImpl>

    override fun createView() = viewImpl

    /**
     * Nullable, so lifecycle callbacks that run without a view go through ?. or notNullApply
     * instead of failing.
     */
    private val binding: FragmentChatBinding? by viewBinding(ChatBindingFactory::bind)

    // The chosen chat view (ChatViewImpl) reads the chat layout through its own binding
    private val chatViewBinding by viewBinding(ChatViewBindingFactory)

    /**
     * Hands out the same nullable binding the fragment works with, so callers must handle null.
     */
    fun getChatBinding(): FragmentChatBinding? = binding

    // The store's state, which the chat view does not keep
    private val ChatViewImpl.state get() = viewModel.store.state as ChatStore.State
    /**
     * A missing blog or stream counts as not live.
     */
    private val ChatViewImpl.isStreamLive get() = state.blog?.stream?.isLive == true
    /**
     * True while the store reports the smiles as visible; the hide_smiles listener acts on this
     * value.
     */
    private val ChatViewImpl.isHideSmiles get() = state.smilesState.isVisible
    private fun ChatViewImpl.getRewardState() = state.pointsState
    /**
     * Null when no reward is waiting, and handleAction then does nothing.
     */
    private val ChatStore.State.PointsState.messageRewardForActivation get() = currentReward

    // The chat view's one popup is the suggestions' popup over the input
    private class PopupHolder(val popupWindow: PopupWindow?) {
        /**
         * Does nothing when the suggestions currently hold no popup.
         */
        fun dismissUserMessagePopup() {
            popupWindow?.dismiss()
        }
    }

    /**
     * Creates a new holder on every read, so it wraps whatever popup the suggestions hold at that
     * moment.
     */
    private val ChatViewImpl.popupHolder get() = PopupHolder(suggestDelegate.popupWindow)

    /**
     * A confirmed alert: a block goes to the store as is, a moderator's action with its confirmation text; the
     * alert then leaves the router.
     */
    private fun ChatViewImpl.confirm(type: Parcelable?) {
        // Only the six alert types below act. Any other value, null included, returns before the
        // back stack is touched. Each display name is formatted into its string resource at this
        // point, so the confirmation text is fixed when the user confirms.
        when (type) {
            is BlockUserAlertDialogType -> dispatch(ChatStore.Event.BlockAuthor(type.userId, type.displayName))
            is ModeratorBanAlertDialogType -> dispatch(
                ChatStore.Event.ModerationEvent.Ban(type.userId, ResourceString.Raw(getString(R.string.user_banned, type.displayName)))
            )
            is ModeratorCancelBanAlertDialogType -> dispatch(
                ChatStore.Event.ModerationEvent.CancelBan(type.userId, ResourceString.Raw(getString(R.string.user_ban_canceled, type.displayName)))
            )
            is ModeratorDeleteAllMessagesAlertDialogType -> dispatch(
                ChatStore.Event.ModerationEvent.DeleteAllMessages(
                    type.userId, ResourceString.Raw(getString(R.string.all_messages_deleted, type.displayName))
                )
            )
            is ModeratorTimeoutAlertDialogType -> dispatch(
                ChatStore.Event.ModerationEvent.AssignTimeout(
                    type.userId, type.timeoutDuration, ResourceString.Raw(getString(R.string.timeout_assign, type.displayName))
                )
            )
            is ModeratorCancelTimeoutAlertDialogType -> dispatch(
                ChatStore.Event.ModerationEvent.CancelTimeout(
                    type.userId, type.isByStream, ResourceString.Raw(getString(R.string.timeout_canceled, type.displayName))
                )
            )
            else -> return
        }
        // The alert's yes only dismisses its dialog: the router drops its screen too, or shows it again
        AppUtils.popBackStack(viewModel.modo)
    }

    /**
     * A result another screen hands the chat: a viewer's card action, or a reward to write a
     * message with (which then takes the input's focus and the keyboard).
     */
    private fun ChatViewImpl.handleAction(action: Parcelable?) {
        // Without an else branch, null or an unmatched Parcelable does nothing. GoToChannel goes
        // out as an activity-level result under go_to_channel, carrying stream blog args for the
        // URL. A mention is inserted at the input's current selection start.
        when (action) {
            is ViewerActionType.GoToChannel -> requireActivity().supportFragmentManager.setFragmentResult(
                "go_to_channel",
                bundleOf("go_to_channel" to ArgsCommon.BlogArgs.BlogArgsDefault(action.blogUrl, ContentType.STREAM, null)),
            )
            is ViewerActionType.Mention -> dispatch(
                ChatStore.Event.SetMention(chatViewBinding.textMessage.selectionStart, action.authorId, action.displayName)
            )
            is ViewerActionType.Unblock -> dispatch(ChatStore.Event.UnblockAuthor(action.authorId))
            is ViewerActionType.Reply -> dispatch(ChatStore.Event.Reply(action.message))
            is RewardApi.Reward -> {
                dispatch(ChatStore.Event.ActivateRewardWithMessage(action))
                chatViewBinding.textMessage.apply {
                    requestFocus()
                    showSoftKeyboard()
                }
            }
        }
    }

    /**
     * Last orientation seen, so onConfigurationChanged reacts only when the orientation really
     * changes; onViewCreated sets it from the current configuration.
     */
    private var orientation = 1

    /**
     * Before forwarding the back press, the callback disables itself. Otherwise the dispatcher
     * would route the press straight back into this callback. It enables itself again afterwards.
     * While the emoji block or the reward shop is visible, it sends HideBottomBlocks instead of
     * leaving.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Both blocks' visibility comes from the views themselves. With no binding, both count
            // as hidden, and the press leaves the screen.
            if (!(binding?.emojiPanel?.smilesBlock?.isVisible == true)
                && !(binding?.replyPanel?.shopRewards?.isVisible == true)
            ) {
                isEnabled = false
                activity?.onBackPressed()
                isEnabled = true
                return
            }
            viewImpl.dispatch(ChatStore.Event.HideBottomBlocks)
        }
    }

    /**
     * Both injected fields must be set before viewImpl is first built, because its construction
     * reads them and an unset lateinit throws.
     */
    @Inject
    lateinit var streamPlayerManagerRepository: CastController

    @Inject
    lateinit var dispatchers: DispatcherProvider

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Example: a phone turning to landscape sends UpdateIsFullscreen(true), and turning back
        // to portrait sends the isTv flag. This is the same rule the ViewModel received as
        // notifyEnabled when it was created.
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation
            // Any keyboard opened for the emoji search is closed on each rotation.
            binding?.emojiPanel?.smilesSearchInput?.hideIme()
            viewImpl.dispatch(ChatStore.Event.UpdateIsFullscreen(isTablet(resources) || newConfig.orientation == ORIENTATION_LANDSCAPE || initialArgs().isTv))
        }
    }

    override fun onDestroyView() {
        // Detaches the list's adapter and clears the input's text while the binding is still
        // there, before super tears the view down.
        binding.notNullApply {
            messageList.adapter = null
            clearEditable(mentionInput.text)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        registerResultListeners()
    }

    override fun onPause() {
        super.onPause()
        // On pause one points counter is hidden and the other shown; without a view nothing
        // changes.
        binding.notNullApply {
            pointsCounter.isVisible = false
            secondPointsCounter.isVisible = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start begins with the bottom blocks closed, whatever was open before the fragment
        // stopped.
        viewImpl.dispatch(ChatStore.Event.HideBottomBlocks)
    }

    override fun onStop() {
        // The suggestions popup is dismissed before super.onStop, so no popup window stays on
        // screen past the stop.
        viewImpl.popupHolder.popupWindow?.dismiss()
        super.onStop()
    }

    /**
     * The property's getter would otherwise get the JVM name getTrackingInfo, clashing with the
     * override below; the JvmName keeps the two apart.
     */
    @get:JvmName("trackingInfoByLazy")
    private val trackingInfo: EventTracker.Event by lazy {
        // Evaluated once, on first use, so the live state at that moment decides the event for the
        // rest of the fragment's life.
        if (viewImpl.isStreamLive) {
            AnalyticsEvents.PAGE_IMPRESSION_MENTIONS_CHAT
        } else {
            AnalyticsEvents.PAGE_IMPRESSION_STREAM_CHAT
        }
    }

    override fun getTrackingInfo() = trackingInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orientation = resources.configuration.orientation
        // Actions emitted by the ViewModel are handed to a ChatLabelHandler bound to this
        // fragment.
        collectTo(viewModel.actions, ChatLabelHandler(this))
        // Registered here and again in onResume; FragmentManager keeps one listener per key, so a
        // repeat replaces the old listener rather than adding another.
        registerResultListeners()
    }

    // Reads the chat arguments, failing when the fragment was started without them
    private fun initialArgs(): ArgsCommon.ChatArgs {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle
        // at all.
        val bundle = requireArguments()
        // The typed getParcelable exists from API 33 on; older versions use the untyped call with
        // a safe cast, so a value of another type reads as null.
        val args = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("BUNDLE_INITIAL_ARGS", ArgsCommon.ChatArgs::class.java)
        } else {
            bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? ArgsCommon.ChatArgs
        }
        // A missing value and a value of the wrong type both end in this IllegalArgumentException.
        return args ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
    }

    private fun registerResultListeners() {
        // The listeners sit on the activity's FragmentManager, so a result set under these keys by
        // any fragment of the activity reaches this one. With this fragment as owner, each fires
        // only while it is at least started and is removed once it is destroyed.
        requireActivity().supportFragmentManager.apply {
            setFragmentResultListener("hide_keyboard", this@ChatFragment) { _, _ ->
                if (isAdded) {
                    // Closing the keyboard also closes the suggestions popup, but only while the
                    // fragment is added.
                    viewImpl.popupHolder.popupWindow?.dismiss()
                }
            }
            // When the fragment is added and the stream is not live, the block is hidden only if
            // the store says the smiles are visible. In every other case, with the stream live or
            // the fragment not added, each part of the emoji panel is hidden unconditionally and
            // Hide is still dispatched.
            setFragmentResultListener("hide_smiles", this@ChatFragment) { _, _ ->
                if (isAdded && !viewImpl.isStreamLive) {
                    if (viewImpl.isHideSmiles) {
                        binding?.emojiPanel?.smilesBlock?.isVisible = false
                        viewImpl.dispatch(ChatStore.Event.SmileEvent.Hide)
                    }
                } else {
                    binding?.emojiPanel?.apply {
                        smilesBlock.isVisible = false
                        smilesCancelButton.isVisible = false
                        smilesSearch.isVisible = false
                        smilesSearchIcon.isVisible = false
                    }
                    viewImpl.dispatch(ChatStore.Event.SmileEvent.Hide)
                }
            }
            // The action is read under the same key as the result; a missing value is skipped.
            setFragmentResultListener("VIEWER_ACTION_RESULT_KEY", this@ChatFragment) { _, result ->
                result.getParcelable<ViewerActionType?>("VIEWER_ACTION_RESULT_KEY")
                    ?.let {
                        viewImpl.handleAction(it)
                    }
            }
            // The positive alert result carries the dialog type, which confirm turns into a store
            // event and a back-stack pop.
            setFragmentResultListener("positive_result_key_alert_dialog", this@ChatFragment) { _, result ->
                viewImpl.confirm(result.getParcelable<Parcelable>("positive_result_key_alert_dialog"))
            }
            // An empty listener still takes the negative result, so it is delivered and not left
            // waiting for a later listener.
            setFragmentResultListener("negative_result_key_alert_dialog", this@ChatFragment) { _, _ -> }
            // checkNotNull throws IllegalStateException when the result holds no string under this
            // key. The event is dispatched even when the fragment is not added; only the popup
            // dismissal checks isAdded.
            setFragmentResultListener("delete_message_dialog_closed", this@ChatFragment) { key, result ->
                viewImpl.dispatch(ChatStore.Event.DeleteMessageDialogClosed(checkNotNull(result.getString(key))))
                if (isAdded) {
                    viewImpl.popupHolder.dismissUserMessagePopup()
                }
            }
            // A reward picked elsewhere takes the same path as one handed over directly: dispatch,
            // then focus and keyboard on the chat input.
            setFragmentResultListener("activate_reward_with_message", this@ChatFragment) { _, result ->
                result.getParcelable<RewardApi.Reward?>("activate_reward_with_message")
                    ?.let {
                        viewImpl.handleAction(it)
                    }
            }

            // Replays the store's current reward through handleAction; when none is set, nothing
            // happens.
            setFragmentResultListener("reward_activated", this@ChatFragment) { _, _ ->
                viewImpl.handleAction(viewImpl.getRewardState().messageRewardForActivation)
            }
            setFragmentResultListener("CHAT_REPORT_REASON_DIALOG_POSITIVE_KEY", this@ChatFragment) { _, _ ->
                if (isAdded) {
                    // A confirmed report reason closes the suggestions popup while the fragment is
                    // added.
                    viewImpl.popupHolder.dismissUserMessagePopup()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback goes to the dispatcher of the activity reached through the grandparent
        // fragment; without a grandparent, none is added. Passing this fragment as owner makes the
        // callback active only while the fragment is started and removes it on destroy.
        parentFragment?.parentFragment?.requireActivity()?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    companion object {
        /**
         * Same value as Configuration.ORIENTATION_LANDSCAPE; the fragment compares configuration
         * orientations against it.
         */
        private const val ORIENTATION_LANDSCAPE = 2
    }

    object ChatBindingFactory {
        /**
         * Looks up every required child of the chat layout by id. A missing child ends in
         * missingView, and a child of the wrong type fails its cast with a ClassCastException.
         * Some lookups keep no result: those views only have to exist.
         */
        fun bind(view: View): FragmentChatBinding {
            val accessDivider: View = findChildViewById(view, R.id.access_divider)
                ?: missingView(view, R.id.access_divider)
            val accessIcon = findChildViewById(view, R.id.access_icon) as ImageView?
                ?: missingView(view, R.id.access_icon)
            val animationCount = findChildViewById(view, R.id.animation_count) as PointsCounter?
                ?: missingView(view, R.id.animation_count)
            val bannerIndicator = findChildViewById(view, R.id.banner_indicator) as WormDotsIndicator?
                ?: missingView(view, R.id.banner_indicator)
            val bannerPager = findChildViewById(view, R.id.banner_pager) as ViewPager2?
                ?: missingView(view, R.id.banner_pager)
            val buttonScroll = findChildViewById(view, R.id.button_scroll) as ImageButton?
                ?: missingView(view, R.id.button_scroll)
            val chatMessages = findChildViewById(view, R.id.chat_messages) as ChatRecyclerView?
                ?: missingView(view, R.id.chat_messages)
            val chestButton = findChildViewById(view, R.id.chest_button) as ButtonChestPoints?
                ?: missingView(view, R.id.chest_button)
            val clear = findChildViewById(view, R.id.clear) as IconButton?
                ?: missingView(view, R.id.clear)
            findChildViewById(view, R.id.ic_reply) as ImageView?
                ?: missingView(view, R.id.ic_reply)
            val inputChat = findChildViewById(view, R.id.input_chat) as UiTextInput?
                ?: missingView(view, R.id.input_chat)
            val inputOverlayClickableArea: View = findChildViewById(view, R.id.input_overlay_clickable_area)
                ?: missingView(view, R.id.input_overlay_clickable_area)
            val inputOverlayText = findChildViewById(view, R.id.input_overlay_text) as TextView?
                ?: missingView(view, R.id.input_overlay_text)
            findChildViewById(view, R.id.layout_chat_barrier) as Barrier?
                ?: missingView(view, R.id.layout_chat_barrier)
            val layoutCounters = findChildViewById(view, R.id.layout_counters) as FrameLayout?
                ?: missingView(view, R.id.layout_counters)
            val layoutInputChat = findChildViewById(view, R.id.layout_input_chat) as ConstraintLayout?
                ?: missingView(view, R.id.layout_input_chat)

            // The reward message panel is a nested block. Its children are searched inside it, and
            // its root, which must be a LinearLayout, fills both root slots of BannerPanel.
            val messageForRewardView: View = findChildViewById(view, R.id.message_for_reward)
                ?: missingView(view, R.id.message_for_reward)
            val rewardClose = findChildViewById(messageForRewardView, R.id.close) as ImageView?
                ?: missingView(messageForRewardView, R.id.close)
            findChildViewById<View>(messageForRewardView, R.id.divider_mid)
                ?: missingView(messageForRewardView, R.id.divider_mid)
            findChildViewById<View>(messageForRewardView, R.id.divider_top)
                ?: missingView(messageForRewardView, R.id.divider_top)
            val messageForRewardRoot = messageForRewardView as LinearLayout
            val rewardCost = findChildViewById(messageForRewardView, R.id.reward_cost) as RewardCost?
                ?: missingView(messageForRewardView, R.id.reward_cost)
            val titleReward = findChildViewById(messageForRewardView, R.id.title_reward) as TextView?
                ?: missingView(messageForRewardView, R.id.title_reward)
            val messageForReward = BannerPanel(messageForRewardRoot, rewardClose, messageForRewardRoot, rewardCost, titleReward)

            val messagesEmpty = findChildViewById(view, R.id.messages_empty) as TextView?
                ?: missingView(view, R.id.messages_empty)
            val pointsCounter = findChildViewById(view, R.id.points_counter) as PointsCounter?
                ?: missingView(view, R.id.points_counter)
            val replayMessageContainer = findChildViewById(view, R.id.replay_message_container) as ConstraintLayout?
                ?: missingView(view, R.id.replay_message_container)
            val replyAuthor = findChildViewById(view, R.id.reply_author) as TextView?
                ?: missingView(view, R.id.reply_author)
            val replyClose = findChildViewById(view, R.id.reply_close) as ImageView?
                ?: missingView(view, R.id.reply_close)
            val replyMessage = findChildViewById(view, R.id.reply_message) as TextView?
                ?: missingView(view, R.id.reply_message)
            val sendAction = findChildViewById(view, R.id.send) as SendButton?
                ?: missingView(view, R.id.send)
            findChildViewById(view, R.id.send_barrier) as Barrier?
                ?: missingView(view, R.id.send_barrier)
            val shimmer = findChildViewById(view, R.id.shimmer) as ShimmerLayout?
                ?: missingView(view, R.id.shimmer)

            // The rewards shop follows the same pattern: its children are searched inside it, and
            // its ConstraintLayout root fills both root slots of ReplyPanel.
            val shopRewardsView: View = findChildViewById(view, R.id.shop_rewards)
                ?: missingView(view, R.id.shop_rewards)
            val shopRewardsRoot = shopRewardsView as ConstraintLayout
            val shopName = findChildViewById(shopRewardsView, R.id.name) as TextView?
                ?: missingView(shopRewardsView, R.id.name)
            val rewardsList = findChildViewById(shopRewardsView, R.id.rewards_list) as RecyclerView?
                ?: missingView(shopRewardsView, R.id.rewards_list)
            val shopShimmer = findChildViewById(shopRewardsView, R.id.shimmerlayout) as ShimmerLayout?
                ?: missingView(shopRewardsView, R.id.shimmerlayout)
            val shopCloseIcon = findChildViewById(shopRewardsView, R.id.shop_close_icon) as AppCompatImageView?
                ?: missingView(shopRewardsView, R.id.shop_close_icon)
            val shopTitleDivider: View = findChildViewById(shopRewardsView, R.id.shop_title_divider)
                ?: missingView(shopRewardsView, R.id.shop_title_divider)
            val shopRewards = ReplyPanel(
                shopRewardsRoot, shopRewardsRoot, shopName, rewardsList, shopShimmer, shopCloseIcon, shopTitleDivider
            )

            val slowmodeCooldown = findChildViewById(view, R.id.slowmode_cooldown) as ProgressBar?
                ?: missingView(view, R.id.slowmode_cooldown)
            val smile = findChildViewById(view, R.id.smile) as IconButton?
                ?: missingView(view, R.id.smile)

            // The smiles block is built the same way, with its ConstraintLayout root passed twice
            // to EmojiPanel, followed by its search views.
            val smilesBlockView: View = findChildViewById(view, R.id.smiles_block)
                ?: missingView(view, R.id.smiles_block)
            val smilesBlockRoot = smilesBlockView as ConstraintLayout
            val smilesCancelButton = findChildViewById(smilesBlockView, R.id.smiles_cancel_button) as TextView?
                ?: missingView(smilesBlockView, R.id.smiles_cancel_button)
            val smilesCloseIcon = findChildViewById(smilesBlockView, R.id.smiles_close_icon) as AppCompatImageView?
                ?: missingView(smilesBlockView, R.id.smiles_close_icon)
            val smilesList = findChildViewById(smilesBlockView, R.id.smiles_list) as RecyclerView?
                ?: missingView(smilesBlockView, R.id.smiles_list)
            val smilesSearch = findChildViewById(smilesBlockView, R.id.smiles_search) as Group?
                ?: missingView(smilesBlockView, R.id.smiles_search)
            findChildViewById<View>(smilesBlockView, R.id.smiles_search_divider)
                ?: missingView(smilesBlockView, R.id.smiles_search_divider)
            val smilesSearchIcon = findChildViewById(smilesBlockView, R.id.smiles_search_icon) as AppCompatImageView?
                ?: missingView(smilesBlockView, R.id.smiles_search_icon)
            val smilesSearchInput = findChildViewById(smilesBlockView, R.id.smiles_search_input) as EditText?
                ?: missingView(smilesBlockView, R.id.smiles_search_input)
            val smilesBlock = EmojiPanel(
                smilesBlockRoot, smilesBlockRoot, smilesCancelButton, smilesCloseIcon, smilesList,
                smilesSearch, smilesSearchIcon, smilesSearchInput
            )

            val textMessage = findChildViewById(view, R.id.text_message) as MentionAutoCompleteTextView?
                ?: missingView(view, R.id.text_message)
            // The arguments are positional, so this order must match the ChatBinding constructor;
            // the root view itself must be a ConstraintLayout.
            return FragmentChatBinding(
                view as ConstraintLayout,
                accessDivider,
                accessIcon,
                animationCount,
                bannerIndicator,
                bannerPager,
                buttonScroll,
                chatMessages,
                chestButton,
                clear,
                inputChat,
                inputOverlayClickableArea,
                inputOverlayText,
                layoutCounters,
                layoutInputChat,
                messageForReward,
                messagesEmpty,
                pointsCounter,
                replayMessageContainer,
                replyAuthor,
                replyClose,
                replyMessage,
                sendAction,
                shimmer,
                shopRewards,
                slowmodeCooldown,
                smile,
                smilesBlock,
                textMessage
            )
        }

        // A required child is missing: report it by the resource name of its id
        private fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
