/*
 * Suspend mapping from StreamStore.State to StreamScreenModel that reads each state flag once and
 * never suspends. Nullable strings become empty strings, missing access restrictions count as
 * fully shown, and an unknown cover type falls back to DEFAULT. The model's derived fields
 * therefore have values even before a blog or record exists.
 */
package app.stream.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.channel.ChannelCoverType;
import connection.ConnectionState;
import chat.ChatTvState;
import app.stream.handlers.StreamScreenModel;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.stream.domain.stream.store.StreamStore;

/**
 * Преобразует состояние стора в модель экрана
 *
 */
@DebugMetadata(c = "live.sollevel.stream.presentation.tv.stream.TvStreamBinder$stateToModel$1", f = "TvStreamBinder.kt", l = {}, m = "invokeSuspend")
public final class StateToModelFunction extends SuspendLambda implements Function2<StreamStore.State, Continuation<? super StreamScreenModel>, Object> {
    public Object state;

    public StateToModelFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own copy holding the state, so the shared instance in TvStreamBinder
        // is left untouched.
        StateToModelFunction stateToModelFunction = new StateToModelFunction(2, continuation);
        stateToModelFunction.state = obj;
        return (Continuation<Unit>) (Continuation) stateToModelFunction;
    }

    @Override
    public final Object invoke(StreamStore.State state, Continuation<? super StreamScreenModel> continuation) {
        return ((StateToModelFunction) (Object) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        StreamStore.State state = (StreamStore.State) this.state;
        boolean loading = state.isLoading();
        boolean buttonsInfoVisible = state.getButtonsInfoEnable();
        // Info buttons show during loading even when disabled: isLoading true with
        // getButtonsInfoEnable false still gives true.
        boolean buttonInfoVisible = loading || buttonsInfoVisible;
        boolean isOffline = state.isStreamOffline();
        FullScreenError error = state.getFullScreenError();
        boolean isShowDisclaimer = state.getDisclaimerVisible();
        boolean isFullscreen = state.isFullScreen();
        boolean isPause = state.isStreamPaused();
        boolean chatVisible = state.getChatVisible();
        Blog blog = state.getBlog();
        // Without a blog, the viewer is never treated as owner.
        boolean isOwner = blog != null ? blog.isOwner : false;
        boolean isInternalPip = state.getInternalPipEnabled();
        boolean isPictureInPicture = state.getAppPipEnabled();
        boolean isFullscreenChatOpened = state.getChatExpanded();
        Record record = state.getRecord();
        // A missing record or server id becomes "", so this model field never holds null.
        String recordId = record != null ? record.getServerId() : null;
        if (recordId == null) {
            recordId = "";
        }
        // Needs both flags: a stream that is offline but has getSyreVanVisible false gives false.
        boolean isWriteOfflineMessage = isOffline && state.getSyreVanVisible();
        AccessRestrictions restrictions;
        AccessRestrictions.Display display;
        boolean recordIsFullyShow;
        // Defaults to true. Only a record whose restrictions and display are both present can make
        // it false, through getAllowed.
        if (record != null && (restrictions = record.getAccessRestrictions()) != null && (display = restrictions.getDisplay()) != null) {
            recordIsFullyShow = display.getAllowed();
        } else {
            recordIsFullyShow = true;
        }
        // Unlike the strings around it, the subscription level stays null when there is no record.
        SubscriptionLevelForContent subscriptionLevelRecord = record != null ? record.subscriptionLevelRecord : null;
        String processState = record != null ? record.processState : null;
        String processState2 = processState != null ? processState : "";
        String channelCoverImageUrl = blog != null ? blog.getChannelCoverImageUrl() : null;
        String avatar = channelCoverImageUrl != null ? channelCoverImageUrl : "";
        String coverTypeValue = blog != null ? blog.getChannelCoverType() : null;
        // The value is compared with DEFAULT, LAST_RECORD and IMAGE in that order. A null value,
        // for example a blog without a cover type, or any other string maps to DEFAULT.
        ChannelCoverType channelCoverType = Intrinsics.areEqual(coverTypeValue, ChannelCoverType.DEFAULT.getValue()) ? ChannelCoverType.DEFAULT : Intrinsics.areEqual(coverTypeValue, ChannelCoverType.LAST_RECORD.getValue()) ? ChannelCoverType.LAST_RECORD : Intrinsics.areEqual(coverTypeValue, ChannelCoverType.IMAGE.getValue()) ? ChannelCoverType.IMAGE : ChannelCoverType.DEFAULT;
        ChatTvState fullscreenChatState = state.getFullscreenChatState();
        ConnectionState castStatus = state.getCastStatus();
        boolean castPlaybackStatus = state.getCastPlaybackStatus();
        StreamStore.State.PlannedTimerState plannedTimerState = state.getPlannedTimerState();
        // Arguments are positional. The derived buttonInfoVisible goes second and the raw
        // buttonsInfoVisible fourth, so swapping them changes the model without any error.
        return new StreamScreenModel(loading, buttonInfoVisible, error, buttonsInfoVisible, isOffline, isShowDisclaimer, isFullscreen, isPause, chatVisible, isOwner, isInternalPip, isPictureInPicture, isWriteOfflineMessage, isFullscreenChatOpened, avatar, channelCoverType, blog, recordId, recordIsFullyShow, subscriptionLevelRecord, processState2, fullscreenChatState, castStatus, castPlaybackStatus, plannedTimerState);
    }
}
