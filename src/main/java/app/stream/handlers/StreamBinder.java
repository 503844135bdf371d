/*
 * Connects the stream store to the screen in three ways. stateToModel turns each store state into
 * a StreamScreenModel. eventToIntent passes view events through unchanged. onLabel routes each
 * store command either to a StreamEvent on the label channel or to a navigator screen. Both
 * mapping functions are single instances created in the constructor and returned to the base
 * binder on request. Commands that match no branch are ignored. The StreamEvent types emitted here
 * are the ones StreamLabelHandler reacts to.
 */
package app.stream.handlers;

import android.graphics.Bitmap;

import com.dravotra.core.strings.ResourceString;

import content.ContentType;
import app.channel.ChannelCoverType;
import app.config2.ConfigProvider;
import app.mvi.MviBinder;
import events.ChannelEmitter;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import navigation2.DialogScreenFactory;
import navigation2.ReportReasonScreenFactory;
import navigation2.ReviewScreenFactory;
import navigation2.StudioScreenFactory;
import playback.PlayStreamArgs;
import connection.ConnectionState;
import chat.ChatTvState;
import media.MediaSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.studio.StudioArgs;
import live.sollevel.models.domain.video.TimeCode;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.chooseOptions.content.StreamOptionsBottomSheetType;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.boosty.presentation.Screens.ShareStreamActions;

/**
 * Binds {@link StreamStore} to the stream screen: maps the state to {@link StreamScreenModel}
 * and store labels to {@link StreamEvent}s or navigation.
 */
public final class StreamBinder extends MviBinder<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand, StreamStore.ViewEvent, StreamScreenModel, StreamPresenter> {
    /**
     * The screen factories and the navigator are read only inside onLabel, for commands that open
     * sheets or dialogs instead of emitting events.
     */
    public final ReviewScreenFactory reviewScreens;
    public final DialogScreenFactory commonDialogScreens;
    public final StudioScreenFactory studioScreens;
    public final ReportReasonScreenFactory reportReasonScreen;
    public final Modo navigator;
    /**
     * One instance is reused for every state. Its invoke builds a fresh copy through create, so
     * the shared object carries no per-call state.
     */
    public final StateToModelContinuation stateToModelFunction;
    public final EventToIntentContinuation eventToIntentFunction;
    /**
     * Carries each StreamEvent that onLabel produces. Navigation commands bypass it.
     */
    public final ChannelEmitter<StreamEvent> labelChannel;

    @DebugMetadata(c = "live.vkplay.stream.presentation.stream.StreamBinder$stateToModel$1", f = "StreamBinder.kt", l = {}, m = "invokeSuspend")
    final class StateToModelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object state;

        public StateToModelContinuation(Continuation<? super StateToModelContinuation> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object value, Object completion) {
            return ((StateToModelContinuation) (Object) create((StreamStore.State) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            StateToModelContinuation continuation = new StateToModelContinuation((Continuation) completion);
            continuation.state = value;
            return (Continuation<Unit>) (Continuation) continuation;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            StreamStore.State current = (StreamStore.State) this.state;
            // Without a blog the key stays null, which leaves the cover type at DEFAULT below.
            Blog blog = current.getBlog();
            String coverKey;
            if (blog != null) {
                coverKey = blog.getChannelCoverType();
            } else {
                coverKey = null;
            }
            // Resolve the blog's cover type key, falling back to DEFAULT
            ChannelCoverType coverType = ChannelCoverType.DEFAULT;
            // The key is compared with DEFAULT, then LAST_RECORD, then IMAGE. For example, a key
            // equal to LAST_RECORD's value yields LAST_RECORD, while null or any unknown string
            // stays DEFAULT.
            if (!Intrinsics.areEqual(coverKey, coverType.getValue())) {
                ChannelCoverType candidate = ChannelCoverType.LAST_RECORD;
                if (!Intrinsics.areEqual(coverKey, candidate.getValue())) {
                    candidate = ChannelCoverType.IMAGE;
                    if (Intrinsics.areEqual(coverKey, candidate.getValue())) {
                        coverType = candidate;
                    }
                } else {
                    coverType = candidate;
                }
            }
            boolean loading = current.isLoading();
            boolean finished = current.getButtonsInfoEnable();
            boolean loadingOrFinished = finished || loading;
            int lastRecordCover = coverType == ChannelCoverType.LAST_RECORD ? 1 : 0;
            StreamBinder.this.getClass();
            // With a LAST_RECORD cover, useCover follows getButtonsInfoEnable. Otherwise it is
            // true whenever the keyboard is hidden.
            boolean useCover = lastRecordCover != 0 ? finished : !current.isKeyboardVisible();
            boolean online = current.isStreamOffline();
            // When isStreamOffline() is true, showCover uses useCover; otherwise it uses
            // getButtonsInfoEnable. It is always false in full screen. Example: offline, DEFAULT
            // cover, keyboard hidden, not full screen gives useCover true and showCover true.
            boolean showCover = (online ? useCover : finished) && !current.isFullScreen();
            FullScreenError error = current.getFullScreenError();
            // The locals are passed by position to StreamScreenModel, so their order, not their
            // names, decides which model field each getter fills. For example, menuOpen holds
            // getDisclaimerVisible(), blocked holds isFullScreen() and fullscreen holds
            // isStreamPaused().
            boolean menuOpen = current.getDisclaimerVisible();
            boolean blocked = current.isFullScreen();
            boolean fullscreen = current.isStreamPaused();
            boolean subscribed = current.getChatVisible();
            Blog channel = current.getBlog();
            // True only when a blog exists and its isOwner field is set.
            boolean followed = channel != null ? channel.isOwner : false;
            boolean chatEnabled = current.getInternalPipEnabled();
            boolean notifications = current.getAppPipEnabled();
            boolean restricted = current.getChatExpanded();
            Record record = current.getRecord();
            String recordId;
            // A missing record or server id becomes the empty string, so this model slot is never
            // null. The title and cover URL below follow the same pattern.
            if (record == null || (recordId = record.getServerId()) == null) {
                recordId = "";
            }
            // True only when isStreamOffline() is true and getSyreVanVisible() is set.
            boolean adultWarning = online && current.getSyreVanVisible();
            AccessRestrictions restrictions;
            AccessRestrictions.Display display;
            boolean allowed;
            // Defaults to allowed when the record, its restrictions or their display part is
            // absent. Only an explicit display value can make it false.
            if (record != null && (restrictions = record.getAccessRestrictions()) != null && (display = restrictions.getDisplay()) != null) {
                allowed = display.getAllowed();
            } else {
                allowed = true;
            }
            SubscriptionLevelForContent content = record != null ? record.subscriptionLevelRecord : null;
            String recordTitle;
            // The title slot is filled from the record's processState field, or empty when there
            // is none.
            if (record == null || (recordTitle = record.processState) == null) {
                recordTitle = "";
            }
            String coverUrl;
            if (channel == null || (coverUrl = channel.getChannelCoverImageUrl()) == null) {
                coverUrl = "";
            }
            ChatTvState chatTvState = current.getFullscreenChatState();
            ConnectionState castStatus = current.getCastStatus();
            boolean casting = current.getCastPlaybackStatus();
            StreamStore.State.PlannedTimerState plannedTimerState = current.getPlannedTimerState();
            return new StreamScreenModel(loading, loadingOrFinished, error, showCover, online, menuOpen, blocked, fullscreen, subscribed, followed, chatEnabled, notifications, adultWarning, restricted, coverUrl, coverType, channel, recordId, allowed, content, recordTitle, chatTvState, castStatus, casting, plannedTimerState);
        }
    }

    /**
     * Dispatches singleton commands by equality and data-carrying commands by instanceof. The
     * first matching branch wins. Report, ShareAction, OpenHideChannelAlert,
     * OpenVoteReviewBottomSheet and OpenStudioBottomSheet navigate forward on the navigator. Every
     * other handled command is emitted on labelChannel.
     */
    @Override
    public final void onLabel(StreamStore.StoreCommand label) {
        StreamStore.StoreCommand command = (StreamStore.StoreCommand) label;
        Intrinsics.checkNotNullParameter(command, "label");
        boolean isClose = Intrinsics.areEqual(command, StreamStore.StoreCommand.CloseStream.INSTANCE);
        ChannelEmitter<StreamEvent> labels = labelChannel;
        if (isClose) {
            labels.emit(StreamEvent.FinishStream.INSTANCE);
        } else if (Intrinsics.areEqual(command, StreamStore.StoreCommand.PlayerReady.INSTANCE)) {
            // The pairings do not follow the names: PlayerReady emits HideControls, PauseStream
            // emits ShowControls and StopPlayer emits MuteAudio. The fragment-side handler acts on
            // the emitted event, not the original command.
            labels.emit(StreamEvent.HideControls.INSTANCE);
        } else if (Intrinsics.areEqual(command, StreamStore.StoreCommand.UiEffect.RotateVertical.INSTANCE)) {
            labels.emit(StreamEvent.RotateVertical.INSTANCE);
        } else if (Intrinsics.areEqual(command, StreamStore.StoreCommand.UiEffect.RotateHorizontal.INSTANCE)) {
            labels.emit(StreamEvent.RotateHorizontal.INSTANCE);
        } else if (Intrinsics.areEqual(command, StreamStore.StoreCommand.UiEffect.HideKeyboard.INSTANCE)) {
            labels.emit(StreamEvent.HideKeyboard.INSTANCE);
        } else if (Intrinsics.areEqual(command, StreamStore.StoreCommand.UiEffect.HideSmiles.INSTANCE)) {
            labels.emit(StreamEvent.HideSmiles.INSTANCE);
        } else if (Intrinsics.areEqual(command, StreamStore.StoreCommand.PauseStream.INSTANCE)) {
            labels.emit(StreamEvent.ShowControls.INSTANCE);
        } else if (command instanceof StreamStore.StoreCommand.GoToTheChannel) {
            StreamStore.StoreCommand.GoToTheChannel goToChannel = (StreamStore.StoreCommand.GoToTheChannel) command;
            ContentType type = ContentType.STREAM;
            String blogUrl = goToChannel.getBlogUrl();
            // Builds default blog args from the command's blog URL, with type STREAM and a null
            // third argument, and wraps them in OpenStream.
            ArgsCommon.BlogArgs.BlogArgsDefault args = new ArgsCommon.BlogArgs.BlogArgsDefault(blogUrl, type, null);
            labels.emit(new StreamEvent.OpenStream(args));
        } else if (command instanceof StreamStore.StoreCommand.StopPlayer) {
            labels.emit(StreamEvent.MuteAudio.INSTANCE);
        } else {
            boolean isReport = command instanceof StreamStore.StoreCommand.UiEffect.Report;
            DialogScreenFactory dialogScreens = commonDialogScreens;
            Modo router = navigator;
            if (isReport) {
                StreamStore.StoreCommand.UiEffect.Report report = (StreamStore.StoreCommand.UiEffect.Report) command;
                // The sheet type receives isBlocked, isOwner and isModerator in that order, which
                // differs from the order of the getters here. Keep the constructor order when
                // editing.
                boolean canShare = report.isModerator();
                boolean canReport = report.isBlocked();
                boolean canHide = report.isOwner();
                ModoExtensionsKt.forward(router, dialogScreens.optionsSheet(new StreamOptionsBottomSheetType(canReport, canHide, canShare)));
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.HidePlayerDialogs) {
                labels.emit(StreamEvent.HidePlayerDialogs.INSTANCE);
            } else if (command instanceof StreamStore.StoreCommand.ShowSuccess) {
                ResourceString message = ((StreamStore.StoreCommand.ShowSuccess) command).getDescription();
                labels.emit(new StreamEvent.ShowSuccess(message));
            } else if (command instanceof StreamStore.StoreCommand.ShowError) {
                ResourceString message = ((StreamStore.StoreCommand.ShowError) command).getDescription();
                labels.emit(new StreamEvent.ShowError(message));
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.Share) {
                String text = ((StreamStore.StoreCommand.UiEffect.Share) command).getLink();
                labels.emit(new StreamEvent.Share(text));
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.ShareAction) {
                Blog blog = ((StreamStore.StoreCommand.UiEffect.ShareAction) command).getBlog();
                // Builds the ShareStreamActions screen directly for the command's blog instead of
                // going through a factory.
                ModoExtensionsKt.forward(router, new ShareStreamActions(blog));
            } else if (command instanceof StreamStore.StoreCommand.PlayStream) {
                StreamStore.StoreCommand.PlayStream play = (StreamStore.StoreCommand.PlayStream) command;
                MediaSource source = play.getVideoSource();
                // hasStreamDataChanged becomes forceRestart, which the fragment uses to replace a
                // player that is already playing.
                boolean forceRestart = play.getHasStreamDataChanged();
                PlayStreamArgs streamSource = play.getPlayStreamArgs();
                Bitmap preview = play.getAvatarBitmap();
                labels.emit(new StreamEvent.PlayStream(source, forceRestart, streamSource, preview));
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast) {
                StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast restart = (StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast) command;
                MediaSource source = restart.getVideoSource();
                TimeCode timeCode = restart.getTimeCode();
                labels.emit(new StreamEvent.RestartPlayerAfterCast(source, timeCode));
            } else if (command instanceof StreamStore.StoreCommand.ChangeEnabledBack) {
                boolean enabled = ((StreamStore.StoreCommand.ChangeEnabledBack) command).getBackCallbackEnabled();
                labels.emit(new StreamEvent.ChangeEnabledBack(enabled));
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.OpenHideChannelAlert) {
                ModoExtensionsKt.forward(router, dialogScreens.alertDialog(((StreamStore.StoreCommand.UiEffect.OpenHideChannelAlert) command).getHideChannelAlertDialogType()));
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.OpenVoteReviewBottomSheet) {
                ModoExtensionsKt.forward(router, reviewScreens.voteSheet());
            } else if (command instanceof StreamStore.StoreCommand.UiEffect.OpenStudioBottomSheet) {
                StreamStore.StoreCommand.UiEffect.OpenStudioBottomSheet studio = (StreamStore.StoreCommand.UiEffect.OpenStudioBottomSheet) command;
                boolean isOwner = studio.isOwner();
                String streamId = studio.getRecordId();
                String blogUrl = studio.getBlogUrl();
                // StudioArgs takes the record id, then the blog URL, then the owner flag.
                StudioArgs args = new StudioArgs(streamId, blogUrl, isOwner);
                ModoExtensionsKt.forward(router, studioScreens.studioSheet(args));
            } else if (command instanceof StreamStore.StoreCommand.RetryPlayer) {
                labels.emit(StreamEvent.RetryPlayer.INSTANCE);
            }
        }
    }

    /**
     * The store and provider reach the base constructor before the null checks run. After the
     * checks, the two mapping functions and the label emitter are created once for the binder's
     * lifetime.
     */
    public StreamBinder(StreamStore streamStore, ConfigProvider dispatchersProvider, ReviewScreenFactory reviewScreens, DialogScreenFactory commonDialogScreens, StudioScreenFactory studioScreens, ReportReasonScreenFactory reportReasonScreen, Modo modo) {
        super(streamStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(streamStore, "streamStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(reviewScreens, "reviewScreens");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(studioScreens, "studioScreens");
        Intrinsics.checkNotNullParameter(reportReasonScreen, "reportReasonScreen");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.reviewScreens = reviewScreens;
        this.commonDialogScreens = commonDialogScreens;
        this.studioScreens = studioScreens;
        this.reportReasonScreen = reportReasonScreen;
        this.navigator = modo;
        stateToModelFunction = new StateToModelContinuation(null);
        eventToIntentFunction = new EventToIntentContinuation(2, null);
        labelChannel = new ChannelEmitter<>(0);
    }

    @Override
    public final Function2<StreamStore.ViewEvent, Continuation<? super StreamStore.ViewEvent>, Object> eventToIntent() {
        // Returns the shared instance. The cast only adapts its declared generic type;
        // stateToModel below does the same.
        return (Function2) eventToIntentFunction;
    }

    @Override
    public final Function2<StreamStore.State, Continuation<? super StreamScreenModel>, Object> stateToModel() {
        return (Function2) stateToModelFunction;
    }
}
