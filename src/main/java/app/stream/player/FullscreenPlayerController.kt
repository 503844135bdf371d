/*
 * Drives a fullscreen TV stream screen from StreamScreenModel updates and D-pad input. At
 * construction it hides the system bars, wires key and focus listeners on the player, error view,
 * click target and quality list, then dispatches a stream status event. Each bind first passes the
 * model to three StreamModelDispatcher instances, which can update this controller's state through
 * their listeners. It then sets progress, chat, error and placeholder views from the model. The
 * isHidden flag gates focusPlayer and refreshPlayer, and keyboardVisible changes how navigateBack
 * behaves.
 */
package app.stream.player

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.ui2.BaseBinder
import chat.ChatTvState
import app.stream.databinding.StreamBinding as StreamPlayerBinding
import extensions.context
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.blog.BlogArgsMapper.isRecordArgs
import live.vkplay.player.presentation.player.PlayerPlaceholderView
import live.sollevel.stream.domain.stream.store.StreamStore
import app.mvi2.MviView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.sollevel.player.presentation.player.PlayerItem
import app.player.adapter.PlayerItemContentsDiff
import app.player.adapter.PlayerItemDiffCallback
import app.player.adapter.QualityDelegateBinding
import app.player.adapter.QualityItemFilter
import app.player.adapter.QualityViewHolderFactory
import app.player.adapter.TitleDelegateBinding
import app.player.adapter.TitleItemFilter
import app.player.adapter.TitleViewHolderFactory
import dashboard.categories.ParentViewInflater
import app.stream.handlers.StreamScreenModel
import app.ui.createDiffItemCallback
import app.ui.setDebouncedClickListener
import app.binding.notNullApply
import androidx.fragment.app.setFragmentResult

/**
 * Acts as both the view binder and the MVI view. The binding is read through propertyReference on
 * every call, so each method does nothing when it returns null.
 */
@SuppressLint("UnsafeOptInUsageError")
class FullscreenPlayerController(
    propertyReference: () -> StreamPlayerBinding?,
    @JvmField
    val blogArgs: ArgsCommon.BlogArgs,
    @JvmField
    val fragment: TvStreamFragment
) : BaseBinder<StreamPlayerBinding, StreamScreenModel, StreamStore.ViewEvent>(propertyReference), MviView<StreamScreenModel, StreamStore.ViewEvent> {

    /**
     * Each of the three dispatchers holds a single listener. The listener is built with this
     * controller, so rendering a model through it can change fields such as isHidden before bind
     * reaches the view work below.
     */
    val statusDelegate: StreamModelDispatcher = StreamModelDispatcher()
        .apply {
            listeners.add(OnlineStateListener(this@FullscreenPlayerController))
        }
    val chatDelegate: StreamModelDispatcher = StreamModelDispatcher().apply {
        listeners.add(FullScreenErrorListener(this@FullscreenPlayerController))
    }

    val placeholderDelegate: StreamModelDispatcher =
        StreamModelDispatcher().apply {
            listeners.add(DisclaimerVisibilityListener(this@FullscreenPlayerController))
        }
    @JvmField
    val adapter: AsyncListDifferDelegationAdapter<PlayerItem> =
        run {
            val qualityItemSelectedHandler = QualityItemSelectedHandler(this@FullscreenPlayerController)
            val playerSpeedSelectedHandler = PlayerSpeedSelectedHandler(this@FullscreenPlayerController)
            val requestFocusAction = RequestFocusAction(this@FullscreenPlayerController)

            AsyncListDifferDelegationAdapter(
                createDiffItemCallback<PlayerItem>(PlayerItemDiffCallback.INSTANCE, PlayerItemContentsDiff.INSTANCE),
                adapterDelegateViewBinding<PlayerItem.TitleItem, PlayerItem, ViewBinding>(
                    viewBinding = TitleViewHolderFactory.INSTANCE as (LayoutInflater, ViewGroup) -> ViewBinding,
                    block = TitleDelegateBinding.INSTANCE as AdapterDelegateViewBindingViewHolder<PlayerItem.TitleItem, ViewBinding>.() -> Unit,
                    on = TitleItemFilter(3) as (PlayerItem, List<PlayerItem>, Int) -> Boolean,
                    layoutInflater = ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater
                ),
                adapterDelegateViewBinding<PlayerItem, PlayerItem, ViewBinding>(
                    viewBinding = QualityViewHolderFactory.INSTANCE as (LayoutInflater, ViewGroup) -> ViewBinding,
                    on = QualityItemFilter(3) as (PlayerItem, List<PlayerItem>, Int) -> Boolean,
                    layoutInflater = ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
                    block = QualityDelegateBinding(
                        requestFocusAction,
                        playerSpeedSelectedHandler,
                        qualityItemSelectedHandler,
                    ) as AdapterDelegateViewBindingViewHolder<PlayerItem, ViewBinding>.() -> Unit
                )
            )
        }

    /**
     * Starts hidden, so focusPlayer and refreshPlayer do nothing until something sets this to
     * false: OnlineStateListener sets it to each new model's isOffline.
     */
    var isHidden: Boolean = true

    /**
     * Read by navigateBack. While it is true, a back press leaves the player even if the controls
     * are fully visible.
     */
    var keyboardVisible = false

    @JvmField
    var disclaimerVisible = false

    /**
     * All wiring happens only if the binding exists at construction time; with a null binding no
     * listeners are attached and no status event is sent.
     */
    init {
        (propertyReference() as StreamPlayerBinding?)?.apply binding@{
            // Hide the system bars for immersive playback
            val window = fragment.requireActivity().window
            // On API 29 and up the insets controller hides the system bars. Below that, the
            // immersive flag is ORed in so any flags already set on the decor view are kept.
            if (Build.VERSION.SDK_INT >= 29) {
                WindowInsetsControllerCompat(window, window.decorView)
                    .hide(WindowInsetsCompat.Type.systemBars())
            } else {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE
            }
            // Posted instead of called directly, so the info container's height is read after a
            // layout pass rather than while it may still be 0.
            player.post {
                updatePlayerTopMargin()
            }
            player.setOnKeyListener(PlayerKeyListener(this@FullscreenPlayerController))
            player.back.apply {
                setBackgroundResource(R.drawable.tv_focusable_stroke_button_background)
                // Unlike the other listeners here, this one gets the binding rather than the
                // controller.
                setOnKeyListener(FollowButtonKeyListener(this@binding))
                // Moving focus onto the back button shows the controls again, unless the player is
                // hidden.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        refreshPlayer()
                    }
                }
            }
            player.onlineProgress.apply {
                // Both progress bars send their keys through handleKeyEvent, so pressing center on
                // a bar toggles playback instead of being passed on.
                setOnKeyListener { _, keyCode, event -> handleKeyEvent(keyCode, event) }
                setOnFocusChangeListener(ProgressFocusListener(this@binding, player.onlineProgress))
            }
            player.recordProgress.apply {
                setOnKeyListener { _, keyCode, event -> handleKeyEvent(keyCode, event) }
                // Selection mirrors focus so the record bar can style its focused state.
                setOnFocusChangeListener { _, hasFocus ->
                    isSelected = hasFocus
                }
            }
            error.apply {
                onRetryListener = ReloadStreamAction(this@FullscreenPlayerController)
                actionButtonListener = LoadInitialStateAction(this@FullscreenPlayerController) as () -> Unit
            }
            clickTarget.setDebouncedClickListener(
                debounceFromTheBeginning = false,
                clickListener = HideQualityChoiceAction(this, this@FullscreenPlayerController) as (View) -> Unit
            )
            background.setBackgroundColor(context.getColor(R.color.background))
            // The adapter is attached before the status event below is dispatched.
            recycler.adapter = adapter

            dispatchEvent(StreamStore.ViewEvent.StreamStatusChangeEvent)

            // The player's event listener is attached last, after every other view is wired.
            player.setListener(PlayerEventForwarder(this@FullscreenPlayerController))
        }
    }

    /**
     * Keeps the player's controls clear of the info bar laid over the player's top: their top
     * margin is the info container's height, which is 0 until it has been laid out.
     */
    private fun StreamPlayerBinding.updatePlayerTopMargin() {
        player.controlLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = player.infoContainer.height
        }
    }

    /**
     * Consumes only the ACTION_DOWN of center or play/pause. It returns true even when the binding
     * is null, and ACTION_UP or any other key returns false so the caller can handle it. For
     * example, pressing center while playing flashes with true, pauses, then refreshes the
     * controls.
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        if ((event.action == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))) {
            (binding.invoke() as StreamPlayerBinding?)?.run {
                if (player.player?.isPlaying == true) {
                    player.flashPlayPauseIcon(true)
                    player.player?.pause()
                } else {
                    player.flashPlayPauseIcon(false)
                    player.player?.play()
                }
                refreshPlayer()
            }
            return true
        }
        return false
    }

    /**
     * Shows the controls before requesting focus, so focus lands on a visible player. Does nothing
     * while isHidden is true.
     */
    fun focusPlayer() {
        (binding.invoke() as StreamPlayerBinding?)?.run {
            if (!isHidden) {
                player.showControls()
                player.requestFocus()
            }
        }
    }

    fun refreshPlayer() {
        (binding.invoke() as StreamPlayerBinding?)?.run {
            if (!isHidden) {
                player.showControls()
            }
        }
    }

    /**
     * Back works in two stages. When the controls are fully visible and no keyboard is open, the
     * first press only hides the controls. Otherwise it sends the hide_keyboard fragment result
     * and then BackEvent2.
     */
    override fun navigateBack() {
        binding.invoke().notNullApply {
            if (player.controlsIsFullyVisible && !keyboardVisible) {
                player.hideControls()
            } else {
                // Close the keyboard and leave the player
                fragment.setFragmentResult("hide_keyboard", Bundle.EMPTY)
                dispatchEvent(StreamStore.ViewEvent.BackEvent2)
            }
        }
    }

    override fun bind(viewBinding: StreamPlayerBinding, model: StreamScreenModel) {
        viewBinding as StreamPlayerBinding
        model as StreamScreenModel
        // The three dispatchers render in this order before any view below is touched.
        chatDelegate.render(model)
        statusDelegate.render(model)
        placeholderDelegate.render(model)

        val hasError = model.fullScreenError != null

        viewBinding.player.apply {
            // The player is released on every bind whose model is offline, not only on the first
            // offline change.
            if (model.isOffline) {
                this.release()
            }
            // Record args show the record bar and time, and other args show the online bar. All
            // three are hidden when offline or while the disclaimer is visible. For example,
            // record args with an online model and no disclaimer show the record bar and time and
            // hide the online bar.
            val isRecord = isRecordArgs(blogArgs)
            recordProgressLayout.isVisible =
                isRecord && !model.isOffline && !model.disclaimerVisible
            timeTextLayout.isVisible = isRecord && !model.isOffline && !model.disclaimerVisible
            onlineProgressLayout.isVisible =
                !isRecord && !model.isOffline && !model.disclaimerVisible
            back.isVisible = !model.isOffline
            // When offline, the switch container fills the screen below the info bar. For example,
            // a 1080 px display with a 120 px info container gives a height of 960.
            if (model.isOffline) {
                switchContainer.apply {
                    updateLayoutParams {
                        height = context.resources.displayMetrics.heightPixels -
                            viewBinding.player.infoContainer.height
                    }
                    isVisible = true
                }
            } else {
                switchContainer.isVisible = false
            }
        }

        // The transparent chat overlay needs the chat visible, the transparent state, online, no
        // disclaimer and no error.
        val chatTransparentVisible: Boolean =
            model.fullscreenChatState == ChatTvState.CHAT_TRANSPARENT && model.chatVisible &&
                !model.isOffline && !model.disclaimerVisible && !hasError
        // Offline live streams move the controls to the top. Records and online streams keep them
        // at the bottom.
        viewBinding.player.controlLayout.setVerticalGravity(
            if (model.isOffline &&
                !isRecordArgs(blogArgs)
            ) Gravity.TOP else Gravity.BOTTOM
        )

        // The FULLSCREEN chat state hides the chat container, while the transparent state still
        // counts as visible.
        val chatVisible: Boolean = model.chatVisible && !model.isOffline && !model.disclaimerVisible && !hasError &&
                model.fullscreenChatState != ChatTvState.FULLSCREEN

        // In transparent mode the video's end is pinned to stream_layout's end, so the video runs
        // under the chat. The controls are padded by the chat width so they stay clear of the
        // overlay. Otherwise the video ends at the chat's start and the padding is cleared.
        if (chatTransparentVisible) {
            ConstraintSet().let {
                it.clone(viewBinding.root)
                it.connect(
                    R.id.video_view,
                    ConstraintSet.END,
                    R.id.stream_layout,
                    ConstraintSet.END,
                    0
                )
                it.applyTo(viewBinding.root)
            }

            viewBinding.chatContainer.setBackgroundColor(
                ContextCompat.getColor(viewBinding.context, R.color.chatTransparentBackground)
            )
            val chatViewWidth = viewBinding.context.resources.getDimensionPixelSize(R.dimen.tv_chat_width)
            viewBinding.player.controlLayout.setPadding(0, 0, chatViewWidth, 0)
        } else {
            ConstraintSet().let {
                it.clone(viewBinding.root)
                it.connect(
                    R.id.video_view,
                    ConstraintSet.END,
                    R.id.chat_container,
                    ConstraintSet.START,
                    0
                )
                it.applyTo(viewBinding.root)
            }
            viewBinding.chatContainer.setBackgroundColor(
                ContextCompat.getColor(viewBinding.context, R.color.backgroundGray)
            )

            viewBinding.player.controlLayout.setPadding(0, 0, 0, 0)
        }

        viewBinding.chatContainer.isVisible = chatVisible

        // The error value is replaced only when non-null. When it is null the view is just hidden
        // and keeps its last error.
        with(viewBinding.error) {
            isVisible = hasError
            model.fullScreenError?.let {
                error = it
            }
        }

        // As written, this is true only for non-record args whose stream display is explicitly not
        // allowed. A null anywhere in the chain makes it false.
        val recordAccessDenied = model.blog?.stream?.accessRestrictions?.display?.allowed == false &&
            (!isRecordArgs(blogArgs))

        // Processing means the state string is "wait" and a record server id is present.
        val recordBeingProcessed =
            model.recordProcessState == "wait" &&
                model.recordServerId.isNotEmpty()

        val recordNotAllowed = !model.recordAllowed && model.recordServerId.isNotEmpty()

        // Types are chosen in priority order: not allowed, then being processed, then access
        // denied. If none apply, the previous type is kept.
        with(viewBinding.player.placeholderView) {
            isVisible = recordAccessDenied || !model.recordAllowed || recordBeingProcessed

            if (recordNotAllowed) {
                // A missing subscription level gives an empty name and isForFollowers false, since
                // a null priority is not 0.
                type = (
                    PlayerPlaceholderView.PlaceholderType.NotAllowedType(
                        subscriptionName = model.subscriptionLevelForRecord?.name ?: "",
                        isRecord = true,
                        isForFollowers = model.subscriptionLevelForRecord?.priority == 0
                    )
                )
            } else if (recordBeingProcessed) {
                type = PlayerPlaceholderView.PlaceholderType.RecordBeingProcessedType
            } else if (recordAccessDenied) {
                // A level priority of 0 marks the placeholder as for followers.
                val isPromo = model.blog?.stream?.subscriptionLevel?.priority == 0
                type = (
                    PlayerPlaceholderView.PlaceholderType.NotAllowedType(
                        subscriptionName = model.blog?.stream?.subscriptionLevel?.name ?: "",
                        isRecord = false,
                        isForFollowers = isPromo
                    )
                )
            }
        }
    }
}
