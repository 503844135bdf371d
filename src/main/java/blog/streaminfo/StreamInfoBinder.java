/*
 * Connects the store to the screen in three directions. StateToModelMapper turns each State into a
 * Model made of separate sub-states for loading, boxes, chat, time, buttons, statistics and the
 * common block. EventToIntentMapper passes view events through. onLabel dispatches each label to a
 * push on the router, a stack replacement, or an action emitted on eventChannel. The public helper
 * methods translate fragment results and refresh requests into intents sent straight to
 * store.accept. The router is the only navigation target, and release and onStreamInfoAlertResult
 * also act on it.
 */
package blog.streaminfo;

import android.net.Uri;

import com.dravotra.core.strings.ResourceString;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.modo.Modo;
import app.mvi.MviBinder;
import app.mvi.MviView;
import app.config2.ConfigProvider;
import events.ChannelEmitter;
import chat.ChatTvState;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.util.AppUtils;
import app.ui.MiscUtilsKt;
import content.ContentType;
import navigation2.DialogScreenFactory;
import navigation2.BoostyScreenFactory;
import navigation2.BoxScreenFactory;
import navigation2.ChatScreenFactory;
import navigation2.StreamScreenFactory;
import navigation2.RalvoVikScreenFactory;
import navigation2.SubscribeScreenFactory;
import navigation2.LinkIntentScreens;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.moment.MomentCount;
import live.sollevel.models.domain.moment.MomentWithBlog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.stream.PlaybackData;
import live.sollevel.models.domain.stream.StreamInfo;
import live.sollevel.models.domain.textblock.TextBlock;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.vkplay.streaminfo.presentation.StreamInfoScreens;
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs;
import live.sollevel.norvatec.presentation.navigation.NorvaTec;
import stream.view.StreamDataView;

/**
 * Binds the stream info store to its view: store state becomes a Model, view events
 * reach the store unchanged, and each label becomes either router navigation or a one-off action
 * on eventChannel.
 */
public final class StreamInfoBinder extends MviBinder<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel, StreamInfoStore.StreamInfoIntent, Model, MviView<Model, StreamInfoStore.StreamInfoIntent>> {
    /**
     * The single navigation target for every forward, stack replacement and back navigation done
     * by this binder.
     */
    public final Modo router;
    public final DialogScreenFactory commonDialogScreens;
    public final BoostyScreenFactory hostScreens;
    public final BoxScreenFactory boxScreens;
    public final ChatScreenFactory chatScreens;
    public final StreamScreenFactory streamScreens;
    public final RalvoVikScreenFactory ralvoVikScreen;
    public final SubscribeScreenFactory norvaTecScreens;
    /**
     * Returned by stateToModel; it captures this binder as an inner class, and each call works on
     * its own copy made in create.
     */
    public final StateToModelMapper stateToModelMapper;
    /**
     * Returned by eventToIntent; like the state mapper, it acts only as a factory for per-call
     * copies.
     */
    public final EventToIntentMapper eventToIntentMapper;
    /**
     * Carries one-off actions for the view: errors, info and success messages, dismiss, back,
     * idle, reset and open-stream requests. It is created with 0 as its constructor argument.
     */
    public final ChannelEmitter<StreamInfoAction> eventChannel;

    /**
     * @param modo                       modo router
     * @param commonDialogScreens        common dialog screens factory
     * @param norvaTecScreens   subscribe and gifts screens factory
     * @param chatScreens                chat screens factory
     * @param boxScreens                 boxes screens factory
     * @param streamScreens              stream screens factory
     * @param streamInfoStore            stream info store
     * @param dispatchersProvider        coroutine dispatchers provider
     */
    public StreamInfoBinder(
            Modo modo,
            DialogScreenFactory commonDialogScreens,
            BoostyScreenFactory hostScreens,
            BoxScreenFactory boxScreens,
            ChatScreenFactory chatScreens,
            StreamScreenFactory streamScreens,
            RalvoVikScreenFactory ralvoVikScreen,
            SubscribeScreenFactory norvaTecScreens,
            StreamInfoStore streamInfoStore,
            ConfigProvider dispatchersProvider
    ) {
        // Java requires the super call first, so the store and config provider reach the base
        // constructor before the null checks below run.
        super(streamInfoStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(hostScreens, "hostScreens");
        Intrinsics.checkNotNullParameter(boxScreens, "boxScreens");
        Intrinsics.checkNotNullParameter(chatScreens, "chatScreens");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(ralvoVikScreen, "ralvoVikScreen");
        Intrinsics.checkNotNullParameter(norvaTecScreens, "norvaTecScreens");
        Intrinsics.checkNotNullParameter(streamInfoStore, "streamInfoStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");

        this.router = modo;
        this.commonDialogScreens = commonDialogScreens;
        this.hostScreens = hostScreens;
        this.boxScreens = boxScreens;
        this.chatScreens = chatScreens;
        this.streamScreens = streamScreens;
        this.ralvoVikScreen = ralvoVikScreen;
        this.norvaTecScreens = norvaTecScreens;
        // No completion continuation is attached; the instance is only used through invoke, which
        // makes a copy bound to the caller's continuation.
        this.stateToModelMapper = new StateToModelMapper(null);
        // Arity 2 matches the intent-plus-continuation shape of Function2.
        this.eventToIntentMapper = new EventToIntentMapper(2, null);
        this.eventChannel = new ChannelEmitter<>(0);
    }

    /**
     * Обрабатывает метки стора: навигация и одноразовые события для представления.
     */
    @Override
    public final void onLabel(StreamInfoStore.StreamInfoLabel label) {
        Intrinsics.checkNotNullParameter(label, "label");
        Modo router = this.router;
        // Labels are tested in a fixed order and the first match wins. A label that matches none
        // of the branches, including the nested ones at the end, has no effect.
        if (label instanceof StreamInfoStore.StreamInfoLabel.OpenDonat) {
            StreamInfoStore.StreamInfoLabel.OpenDonat donateLabel = (StreamInfoStore.StreamInfoLabel.OpenDonat) label;
            // The donation link string is parsed into a Uri and opened by pushing a link screen
            // onto the router.
            Uri link = Uri.parse((donateLabel).getLink());
            Intrinsics.checkNotNullExpressionValue(link, "parse(...)");
            ModoExtensionsKt.forward(router, LinkIntentScreens.buildLinkScreen(link));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.OpenHost) {
            ChannelEmitter<StreamInfoAction> channelEmitter = this.eventChannel;
            StreamInfoStore.StreamInfoLabel.OpenHost openHostLabel = (StreamInfoStore.StreamInfoLabel.OpenHost) label;
            // Opening the host goes through the channel rather than the router: the host's blog
            // URL is wrapped in default blog args typed as STREAM, with null as the third
            // argument.
            ArgsCommon.BlogArgs.BlogArgsDefault blogArgs = new ArgsCommon.BlogArgs.BlogArgsDefault(openHostLabel.getBlogUrl(), ContentType.STREAM, null);
            channelEmitter.emit(new StreamInfoAction.OpenStream(blogArgs));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.ShowUnFollowDialog) {
            StreamInfoStore.StreamInfoLabel.ShowUnFollowDialog followDialogLabel = (StreamInfoStore.StreamInfoLabel.ShowUnFollowDialog) label;
            // The alert dialog type carried by the label selects which common dialog is pushed.
            ModoExtensionsKt.forward(router, commonDialogScreens.alertDialog(followDialogLabel.getAlertDialogType()));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.ShowBottomSheetFollowing) {
            FollowingBottomSheetArgs args = (((StreamInfoStore.StreamInfoLabel.ShowBottomSheetFollowing) label).getFollowingBottomSheetArgs());
            ModoExtensionsKt.forward(router, new StreamInfoScreens.FollowingStreamActions(args));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.OpenSubscriptionLevelsAndGifts) {
            StreamInfoStore.StreamInfoLabel.OpenSubscriptionLevelsAndGifts openSubscriptionLevelsAndGiftsLabel = (StreamInfoStore.StreamInfoLabel.OpenSubscriptionLevelsAndGifts) label;
            String blogUrl = openSubscriptionLevelsAndGiftsLabel.getBlog().blogUrl;
            // The screen is built before the check, so isScreenTypeAbsent can compare its type
            // with the screens already on the router.
            NorvaTec screen = norvaTecScreens.norvaTec(blogUrl);
            //Скрин открывается только раз
            if (MiscUtilsKt.isScreenTypeAbsent(router, screen)) {
                ModoExtensionsKt.forward(router, screen);
            }
        } else if (Intrinsics.areEqual(label, StreamInfoStore.StreamInfoLabel.EmptyLabel.INSTANCE)) {
            ChannelEmitter<StreamInfoAction> channelEmitter = this.eventChannel;
            channelEmitter.emit(StreamInfoAction.Idle.INSTANCE);
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.OpenViewers) {
            StreamInfoStore.StreamInfoLabel.OpenViewers viersLabel = (StreamInfoStore.StreamInfoLabel.OpenViewers) label;
            // The viewers dialog gets the blog together with the viewer's moderator and owner
            // flags from the label.
            ModoExtensionsKt.forward(router, chatScreens.viewersDialog(viersLabel.getBlog(), viersLabel.getAreYouModerator(), viersLabel.getAreYouOwner()));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.ShowError) {
            // ShowError, ShowInfo and ShowSuccess each pass their ResourceString description
            // unchanged into the matching action.
            ResourceString description = ((StreamInfoStore.StreamInfoLabel.ShowError) label).getDescription();
            this.eventChannel.emit(new StreamInfoAction.ShowError(description));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.ShowInfo) {
            ResourceString description = ((StreamInfoStore.StreamInfoLabel.ShowInfo) label).getDescription();
            this.eventChannel.emit(new StreamInfoAction.ShowInfo(description));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.ShowSuccess) {
            ResourceString description = ((StreamInfoStore.StreamInfoLabel.ShowSuccess) label).getDescription();
            this.eventChannel.emit(new StreamInfoAction.ShowSuccess(description));
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.CloseLabel) {
            this.eventChannel.emit(StreamInfoAction.Dismiss.INSTANCE);
        } else if (label instanceof StreamInfoStore.StreamInfoLabel.BackToStream) {
            StreamInfoStore.StreamInfoLabel.BackToStream backToStreamLabel = (StreamInfoStore.StreamInfoLabel.BackToStream) label;
            ArgsCommon.BlogArgs.BlogArgsDefault blogArgs = backToStreamLabel.getBlogArgs();
            String blogUrl = blogArgs.getBlogUrl();
            // Decides whether the replacement stream screen opens as a record, based on the type
            // of the blog args.
            boolean isRecordArgs = BlogArgsMapper.isRecordArgs(blogArgs);

            // Replaces the whole screen stack instead of pushing, so back navigation does not
            // return to the screens that were there before.
            AppUtils.replaceScreenStack(router, streamScreens.tvStream(blogUrl, isRecordArgs));
        } else {
            if (label instanceof StreamInfoStore.StreamInfoLabel.OpenDetailProductsBottomSheet) {
                StreamInfoStore.StreamInfoLabel.OpenDetailProductsBottomSheet openDetailProductsBottomSheetLabel = (StreamInfoStore.StreamInfoLabel.OpenDetailProductsBottomSheet) label;
                // The box args from the label are handed to the box screen factory, and the result
                // is pushed.
                ModoExtensionsKt.forward(router, boxScreens.brisaTor(openDetailProductsBottomSheetLabel.getBoxArgs()));
            } else if (Intrinsics.areEqual(label, StreamInfoStore.StreamInfoLabel.HideLabel.INSTANCE)) {
                ChannelEmitter<StreamInfoAction> channelEmitter = this.eventChannel;
                channelEmitter.emit(StreamInfoAction.Back.INSTANCE);
            } else if (label instanceof StreamInfoStore.StreamInfoLabel.OpenRalvoVikInfoBottomSheet) {
                StreamInfoStore.StreamInfoLabel.OpenRalvoVikInfoBottomSheet openRalvoVikInfoBottomSheetLabel = (StreamInfoStore.StreamInfoLabel.OpenRalvoVikInfoBottomSheet) label;
                // Passes both the label's blog URL and its current blog URL to the info screen
                // factory.
                ModoExtensionsKt.forward(router, ralvoVikScreen.ralvoVik(openRalvoVikInfoBottomSheetLabel.getBlogUrl(), openRalvoVikInfoBottomSheetLabel.getCurrentBlogUrl()));
            } else if (Intrinsics.areEqual(label, StreamInfoStore.StreamInfoLabel.ResetStream.INSTANCE)) {
                ChannelEmitter<StreamInfoAction> channelEmitter = this.eventChannel;
                channelEmitter.emit(StreamInfoAction.ResetStream.INSTANCE);
            }

        }
    }

    /**
     * Описывает, что за интент ожидается на выходе,
     * когда представление посылает event
     */
    @Override
    public final Function2<StreamInfoStore.StreamInfoIntent, Continuation<? super StreamInfoStore.StreamInfoIntent>,
            Object> eventToIntent() {
        return this.eventToIntentMapper;
    }

    /**
     * Собирает модель экрана из состояния стора.
     */
    @Override
    public final Function2<StreamInfoStore.State, Continuation<? super Model>, Object> stateToModel() {
        return this.stateToModelMapper;
    }

    /**
     * Navigates the router back to the nearest screen that is not a dialog;
     * onStreamInfoAlertResult runs it before unfollowing.
     */
    public final void release() {
        MiscUtilsKt.navigateBackToNonDialog(this.router);
    }

    /**
     * Reads the boolean stored under "follow". By Bundle.getBoolean, a missing key reads as false,
     * so such a bundle sends UpdateFollow(false).
     */
    public final void onFollowResult(android.os.Bundle result) {
        this.store.accept(new StreamInfoStore.StreamInfoIntent.UpdateFollow(result.getBoolean("follow")));
    }

    /**
     * Back navigation happens first, then the UnFollow intent with the given text goes to the
     * store.
     */
    public final void onStreamInfoAlertResult(String unfollowText) {
        release();
        this.store.accept(new StreamInfoStore.StreamInfoIntent.UnFollow(unfollowText));
    }

    /**
     * A negative answer sends nothing to the store.
     */
    public final void onEnableNotificationsAlertResult(boolean positive) {
        if (positive) {
            this.store.accept(StreamInfoStore.StreamInfoIntent.EnableNotificationIntent.INSTANCE);
        }
    }

    public final void onUpdateBoxesList() {
        this.store.accept(StreamInfoStore.StreamInfoIntent.UpdateBoxesListIntent.INSTANCE);
    }

    /**
     * Sends any intent directly to the store, without going through eventToIntent.
     */
    public final void accept(StreamInfoStore.StreamInfoIntent intent) {
        this.store.accept(intent);
    }

    public final void onUpdateStreamInfo() {
        this.store.accept(StreamInfoStore.StreamInfoIntent.RefreshIntent.INSTANCE);
    }

    /**
     * Coroutine lambda that builds a Model from a store State. invoke makes a fresh copy through
     * create that holds the state, then invokeSuspend maps it in one pass without suspending.
     */
    @DebugMetadata(c = "live.vkplay.streaminfo.presentation.StreamInfoBinder$stateToModel$1", f = "StreamInfoBinder.kt", l = {}, m = "invokeSuspend")
    final class StateToModelMapper extends SuspendLambda implements Function2<StreamInfoStore.State, Continuation<? super Model>, Object> {
        public Object state;


        // Arity is fixed at 2, and the given continuation becomes the completion.
        public StateToModelMapper(Continuation<? super StateToModelMapper> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(StreamInfoStore.State state, Continuation<? super Model> continuation) {
            return ((StateToModelMapper) (Continuation) create(state, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            StateToModelMapper stateToModelMapper = new StateToModelMapper((Continuation) continuation);
            stateToModelMapper.state = obj;
            return (Continuation<Unit>) (Continuation) stateToModelMapper;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // invoke always resumes with Unit, so no failure is rethrown on that path.
            ResultKt.throwOnFailure(obj);
            final StreamInfoStore.State state = (StreamInfoStore.State) this.state;
            // Computed once and used for the offline rule and for the statistics and common
            // sub-states.
            boolean isRecordOrMoment = BlogArgsMapper.isRecordOrMomentArgs(state.getBlogArgs());
            StreamInfo streamInfo;
            // The ordinal of the source type chooses the input: 0 reads the blog's stream, 1 the
            // record, 2 the moment. Any other ordinal throws NoWhenBranchMatchedException.
            switch (BlogArgsMapper.getSourceType(
                    state.getBlogArgs()).ordinal()) {
                case 0: {
                    StreamInfoBinder.this.getClass();
                    // stream may be null. Every value then falls back to an empty string, 0, false
                    // or null, so a blog without a stream still yields a StreamInfo.
                    Stream stream = state.getBlog().stream;
                    String id = stream != null ? stream.getServerId() : null;
                    if (id == null) {
                        id = "";
                    }
                    String donationUrl = stream != null ? stream.getDonationUrl() : null;
                    String str = donationUrl == null ? "" : donationUrl;
                    Category category = stream != null ? stream.getCategory() : null;
                    long viewers = stream != null ? stream.getViewersCount() : 0L;
                    Long likes = stream != null ? stream.getLikesCount() : 0L;
                    // Viewers and likes are packed into the same count type the statistics
                    // renderer reads.
                    StreamInfoDto.CountDto countDto = new StreamInfoDto.CountDto(viewers, likes);
                    Stream stream2 = state.getBlog().stream;
                    PlaybackData playbackData = stream2 != null ? stream2.getPlaybackData() : null;
                    long startTime = stream2 != null ? stream2.getStartTime() : 0L;
                    long endTime = stream2 != null ? stream2.getEndTime() : 0L;
                    boolean isOnline = stream2 != null ? stream2.isOnline() : false;
                    boolean isLiked = stream2 != null ? stream2.isLiked() : false;
                    String title = stream2 != null ? stream2.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    String hostBlogUrl = stream2 != null ? stream2.getHostBlogUrl() : null;
                    if (hostBlogUrl == null) {
                        hostBlogUrl = "";
                    }
                    String hostName = stream2 != null ? stream2.getHostDisplayName() : null;
                    if (hostName == null) {
                        hostName = "";
                    }
                    SubscriptionLevelForContent streamSubscriptionLevel = stream2 != null ? stream2.getSubscriptionLevel() : null;
                    List<TextBlock> textBlocks = stream2 != null ? stream2.getTitleTextBlocks() : null;
                    streamInfo = new StreamInfo(id, str, category, isOnline, startTime, endTime, countDto, isLiked, title, playbackData, textBlocks, hostBlogUrl, hostName, streamSubscriptionLevel);
                    break;
                }
                case 1: {
                    StreamInfoBinder.this.getClass();
                    Record record = state.getRecord();
                    String serverId = record != null ? record.getServerId() : null;
                    if (serverId == null) {
                        serverId = "";
                    }
                    Category category = record != null ? record.category : null;
                    Record.RecordCount recordCount;
                    // Views fall back to 0 when either the record or its count is missing; likes
                    // use the same fallback.
                    long viewCount = (record == null || (recordCount = record.count) == null) ? 0L : recordCount.getViews();
                    Record.RecordCount recordCount2;
                    Long likesCount = (record == null || (recordCount2 = record.count) == null) ? 0L : recordCount2.getLikes();
                    StreamInfoDto.CountDto countDto = new StreamInfoDto.CountDto(viewCount, likesCount);
                    PlaybackData playbackData = record != null ? record.data : null;
                    Long startTime = record != null ? Long.valueOf(record.startTime) : null;
                    // End time is start time plus duration; for example, start 1000 and duration
                    // 300 give 1300. With no record, both values stay null.
                    Long endTime = record != null ? Long.valueOf(record.startTime + record.duration) : null;
                    Blog recordBlog;
                    Stream recordStream;
                    // Online comes from the record's blog stream and is false if the record, its
                    // blog or that stream is null.
                    boolean isOnline = (record == null || (recordBlog = record.blog) == null || (recordStream = recordBlog.stream) == null) ? false : recordStream.isOnline();
                    boolean isLiked = record != null ? record.isLiked() : false;
                    String title = record != null ? record.title : null;
                    if (title == null) {
                        title = "";
                    }
                    List<TextBlock> titleData = record != null ? record.titleData : null;
                    // For records, the second argument and the last three arguments are passed as
                    // empty strings and null, unlike the stream branch, which fills them from the
                    // stream.
                    streamInfo = new StreamInfo(serverId, "", category, isOnline, startTime, endTime, countDto, isLiked, title, playbackData, titleData, "", "", null);
                    break;
                }
                case 2: {
                    StreamInfoBinder.this.getClass();
                    MomentWithBlog moment = state.getMoment();
                    String serverId = moment != null ? moment.getServerId() : null;
                    if (serverId == null) {
                        serverId = "";
                    }
                    Category category = moment != null ? moment.getCategory() : null;
                    MomentCount momentCount;
                    long viewsCount = (moment == null || (momentCount = moment.getCount()) == null) ? 0L : momentCount.getViews();
                    MomentCount momentCount2;
                    Long likesCount = (moment == null || (momentCount2 = moment.getCount()) == null) ? 0L : momentCount2.getLikes();
                    StreamInfoDto.CountDto countDto = new StreamInfoDto.CountDto(viewsCount, likesCount);
                    PlaybackData playbackData = moment != null ? moment.getData() : null;
                    Long startTime = moment != null ? Long.valueOf(moment.getCreatedAt()) : null;
                    // As with records, the end is createdAt plus duration, and both are null when
                    // there is no moment.
                    Long endTime = moment != null ? Long.valueOf(moment.getCreatedAt() + moment.getDuration()) : null;
                    Blog momentBlog;
                    Stream momentStream;
                    // Online follows the moment's blog stream, falling back to false on any null
                    // link.
                    boolean isOnline = (moment == null || (momentBlog = moment.getBlog()) == null || (momentStream = momentBlog.stream) == null) ? false : momentStream.isOnline();
                    boolean isLiked = moment != null ? moment.isLiked() : false;
                    String title = moment != null ? moment.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    List<TextBlock> textBlocks = moment != null ? moment.getTitleData() : null;
                    // The moment branch fills StreamInfo in the same shape as the record branch,
                    // with the same empty or null values for the fields it has no data for.
                    streamInfo = new StreamInfo(serverId, "", category, isOnline, startTime, endTime, countDto, isLiked, title, playbackData, textBlocks, "", "", null);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Offline only when the content is not online and is not a record or moment. For
            // example, a finished record is never offline, so its time and likes stay visible.
            boolean isOffline = !streamInfo.isOnline() && !isRecordOrMoment;
            // Loading also covers the initialising phase, so both show the same loading state.
            boolean isLoading = state.isLoading() || state.isInitializing();
            List<CampaignData> boxesInfoList = state.getBoxesInfoList();
            ChatTvState chatState = state.getChatState();
            long streamTime = state.getStreamTime();

            // streamTime goes to the renderer unchanged; StreamTimeObserver treats it as
            // milliseconds.
            Model.StreamTimeState streamTimeState = new Model.StreamTimeState(streamTime, isOffline);

            // The donation button needs all four conditions: the feature is on, there is no host
            // display name, the store does not report the stream as offline, and the nick string
            // is non-empty. This uses state.getStreamOffline, not the derived isOffline.
            boolean isDonationVisible = state.getDonatEnabled() &&
                    streamInfo.getHostDisplayName().length() == 0 &&
                    !state.getStreamOffline() &&
                    streamInfo.getDaNick().length() > 0;

            // The subscription button appears only when subscribing is enabled and the blog has
            // subscription levels.
            boolean isSubscriptionVisible = state.getSubscribeEnabled() && state.getBlog().getHasSubscriptionLevels();
            boolean isFollowingEnabled = state.getFollowEnabled();
            boolean isNotificationsEnabled = state.getButtonFixVisible();
            boolean isOwner = state.getBlog().isOwner;
            Model.InfoButtonsState infoButtonsState = new Model.InfoButtonsState(
                    isDonationVisible, isSubscriptionVisible, isFollowingEnabled, isNotificationsEnabled, isOwner, isOffline,
                    state.getBlog().subscriptionKind,
                    state.getBlog().getNotifySubscription());

            // The same isOffline value feeds the time, statistics and common sub-states, so those
            // parts of the screen agree on whether the stream is offline.
            Model.StatisticsState statisticsState = new Model.StatisticsState(
                    isRecordOrMoment, isOffline,
                    streamInfo.isLiked(),
                    streamInfo.getHostBlogUrl(),
                    streamInfo.getSubscriptionLevelStream(),
                    state.getBlog().getSubscribers(),
                    streamInfo.getCount());

            // The host blog URL is also passed here, alongside the StreamDataView built from the
            // same StreamInfo.
            Model.CommonState commonState = new Model.CommonState(
                    state.getBlog().owner,
                    state.getBlog().getCoverUrl(),
                    streamInfo.getHostBlogUrl(),
                    new StreamDataView(
                            streamInfo.getId(),
                            streamInfo.getCategory(),
                            streamInfo.isOnline(),
                            streamInfo.getStartTime(),
                            streamInfo.getEndTime(),
                            streamInfo.getTitle(),
                            streamInfo.getHostDisplayName(),
                            streamInfo.getTitleData()),
                    isRecordOrMoment,
                    isOffline);
            // Each renderer compares only its own sub-state with the previous one, so keeping
            // these parts separate lets unchanged parts skip redrawing.
            return new Model(isLoading, boxesInfoList, chatState, streamTimeState, infoButtonsState, statisticsState, commonState);
        }
    }
}
