/*
 * Binds the stream screen's views to StreamScreenModel and turns their clicks, touches and
 * visibility changes into StreamStore.ViewEvent dispatches. The init block wires the cast button,
 * click actions, swipe listeners, error callbacks and player listener once, then dispatches a
 * status change event. Each bind call recomputes the access and casting flags. It then either lays
 * out the regular screen with its placeholder, chat panel and player sizing, or strips the screen
 * down to the player or cast controls when a PiP flag is set or the player manager is attached.
 * isFullscreen carries state from bind to the fullscreen button.
 */
package app.stream.handlers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import controls.ControlsClickListener
import connection.ConnectionState
import app.chat.ChatSideLayout
import gesture.Side
import app.config.AppConfig
import app.channel.ChannelCoverType
import app.databinding.StreamLayoutBinding
import app.ext.requireContext
import app.util.AppUtils.setFragmentResult
import app.ui.AvatarBinder
import app.ui.DimenUtils
import app.ui.setDebouncedClickListener
import app.ui2.BaseBinder
import app.mvi2.MviView
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.vkplay.player.presentation.player.PlannedStreamTimerView
import live.vkplay.player.presentation.player.PlayerPlaceholderView
import live.sollevel.stream.domain.stream.store.StreamStore
import app.stream.state.StreamAction
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsControllerCompat
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext

@SuppressLint("ClickableViewAccessibility")
class StreamPresenter(
    host: () -> ViewBinding?,
    val args: ArgsCommon.BlogArgs,
    @JvmField
    val fragment: StreamFragment
) : BaseBinder<ViewBinding, StreamScreenModel, StreamStore.ViewEvent>(host), MviView<StreamScreenModel, StreamStore.ViewEvent> {

    @JvmField
    var lastOrientation = 0
    @JvmField
    var lastLayoutMode = 0
    @JvmField
    var chatSide: Side? = null
    @JvmField
    var wasPlayerVisible: Boolean = false
    /**
     * Copied from the model on every bind and read when the fullscreen button is tapped, so the
     * button acts on the last bound state.
     */
    @JvmField
    var isFullscreen: Boolean = false

    init {
        // When the host has no binding yet and returns null, nothing below runs: no listeners are
        // wired and no status event is sent.
        val binding = host() as StreamLayoutBinding?
        if (binding != null) {
            val controls = binding.playerControls
            val mediaRouteButton = controls.mediaRouteButton
            CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
            // Restricts the route picker to routes that support the remote playback control
            // category.
            mediaRouteButton.setRouteSelector(MediaRouteSelector.Builder().addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build())
            // The larger click area forwards taps to the route button's own chooser dialog.
            binding.castClickArea.setOnClickListener { mediaRouteButton.showDialog() }

            binding.background.setBackgroundColor(context.getColor(R.color.background))
            // The button is hidden whenever CastContext.getSharedInstance returns null.
            mediaRouteButton.visibility = if (CastContext.getSharedInstance() != null) View.VISIBLE else View.GONE
            // click listeners
            binding.back.setDebouncedClickListener(clickListener = HideControlsClickAction(this@StreamPresenter))
            binding.moreButton.setDebouncedClickListener(clickListener = StreamOfflineClickAction(this@StreamPresenter))
            binding.share.setDebouncedClickListener(clickListener = SettingsClickAction(this@StreamPresenter))
            binding.chromecastPlayButton.setDebouncedClickListener(clickListener = AvatarClickAction(this@StreamPresenter))
            // Unlike the other actions, this one receives the host lambda as well as this
            // presenter.
            binding.showOrHideChat.setDebouncedClickListener(clickListener = SwitchClickAction(host, this@StreamPresenter))

            controls.controlsClickListener = object : ControlsClickListener {
                override fun onScaleButtonClicked() = Unit

                // Expand shares the fullscreen path, while scale taps are ignored.
                override fun onExpandButtonClicked() = onFullscreenButtonClicked()

                // Toggles orientation: a fullscreen screen asks for vertical rotation and any
                // other asks for horizontal, using isFullscreen from the latest bind.
                override fun onFullscreenButtonClicked() = dispatchEvent(
                    if (isFullscreen) StreamStore.ViewEvent.ControlEvent.RotateVerticalEvent
                    else StreamStore.ViewEvent.ControlEvent.RotateHorizontalEvent
                )
            }
            binding.playerPlaceholder.setDebouncedClickListener(clickListener = PlaceholderClickAction(this@StreamPresenter))
            binding.streamPaused.setDebouncedClickListener(clickListener = ImageClickAction(this@StreamPresenter))

            // Each of the three views gets its own SwipeTouchListener instance bound to this
            // presenter.
            controls.setOnTouchListener(SwipeTouchListener(this@StreamPresenter))
            binding.streamPaused.setOnTouchListener(SwipeTouchListener(this@StreamPresenter))
            binding.playerPlaceholder.setOnTouchListener(SwipeTouchListener(this@StreamPresenter))

            binding.error.setOnRetryListener(RetryStreamAction(this@StreamPresenter))
            binding.error.setActionButtonListener(ReportStreamAction(this@StreamPresenter))
            // Mirrors control visibility into the store: showing the controls publishes ShowInfo,
            // and hiding them publishes HideInfo(false).
            controls.setVisibilityChangeListener { visible ->
                if (visible) {
                    dispatchEvent(StreamStore.ViewEvent.PublishEventInfo(StreamAction.ShowInfo.INSTANCE))
                } else {
                    dispatchEvent(StreamStore.ViewEvent.PublishEventInfo(StreamAction.HideInfo(false)))
                }
            }
            binding.stream.setListener(PlayerAttachListener(this@StreamPresenter, binding))
            // Sent once per construction, after every listener above is attached.
            dispatchEvent(StreamStore.ViewEvent.StreamStatusChangeEvent)
        }
    }

    /**
     * Going back first runs hideSystemBars, which dispatches BackEvent2 as its last step.
     */
    override fun navigateBack() {
        hideSystemBars()
    }

    /**
     * appCompatActivity is cast to StreamLayoutBinding, so bind works only with this screen's
     * layout binding; any other binding type throws ClassCastException.
     */
    override fun bind(appCompatActivity: ViewBinding, model: StreamScreenModel) {

        val binding = appCompatActivity as StreamLayoutBinding
        val state = model as StreamScreenModel
        // Stored for the fullscreen button listener that init sets up.
        isFullscreen = state.isFullScreen
        val fullScreen = isFullscreen
        val blog = state.blog
        val stream = blog?.stream
        val old = stream?.accessRestrictions
        val display = old?.display
        // access starts true and turns false only when blog, stream, restrictions and display all
        // exist, display is not allowed, and the args are not a record or moment. For example, a
        // live stream with display.allowed = false gets access = false, while the same
        // restrictions on record args keep access = true.
        var access = true
        if (blog != null && stream != null && old != null && display != null) {
            if (!display.allowed && !BlogArgsMapper.isRecordOrMomentArgs(args)) {
                access = false
            }
        }

        // castEnabled needs a cast status other than UNCONNECTED, plus access and recordAllowed.
        // casting additionally needs the stream online or an offline cover of LAST_RECORD. E.g.
        // connected, allowed and offline with an IMAGE cover gives castEnabled true but casting
        // false.
        val castEnabled = state.castStatus != ConnectionState.UNCONNECTED && access && state.recordAllowed
        val casting = castEnabled && (!state.isOffline || state.channelCoverType == ChannelCoverType.LAST_RECORD)
        val pipEnabled = state.internalPipEnabled
        val chromecastPipControls = binding.chromecastPipControls
        val chromecastControls = binding.chromecastControls
        val topButtonsLayout = binding.topButtonsLayout
        val switchContainer = binding.switchContainer
        val backButton = binding.back
        val infoContainer = binding.infoContainer
        val playerBackground = binding.playerBackground
        val placeholder = binding.playerPlaceholder
        val controls = binding.playerControls
        val playerView = binding.stream

        // Scratch variables reused below: chatSide holds a pixel width, lp and count hold the
        // current view's layout params, and userPlaceHolder holds a visibility value.
        var chatSide: Int
        var lp: ViewGroup.LayoutParams
        var count: ConstraintLayout.LayoutParams
        var userPlaceHolder: Int

        // ---- regular (non-PiP) layout, returns early
        if (!pipEnabled && !state.appPipEnabled && fragment.playerManager.isAttached != true) {
            playerView.visibility = View.VISIBLE
            playerBackground.setBackgroundColor(context.getColor(R.color.background))
            val errorView = binding.error
            val fatalErrorState = state.fullScreenError
            // A fullScreenError shows the error view and stops the player; without one, the error
            // view is hidden but playback is not restarted here.
            errorView.visibility = if (fatalErrorState != null) View.VISIBLE else View.GONE
            if (fatalErrorState != null) {
                errorView.setError(fatalErrorState)
                playerView.player?.stop()
            }
            controls.visibility = View.VISIBLE
            val paused = binding.streamPaused
            // The paused image stays hidden while offline, even when isStreamPaused is set.
            paused.visibility = if (state.isStreamPaused && !state.isOffline) View.VISIBLE else View.GONE
            // waiting means the record is still being processed: recordProcessState is "wait" and
            // a record server id is present.
            val waiting = state.recordProcessState == "wait" && state.recordServerId.isNotEmpty()
            // The placeholder shows for any blocking condition: the explicit placeholder flag, no
            // access, a record that is not allowed, any cast connection, or a record still
            // waiting.
            placeholder.visibility = if (state.placeholderVisible || !access || !state.recordAllowed || state.castStatus != ConnectionState.UNCONNECTED || waiting) View.VISIBLE else View.GONE
            // The placeholder type comes from the first matching case, in this order: forbidden
            // record, processing record, no access, offline without a last-record cover, then cast
            // connected. If none match, the previous type is left in place.
            if (!state.recordAllowed && state.recordServerId.isNotEmpty()) {
                val subscriptionLevelForRecord = state.subscriptionLevelForRecord
                // isForFollowers is true only for priority 0; a null subscription level gives
                // false and an empty name.
                val isSubLevel = subscriptionLevelForRecord?.priority == 0
                val name = subscriptionLevelForRecord?.name ?: ""
                placeholder.type = PlayerPlaceholderView.PlaceholderType.NotAllowedType(isRecord = true, isForFollowers = isSubLevel, subscriptionName = name)
            } else if (waiting) {
                placeholder.type = PlayerPlaceholderView.PlaceholderType.RecordBeingProcessedType
            } else if (!access) {
                val priority = state.blog?.stream?.subscriptionLevel?.priority == 0
                val name = state.blog?.stream?.subscriptionLevel?.name ?: ""
                placeholder.type = PlayerPlaceholderView.PlaceholderType.NotAllowedType(isRecord = false, isForFollowers = priority, subscriptionName = name)
            } else if (state.isOffline && state.channelCoverType != ChannelCoverType.LAST_RECORD) {
                val plannedTimerState = state.plannedTimerState
                val days = plannedTimerState?.days
                val hours = plannedTimerState?.hours
                val minutes = plannedTimerState?.minutes
                // No timer state gives NoneTimer, all three fields null gives StartSoonTimer, and
                // days alone gives DaysTimer. Any hour or minute gives DetailTimer with nulls as
                // 0; e.g. days=null, hours=3, minutes=null gives DetailTimer(0, 3, 0).
                val timerType = when {
                    plannedTimerState == null -> PlannedStreamTimerView.TimerType.NoneTimer
                    days == null && hours == null && minutes == null -> PlannedStreamTimerView.TimerType.StartSoonTimer
                    days != null && hours == null && minutes == null -> PlannedStreamTimerView.TimerType.DaysTimer(days)
                    else -> PlannedStreamTimerView.TimerType.DetailTimer(days ?: 0, hours ?: 0, minutes ?: 0)
                }
                // Only an IMAGE cover passes its URL; every other cover type passes an empty
                // string.
                val offlineImage = if (state.channelCoverType == ChannelCoverType.IMAGE) state.channelCoverImageUrl else ""
                placeholder.type = PlayerPlaceholderView.PlaceholderType.OfflineType(offlineImage, timerType)
            } else if (state.castStatus != ConnectionState.UNCONNECTED && blog != null) {
                placeholder.type = PlayerPlaceholderView.PlaceholderType.ChromecastConnectedType
            }

            val disclaimer = binding.disclaimerContainer
            disclaimer.visibility = if (state.disclaimerVisible) View.VISIBLE else View.GONE
            infoContainer.visibility = if (state.infoVisible) View.VISIBLE else View.GONE
            val isChatVisibility = state.chatVisible
            // In fullscreen, the chat panel shows only when chat is visible and the args are not a
            // record or moment; outside fullscreen it is always shown.
            if (fullScreen) {
                userPlaceHolder = if (isChatVisibility && !BlogArgsMapper.isRecordOrMomentArgs(args)) View.VISIBLE else View.GONE
                switchContainer.visibility = userPlaceHolder
            } else switchContainer.visibility = View.VISIBLE
            val topControlsVisible = state.topControlsVisible
            backButton.visibility = if (topControlsVisible) View.VISIBLE else View.GONE
            val shareButton = binding.share
            shareButton.visibility = if (topControlsVisible && access && state.recordAllowed) View.VISIBLE else View.GONE

            controls.setButtonsVisibility(fullScreen)
            backButton.visibility = if (topControlsVisible) View.VISIBLE else View.GONE
            topButtonsLayout.visibility = if (topControlsVisible) View.VISIBLE else View.GONE

            val moreButton = binding.moreButton
            moreButton.visibility = if (access && state.recordAllowed) View.VISIBLE else View.GONE
            shareButton.visibility = if (access && state.recordAllowed) View.VISIBLE else View.GONE
            val chatControlButton = binding.showOrHideChat
            // The chat toggle appears only in fullscreen and only for args that are not a record
            // or moment.
            chatControlButton.visibility = if (BlogArgsMapper.isRecordOrMomentArgs(args) || !fullScreen) View.GONE else View.VISIBLE
            chatControlButton.setImageResource(if (isChatVisibility) R.drawable.ic_hide_chat else R.drawable.ic_show_chat)

            // Called with the current fullscreen flag on each regular bind; the reduced layout
            // below calls it with false.
            ChatSideLayout.applyChatSide(fragment, fullScreen)
            lp = switchContainer.layoutParams
            count = lp as ConstraintLayout.LayoutParams
            // Fullscreen docks the chat panel to the parent top with a fixed width and frees its
            // start edge. Otherwise the panel spans the width (-1 is MATCH_PARENT) below
            // infoContainer.
            if (fullScreen) {
                if (state.chatExpanded) {
                    // The expanded chat width never shrinks: it is the larger of the portrait
                    // display width in px and the cached width, and the result is written back to
                    // the cache. E.g. a portrait width of 1080 px with a cache of 1200 keeps 1200.
                    chatSide = maxOf(DimenUtils.dpToPx(AppConfig.INSTANCE.realDisplayPortraitWidthDp), ChatSideLayout.cachedChatWidth)
                    ChatSideLayout.cachedChatWidth = chatSide
                } else {
                    chatSide = ChatSideLayout.defaultChatWidth
                }
                count.width = chatSide
                count.startToStart = ConstraintLayout.LayoutParams.UNSET
                count.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                count.topToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                count.width = -1
                count.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                count.topToTop = ConstraintLayout.LayoutParams.UNSET
                count.topToBottom = infoContainer.id
            }
            switchContainer.layoutParams = count

            lp = playerView.layoutParams
            count = lp as ConstraintLayout.LayoutParams
            // In fullscreen the player fills the height and ends where the chat panel starts.
            // Otherwise its height is the cast placeholder dimension while casting, or 0.5625 of
            // the screen width, e.g. 1080 px wide gives 607 px after toInt.
            if (fullScreen) {
                count.height = -1
                count.endToStart = switchContainer.id
            } else {
                count.height = if (casting) {
                    binding.requireContext().resources.getDimensionPixelSize(R.dimen.chromecast_placeholder_height)
                } else {
                    (binding.requireContext().resources.displayMetrics.widthPixels * 0.5625f).toInt()
                }
                count.endToStart = ConstraintLayout.LayoutParams.UNSET
            }
            playerView.layoutParams = count

            paused.setImageDrawable(
                binding.requireContext().let {
                    AppCompatResources.getDrawable(
                        it,
                        if (fullScreen) R.drawable.player_placeholder else R.drawable.player_placeholder_small
                    )
                }
            )
            // Loading adds a 15 px top padding to the player, since setPadding takes pixels.
            if (state.isLoading) {
                playerView.setPadding(0, 15, 0, 0)
            } else {
                playerView.setPadding(0, 0, 0, 0)
            }
            // The info container's height is set to WRAP_CONTENT (-2) on its existing params
            // object; the as? cast skips this when there are no params.
            val secondParams: Any? = infoContainer.layoutParams
            val infoParams: ViewGroup.LayoutParams? = secondParams as? ViewGroup.LayoutParams
            infoParams?.height = -2

            // Full chromecast controls need both casting and a blog; the PiP variant is always
            // hidden in this layout.
            chromecastControls.visibility = if (casting && blog != null) View.VISIBLE else View.GONE
            val castStatusIcon = if (state.castPlaybackStatus) R.drawable.ic_stop else R.drawable.ic_play
            binding.chromecastPlayButton.setImageResource(castStatusIcon)

            chromecastPipControls.visibility = View.GONE
            // Channel name and avatar come from the blog owner. Missing values fall back to an
            // empty string or false, while the avatar URL and garviVo may stay null.
            val orient = blog?.owner
            binding.channelNameView.setText(orient?.displayName)
            val orientName = orient?.garviVo
            val streamNickNameVal = stream?.streamNickName ?: ""
            val isVerified = stream?.isVerified ?: false
            val nickDisplayName = orient?.displayName ?: ""
            val avatarUrl = orient?.avatarUrl
            AvatarBinder.bindAvatar(streamNickNameVal, isVerified, orientName, nickDisplayName, avatarUrl, binding.avatar)

            // Returning here keeps the reduced layout below from running for a regular bind.
            return
        }

        // ------- always hide/view main button in pip or thumb -------
        backButton.visibility = View.GONE
        topButtonsLayout.visibility = View.GONE
        controls.visibility = View.GONE
        infoContainer.visibility = View.GONE
        switchContainer.visibility = View.GONE
        // The player wraps its content height and takes the full width, replacing the regular
        // sizing.
        lp = (playerView.layoutParams as ConstraintLayout.LayoutParams).apply { height = ViewGroup.LayoutParams.WRAP_CONTENT; width = ViewGroup.LayoutParams.MATCH_PARENT }
        playerView.layoutParams = lp
        // The chat side is forced to its non-fullscreen arrangement, whatever isFullScreen holds.
        ChatSideLayout.applyChatSide(fragment, false)

        chromecastControls.visibility = View.GONE
        // While casting, the video view and its background make way for the compact cast controls.
        // The placeholder is hidden only in that case and otherwise keeps its last visibility.
        playerView.visibility = if (casting) View.GONE else View.VISIBLE

        playerBackground.setBackgroundColor(context.getColor(if (casting) R.color.transparent else R.color.background))

        if (casting) {
            placeholder.visibility = View.GONE
        }
        chromecastPipControls.visibility = if (casting) View.VISIBLE else View.GONE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun hideSystemBars() {
        val orientationEvent = fragment.orientationEventListener
        // запрещаем эвент акселерометра
        orientationEvent.disable()
        // убираем клаву
        val bundle = Bundle.EMPTY
        setFragmentResult(bundle, fragment, "hide_keyboard")
        val activity = fragment.requireActivity()
        val window = activity.window
        val view = activity.window.decorView
        WindowInsetsControllerCompat(window, view).hide(7)
        dispatchEvent(StreamStore.ViewEvent.BackEvent2)
    }
}
