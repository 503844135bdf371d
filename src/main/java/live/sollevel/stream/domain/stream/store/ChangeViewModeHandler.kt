package live.sollevel.stream.domain.stream.store

import app.analytics.EventTracker
import content.ContentType
import live.vkplay.models.presentation.args.blog.ArgsCommon
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.config2.ConfigProvider

internal class ChangeViewModeHandler(
  configProvider: ConfigProvider,
  actions: Set<Action<StreamStore.State, StreamStore.ViewEvent, StreamStoreFactory.StoreAction>>,
  effects: Set<Effect<StreamStore.ViewEvent, StreamStore.State, StreamStoreFactory.StoreAction>>,
) : StoreContext<StreamStore.ViewEvent, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>(
  configProvider = configProvider,
  actions = actions,
  effects = effects,
) {
  override suspend fun executeIntent(event: StreamStore.ViewEvent, getState: () -> StreamStore.State) {
    when (event) {
      // Horizontal rotation always ends in full screen, even when no blog is loaded and the click
      // goes untracked. The vertical branch mirrors it and always leaves full screen.
      StreamStore.ViewEvent.ControlEvent.RotateHorizontalEvent -> {
        command(StreamStore.StoreCommand.UiEffect.RotateHorizontalEffect)
        // Tracking needs a loaded blog, but the stream title and id may still be null here.
        getState().blog?.let { blog ->
          val stream = blog.stream
          EventTracker.track(
            EventTracker.Event("click", "change_to_horizontal", "Stream_page", stream?.title, videoType = "video", videoUuid = stream?.id),
            "vkpl-myTracker",
          )
        }
        // Runs after the rotate effect has been emitted.
        dispatch(StreamStoreFactory.StoreAction.ChangeFullScreenState(true))
      }
      StreamStore.ViewEvent.ControlEvent.RotateVerticalEvent -> {
        command(StreamStore.StoreCommand.UiEffect.RotateVerticalEffect)
        getState().blog?.let { blog ->
          val stream = blog.stream
          EventTracker.track(
            EventTracker.Event("click", "change_to_vertical", "Stream_page", stream?.title, videoType = "video", videoUuid = stream?.id),
            "vkpl-myTracker",
          )
        }
        dispatch(StreamStoreFactory.StoreAction.ChangeFullScreenState(false))
      }
      is StreamStore.ViewEvent.TvEvent.OpenStreamEvent -> {
        throw NullPointerException()
      }
      is StreamStore.ViewEvent.TvEvent.AvatarClickEvent -> {
        // With no blog loaded this event does nothing.
        state.blog?.let { blog ->
          command(
            StreamStore.StoreCommand.NavigationCommand.OpenChannelCommand(
              blogArgs = ArgsCommon.BlogArgs.BlogArgsDefault(
                blogUrl = blog.blogUrl,
                contentType = ContentType.STREAM,
                null,
              )
            )
          )
        }
      }
      else -> {}
    }
  }
}
