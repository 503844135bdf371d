/*
 * Connects StreamStore to the stream screen. Actions from the view pass straight to the store, and
 * each store state is mapped to a StreamModel for rendering. Store effects take one of two paths.
 * Report and ShareAction open screens through modo and send nothing. Every other effect becomes a
 * StreamUiEvent on the output channel.
 */
package live.boosty.presentation.stream

import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import com.dravotra.mvi.store.EventChannel
import d5.f_2
import founder.service.api.catalog.BlogStream
import live.boosty.domain.stream.store.StreamStore
import live.boosty.presentation.Screens
import live.boosty.presentation.common.chooseoption.content.StreamOptionsBottomSheetType
import live.boosty.presentation.dashboard.recentReleases.openScreen

class StreamBinder(
    streamStore: StreamStore,
    dispatchersProvider: DispatchersProvider,
    private val modo: f_2
) : DefaultBinder<
            StreamStore.Action,
            StreamStore.State,
            StreamStore.Effect,
            StreamModel,
            StreamUiEvent
            >(streamStore, dispatchersProvider, 0) {

    // handleLabel sends every converted UI event here, one per effect, except the two that
    // navigate.
    val output = EventChannel<StreamUiEvent>(0)

    // Identity mapping: the view already emits StreamStore.Action values, so no translation is
    // needed.
    override val eventToIntent: suspend (StreamStore.Action) -> StreamStore.Action = { it }

    // Buttons show while loading even if buttonsInfoEnable is false, but the stream counts as
    // active only once loading ends. For example, buttonsInfoEnable=false and isLoading=true gives
    // isShowButtons=true and isStreamActive=false. With true and false, both are true.
    override val stateToModel: suspend (StreamStore.State) -> StreamModel = { state ->
        with(state) {
            // With no blog loaded, isMyChannel is false and channelImageUrl is empty. srcOffline
            // also needs syreVanVisible, so an offline stream alone does not set it.
            StreamModel(
                isLoading = isLoading,
                isShowButtons = buttonsInfoEnable || isLoading,
                fullScreenError = fullScreenError,
                isStreamActive = buttonsInfoEnable && !isLoading,
                buttonsInfoEnable = buttonsInfoEnable,
                isStreamOffline = isStreamOffline,
                disclaimerVisible = disclaimerVisible,
                isFullScreen = isFullScreen,
                isStreamPaused = isStreamPaused,
                chatVisible = chatVisible,
                isMyChannel = blog?.isOwner ?: false,
                enabledInternalPip = internalPipEnabled,
                enabledAppPictureInPicture = appPipEnabled,
                isEnabledScreenRecording = isRecordingEnabled,
                srcOffline = isStreamOffline && syreVanVisible,
                channelImageUrl = blog?.channelCoverImageUrl.orEmpty(),
                // Missing or unknown cover types fall back to DEFAULT
                offlineImageType = when (blog?.channelCoverType) {
                    // channelCoverType holds a raw value, and each branch matches it against an
                    // enum constant's value to recover the constant.
                    BlogStream.ChannelCoverType.DEFAULT.value -> BlogStream.ChannelCoverType.DEFAULT
                    BlogStream.ChannelCoverType.LAST_RECORD.value -> BlogStream.ChannelCoverType.LAST_RECORD
                    BlogStream.ChannelCoverType.IMAGE.value -> BlogStream.ChannelCoverType.IMAGE
                    else -> BlogStream.ChannelCoverType.DEFAULT
                }
            )
        }
    }

    // Navigation labels open screens directly; all others are sent to the view as UI events
    override fun handleLabel(label: StreamStore.Effect) {
        // As an expression, the when must cover every effect. Branches that navigate return from
        // the function, so output.send below is skipped for them.
        val event = when (label) {
            // Argument-free effects map one-to-one to UI events of the same name.
            StreamStore.Effect.Dismiss -> StreamUiEvent.Dismiss
            StreamStore.Effect.ScrollToTop -> StreamUiEvent.ScrollToTop
            StreamStore.Effect.OpenDonation -> StreamUiEvent.OpenDonation
            StreamStore.Effect.ShowMore -> StreamUiEvent.ShowMore
            StreamStore.Effect.ShowChat -> StreamUiEvent.ShowChat
            StreamStore.Effect.Finish -> StreamUiEvent.Finish
            StreamStore.Effect.OpenChat -> StreamUiEvent.OpenChat
            StreamStore.Effect.OpenSubscribe -> StreamUiEvent.OpenSubscribe
            StreamStore.Effect.Exit -> StreamUiEvent.Exit
            is StreamStore.Effect.GoToTheChannel -> {
                // The channel always opens as a live blog (isRecord=false), and portal mode and
                // records tab keep their false defaults.
                val blogArgs = BlogArgs(
                    blogUrl = label.blogUrl,
                    isRecord = false,
                )
                StreamUiEvent.GoToTheChannel(blogArgs)
            }

            is StreamStore.Effect.StreamStatus -> {
                // Only the offline flag is forwarded.
                StreamUiEvent.StreamStatus(offline = label.isOffline)
            }

            is StreamStore.Effect.ShowSuccess -> StreamUiEvent.ShowSuccess(label.description)
            is StreamStore.Effect.ShowError -> StreamUiEvent.ShowError(label.description)
            is StreamStore.Effect.Share -> StreamUiEvent.Share(label.link)
            is StreamStore.Effect.Report -> {
                // The options sheet receives whether the blog is blocked.
                val params = StreamOptionsBottomSheetType(isBlocked = label.isBlocked)
                modo.openScreen(Screens.OptionsBottomSheet(arguments = params))
                // Returning here means no UI event is emitted for a report.
                return
            }

            is StreamStore.Effect.ShareAction -> {
                // The share-actions screen receives the effect's blog object as its argument.
                modo.openScreen(Screens.ShareStreamActions(arguments = label.blog))
                return
            }

            is StreamStore.Effect.PlayStream -> StreamUiEvent.PlayStream(
                videoObject = label.videoObject,
                hasStreamDataChanged = label.hasStreamDataChanged,
                timeCode = label.timeCode
            )

            is StreamStore.Effect.ReloadPlayer -> {
                // Unlike PlayStream, a reload forwards only the video object, with no time code or
                // data-changed flag.
                StreamUiEvent.ReloadPlayer(videoObject = label.videoObject)
            }

            is StreamStore.Effect.ChangeEnabledBack -> {
                // Passes through whether the screen's back callback should be enabled.
                StreamUiEvent.ChangeEnabledBack(backCallbackEnabled = label.backCallbackEnabled)
            }
        }
        // Only reached by effects that did not navigate.
        output.send(event)
    }

}
