/*
 * Connects the stream screen's views to an MVI store: user input, player callbacks and error
 * buttons are turned into StreamStore actions through dispatch, and render applies each
 * StreamModel back to the views and their layout. The constructor wires every listener once and
 * then dispatches Retry. Touch handling keeps swipe state in fields across the MotionEvents of one
 * gesture: on phones, vertical drags change volume or brightness through the fragment. Render
 * switches between a full layout (full screen or inline, with chat/switch container) and a
 * stripped layout used when minimized, collapsed or in picture-in-picture. exitFullscreen is
 * shared by the back button and the player's full-screen button.
 */
package live.boosty.presentation.stream

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import base.MviViewBase
import com.dravotra.mvi.MviView
import com.dravotra.mvi.ScreenEffect
import com.bumptech.glide.Glide
import databinding.StreamBinding
import errors.reset
import founder.service.api.catalog.BlogStream
import fullscreen.FullScreenLayout
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.store.StreamStore
import live.boosty.presentation.dashboard.recentReleases.isTablet
import live.boosty.presentation.dashboard.recentReleases.requireContextOf
import live.boosty.presentation.dashboard.recentReleases.setFragmentResult
import live.boosty.presentation.glide.loadCover
import live.boosty.presentation.stream.utils.Swipe
import live.vkplay.app.R
import one.video.player.OneVideoPlayer
import one.video.vk.ui.views.VKVideoView
import p0.u0_2
import ui.click
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@SuppressLint("ClickableViewAccessibility")
class StreamViewImpl(
    override val bindingProvider: () -> StreamBinding,
    private val args: BlogArgs,
    private val fragment: StreamFragment
) : MviViewBase<StreamModel, StreamBinding>(bindingProvider), MviView<StreamModel> {

    /**
     * Swipe state of the gesture in progress, shared across touch events; null means no MOVE has
     * been seen since the last ACTION_DOWN.
     */
    private var currentSwipe: Swipe? = null
    /**
     * Touch-down position in view pixels, used as the origin for both direction detection and the
     * vertical drag distance.
     */
    private var swipeStartX = 0
    private var swipeStartY = 0

    init {
        with(bindingProvider()) {
            root.setBackgroundColor(context.getColor(R.color.background))
            error.reset()
            back.setOnClickListener { exitFullscreen() }
            syreVan.click { dispatch(StreamStore.Action.PublishEventInfo(StreamEvent.ControlsVisibilityEvent)) }
            streamPaused.click { dispatch(StreamStore.Action.PublishEventInfo(StreamEvent.ControlsVisibilityEvent)) }
            // The listener returns true for every event, so the view consumes all touches,
            // including on tablets where no gesture logic runs.
            stream.setOnTouchListener { v, event ->
                val isTablet = isTablet(context.resources)
                if (!isTablet) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Each new gesture starts without a swipe, so direction is decided
                            // afresh by its first MOVE.
                            currentSwipe = null
                            swipeStartX = event.x.toInt()
                            swipeStartY = event.y.toInt()
                        }
                        MotionEvent.ACTION_UP -> {
                            // A tap counts only if no MOVE event assigned a swipe state, even
                            // NONE, since touch-down; any movement therefore suppresses the click.
                            val canHandle = currentSwipe == null && v.isPressed
                            if (canHandle) {
                                dispatch(StreamStore.Action.PublishEventInfo(StreamEvent.ControlsVisibilityEvent))
                                v.performClick()
                                v.isPressed = false
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // The direction is fixed on the first MOVE; once NONE is chosen it
                            // stays until the next ACTION_DOWN, so small horizontal moves never
                            // turn into a swipe later.
                            when (currentSwipe) {
                                null -> {
                                    // set current
                                    currentSwipe = when {
                                        // Worked example: start x 300, current x 200 gives a
                                        // difference of 100; if that exceeds SCROLL_MOVE_THRESHOLD
                                        // the gesture is SWIPE_LEFT (finger moved left), a move
                                        // from 300 to 400 gives -100 and SWIPE_RIGHT, and
                                        // differences within the threshold either way give NONE.
                                        abs(swipeStartX - event.x) <= SCROLL_MOVE_THRESHOLD -> Swipe.NONE
                                        (swipeStartX - event.x) < SCROLL_MOVE_THRESHOLD -> Swipe.SWIPE_RIGHT
                                        (swipeStartX - event.x) > SCROLL_MOVE_THRESHOLD -> Swipe.SWIPE_LEFT
                                        else -> currentSwipe
                                    }
                                }
                                Swipe.SWIPE_LEFT -> {
                                    // Upward drags give a positive fraction of the player height:
                                    // start y 500, current y 300 on a 1000-pixel view gives 0.2,
                                    // shown as "20%". Left swipes drive volume.
                                    val percent = (swipeStartY - event.y.toInt()) / stream.height.toFloat()
                                    val minutes = fragment.changeVolume(percent)
                                    val value = "${(percent * 100).roundToInt()}%"
                                    // The Boolean returned by the fragment is passed with the
                                    // percentage text and also picks which visibility event is
                                    // published.
                                    dispatch(StreamStore.Action.UpdateScrolling(minutes, value))
                                    dispatch(
                                        StreamStore.Action.PublishEventInfo(if (minutes) StreamEvent.ControlsVisibilityEvent else StreamEvent.ChatVisibilityEvent)
                                    )
                                }
                                Swipe.SWIPE_RIGHT -> {
                                    // Same computation as the left swipe, but applied to
                                    // brightness.
                                    val percent = (swipeStartY - event.y.toInt()) / stream.height.toFloat()
                                    val minutes = fragment.changeBrightness(percent)
                                    val value = "${(percent * 100).roundToInt()}%"
                                    dispatch(StreamStore.Action.UpdateScrolling(minutes, value))
                                    dispatch(
                                        StreamStore.Action.PublishEventInfo(if (minutes) StreamEvent.ControlsVisibilityEvent else StreamEvent.ChatVisibilityEvent)
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                }
                true
            }
            // Retry expands in portal mode and otherwise publishes a record-changed event; both
            // paths then resume playback.
            error.onRetryListener = {
                dispatch(if (args.isPortalMode) StreamStore.Action.Expand else StreamStore.Action.PublishEventInfo(StreamEvent.RecordChangedEvent))
                dispatch(StreamStore.Action.Resume)
            }
            // The error view's action button minimizes the player before resuming.
            error.actionButtonListener = {
                dispatch(StreamStore.Action.Minimize)
                dispatch(StreamStore.Action.Resume)
            }
            share.click { dispatch(StreamStore.Action.Share(args.blogUrl)) }
            more.click { dispatch(StreamStore.Action.More) }

            val isTablet = isTablet(context.resources)
            // On phones the player's full-screen button leaves full screen the same way as the
            // back button; tablets keep the player's own handling.
            if (!isTablet) {
                stream.setOnFullScreenClickedListener { exitFullscreen() }
            }
            // Controls appearing publish ControlsVisibilityEvent; controls hiding publish
            // ChatVisibilityEvent.
            stream.setControlsVisibilityListener(VKVideoView.d_2 { visible ->
                dispatch(if (visible) StreamStore.Action.PublishEventInfo(StreamEvent.ControlsVisibilityEvent) else StreamStore.Action.PublishEventInfo(StreamEvent.ChatVisibilityEvent))
            })
            // Player callbacks are mapped onto store actions: a clicked pause, non-clicked pauses
            // carrying the current duration values, Play and PlayerLoaded.
            stream.h0.a.add(
                object : OneVideoPlayer.a_2 {
                    override fun B(player: OneVideoPlayer) {
                        // The second duration value is null when the view has no player attached.
                        dispatch(StreamStore.Action.Pause(clicked = true, duration = bindingProvider().stream.playerControl.f(), bindingProvider().stream.player?.h()))
                    }

                    override fun e(controls: one.video.player.a_2?) {
                        dispatch(StreamStore.Action.Pause(clicked = false, duration = bindingProvider().stream.playerControl.f(), bindingProvider().stream.player?.h()))
                    }

                    override fun o(event: one.video.player.exo.c_2?) {
                        // This callback only pauses for records; live streams ignore it.
                        if (args.isRecord) {
                            dispatch(StreamStore.Action.Pause(clicked = false, duration = bindingProvider().stream.playerControl.f(), bindingProvider().stream.player?.h()))
                        }
                    }

                    override fun a(player: OneVideoPlayer) {
                        dispatch(StreamStore.Action.Play())
                    }

                    override fun d(controls: one.video.player.a_2?) {
                        dispatch(StreamStore.Action.PlayerLoaded())
                    }

                    override fun w(player: OneVideoPlayer) {
                        // This pause carries no duration at all, unlike the other pause callbacks.
                        dispatch(StreamStore.Action.Pause(clicked = false, duration = null, durationMillis = null))
                    }
                }
            )

            // Dispatched once at construction, after all listeners above are attached.
            dispatch(StreamStore.Action.Retry)

            showChat.click { dispatch(StreamStore.Action.Subscribe) }
        }
    }

    /**
     * Rebuilds visibility and constraints from scratch on each model, so it must run on every
     * model change for the layout to stay consistent.
     */
    override fun render(binding: StreamBinding, model: StreamModel) {
        with(binding) {
            val isMinimized = model.isMinimized
            val showChat = showChat
            val backBtn = back
            val more = more
            val share = share
            val scrollContainer = switchContainer
            val infoContainer = infoContainer
            val streamContainer = stream
            // The full layout is used only when the player is neither minimized nor collapsed and
            // the activity is not in picture-in-picture; otherwise the stripped layout below is
            // applied.
            if (isMinimized.not() && model.isCollapsed.not() && fragment.pipManager.value.a.isInPictureInPictureMode.not()) {
                // The error view is visible exactly when the model carries an error.
                error.isVisible = model.error != null
                model.error?.let { error.setError(it).also { streamContainer.playerControl.b() } }
                streamPaused.isVisible = model.paused && model.releaseCover.not()
                syreVan.isVisible = model.isCover
                // The cover is loaded only when releaseCover is set, and the model's URL is used
                // only for image cover types.
                if (model.releaseCover) {
                    Glide.with(syreVan).loadCover(
                        if (model.channelCoverType == BlogStream.ChannelCoverType.IMAGE) model.coverUrl else ""
                    ).a0()
                        .r(R.drawable.stream_placeholder)
                        .into(syreVan)
                }
                disclaimerContainer.isVisible = model.isAgeAlertLabelVisible
                // Info is hidden in full screen, and also whenever the chat is not loading and no
                // cover is being released.
                infoContainer.isGone = (model.isChatLoading.not() && model.releaseCover.not()) || model.isFullScreen
                // In full screen the switch container shows only for live streams whose chat is
                // unavailable; inline it is always shown.
                scrollContainer.isVisible = model.isFullScreen.not() || (model.chatUnavailable && args.isRecord.not())
                showChat.isVisible =
                    model.chatUnavailable.not() && args.isRecord.not() && model.showBackButton && model.isFullScreen
                backBtn.isVisible = model.showBackButton
                share.isVisible = model.showBackButton
                more.isVisible = model.showBackButton && model.showMoreMenu.not()
                streamContainer.setFullScreen(model.isFullScreen)
                FullScreenLayout.setFullScreen(fragment, model.isFullScreen)

                with(scrollContainer.layoutParams as ConstraintLayout.LayoutParams) {
                    if (model.isFullScreen) {
                        // Full screen on phones with the switch shown uses the shorter screen
                        // side, never smaller than the cached width: a 1080x2340 display with
                        // cachedWidth 900 gives 1080 and stores 1080, so the cached width only
                        // grows.
                        width = if (model.showSwitch && isTablet(fragment.resources).not()) {
                            val metrics = requireContextOf().resources.displayMetrics
                            val maxWidth = max(min(metrics.widthPixels, metrics.heightPixels), FullScreenLayout.cachedWidth)
                            FullScreenLayout.cachedWidth = maxWidth
                            maxWidth
                        } else {
                            FullScreenLayout.fullWidth
                        }
                        // In full screen the container is pinned to the parent's top and detached
                        // from the info section; inline it spans the width below infoContainer.
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                    } else {
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = infoContainer.id
                    }
                    // Reassigning the params makes the view pick up the edited constraints.
                    scrollContainer.layoutParams = this
                }
                with(streamContainer.layoutParams as ConstraintLayout.LayoutParams) {
                    // Full screen places the stream beside the switch container at full height;
                    // inline it uses the fixed player height with no end constraint.
                    endToStart = if (model.isFullScreen) {
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                        scrollContainer.id
                    } else {
                        height = FullScreenLayout.playerHeight
                        ConstraintLayout.LayoutParams.UNSET
                    }
                    streamContainer.layoutParams = this
                }
                streamPaused.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContextOf(),
                        if (model.isFullScreen) R.drawable.player_placeholder else R.drawable.player_placeholder_small
                    )
                )
                // Share always receives the same top margin as the more button.
                with(more.layoutParams as ConstraintLayout.LayoutParams) {
                    topMargin = if (model.isFullScreen) {
                        FullScreenLayout.containerTopMargin
                    } else FullScreenLayout.controlsMargin
                    (share.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        topMargin
                }
                with(backBtn.layoutParams as ConstraintLayout.LayoutParams) {
                    topMargin = if (model.isFullScreen) {
                        FullScreenLayout.fullScreenControlsMargin
                    } else {
                        FullScreenLayout.controlsMargin
                    }
                }
                fragment.applySystemBarEffect(ScreenEffect.SystemBar.SystemBarColor(R.color.black))
                // The age layout adds a raw 15-pixel top padding to the content container;
                // otherwise only the stream's padding is cleared.
                if (model.isAgeLayout) {
                    contentContainer.setPadding(0, 15, 0, 0)
                } else {
                    streamContainer.setPadding(0, 0, 0, 0)
                }
                infoContainer.layoutParams?.apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            } else {
                // Stripped layout: default system bars, all overlay controls and side containers
                // gone, and the stream takes full width with wrapped height.
                fragment.applySystemBarEffect(ScreenEffect.SystemBar.Default)
                showChat.isGone = true
                infoContainer.isGone = true
                scrollContainer.isGone = true
                share.isGone = true
                more.isGone = true
                backBtn.isGone = true

                (streamContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    streamContainer.layoutParams = this
                }
                // Full screen is always turned off in this state, whatever the model's
                // isFullScreen says.
                FullScreenLayout.setFullScreen(fragment, false)
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun exitFullscreen() {
        // The orientation listener is disabled first so sensor rotation does not undo the forced
        // portrait.
        fragment.orientationEventListener.disable()
        setFragmentResult(Bundle.EMPTY, fragment, "hide_keyboard")
        if (isTablet(context.resources).not()) {
            with(fragment.requireActivity()) {
                // Requesting portrait and then LOCKED rotates the phone to portrait and then holds
                // that orientation.
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                requestedOrientation = SCREEN_ORIENTATION_LOCKED
                val decorView = window.decorView
                // The window helper is chosen by SDK level: one for 30 and above, another for 26
                // to 29, and a third below 26.
                val sdkInt = Build.VERSION.SDK_INT
                (if (sdkInt >= 30) u0_2.d_2(window)
                else if (sdkInt >= 26) u0_2.c_2(window, decorView) else u0_2.b_2(window, decorView)).e()
            }
        }
        // Back is dispatched on tablets and phones alike, after any orientation change.
        dispatch(StreamStore.Action.Back)
    }
}
