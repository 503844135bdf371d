/*
 * Handles screen-rotation, TV avatar and TV chat-mode view events for the stream store. It turns
 * each one into a published UI or navigation command, a dispatched store action, or an analytics
 * event. Rotation events publish the rotate effect first and log a click only when the state has a
 * blog. They then dispatch the full-screen flag, so the effect and the flag go out even with no
 * blog loaded. Events not listed here fall through with no effect.
 */
package live.sollevel.stream.domain.stream.store

import app.analytics.EventTracker
import content.ContentType
import live.vkplay.models.presentation.args.blog.ArgsCommon
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.config2.ConfigProvider
import chat.ChatTvState
import chattv.ChatTvStateStore

internal class ChangeViewModeHandler(
  configProvider: ConfigProvider,
  actions: Set<StreamEffectHandler>,
  effects: Set<StreamReducerStore>,
) : StoreContext<StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>(
  configProvider,
  actions,
  effects,
) {
  /** The TV chat mode kept by the info card's chat button (the factory's sharedPrefManager). */
  lateinit var chatTvStateStore: ChatTvStateStore

  /**
   * Rotation tracking reads state through the given context. chatTvStateStore must be assigned
   * before a ChangeChatStateEvent arrives, because reading a lateinit property before assignment
   * throws.
   */
  override suspend fun executeIntent(event: StreamStore.ViewEvent, context: ExecutorContext<StreamStore.State>) {
    when (event) {
      StreamStore.ViewEvent.ControlEvent.RotateHorizontalEvent -> {
        publish(StreamStore.StoreCommand.UiEffect.RotateHorizontal)
        context.getState().blog?.let { blog ->
          val stream = blog.stream
          EventTracker.trackEvent(
            EventTracker.Event("click", "change_to_horizontal", "Stream_page", stream?.title, null, null, "video", stream?.id?.toString(), null, null),
            "vkpl-myTracker",
          )
        }
        // Horizontal means full screen, so this passes true, while the vertical branch passes
        // false.
        dispatch(StreamStoreFactory.StoreAction.ChangeFullScreenState(true))
      }
      StreamStore.ViewEvent.ControlEvent.RotateVerticalEvent -> {
        publish(StreamStore.StoreCommand.UiEffect.RotateVertical)
        context.getState().blog?.let { blog ->
          val stream = blog.stream
          EventTracker.trackEvent(
            EventTracker.Event("click", "change_to_vertical", "Stream_page", stream?.title, null, null, "video", stream?.id?.toString(), null, null),
            "vkpl-myTracker",
          )
        }
        dispatch(StreamStoreFactory.StoreAction.ChangeFullScreenState(false))
      }
      is StreamStore.ViewEvent.TvEvent.OpenStream -> {
        throw NullPointerException()
      }
      is StreamStore.ViewEvent.TvEvent.AvatarClickEvent -> {
        // With no blog in state, no navigation command is published.
        state.blog?.let { blog ->
          publish(
            StreamStore.StoreCommand.NavigationCommand.OpenChannel(
              blogArgs = ArgsCommon.BlogArgs.BlogArgsDefault(
                blogUrl = blog.blogUrl,
                contentType = ContentType.STREAM,
                null,
              )
            )
          )
        }
      }
      StreamStore.ViewEvent.TvEvent.ChangeChatStateEvent -> {
        // The info card has kept the next chat mode: the chat shows in any mode but FULLSCREEN.
        val chatState = chatTvStateStore.loadState()
        // For example, a loaded FULLSCREEN mode dispatches ChangeChatState(FULLSCREEN, false),
        // while any other mode is dispatched with true.
        dispatch(StreamStoreFactory.StoreAction.ChangeChatState(chatState, chatState != ChatTvState.FULLSCREEN))
      }
      else -> {}
    }
  }
}
