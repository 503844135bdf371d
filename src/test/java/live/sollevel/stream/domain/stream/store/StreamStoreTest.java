/*
 * Runs the stream screen's store under Robolectric against a server started for each test. Tests
 * send view events or bus actions, then poll the state and the collected labels with await until
 * they settle. store() wraps a DefaultStoreFactory store in StreamStoreImpl, with a real channel
 * URL lookup over the server and any effect handlers a test passes. Its bootstrapper sends seven
 * start actions, among them the bus, channel, player and cast subscriptions and the channel URL
 * load. Tests that need bus subscriptions set the subscriptions field before calling store(),
 * which reads it once. tearDown disposes every built store before stopping the server.
 */
package live.sollevel.stream.domain.stream.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import live.boosty.presentation.di.SavedStateKeeperImpl;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.lang.reflect.Proxy;
import api.stream.ChatMessagesApi;
import api.stream.ChatModerationApi;
import app.auth.SessionManager;
import app.centrifuge.stream.ChatSender;
import app.network.api.StreamApiService;
import app.remoteconfig.ConfigValueReader;
import live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl;
import logging.Logger2;

import app.config2.DefaultConfigProvider;
import app.model.StreamCatalogApi;
import app.stream.state.StreamActionProcessor;
import app.stream.delegate.LoadBlogUrlDelegate;
import chat.ChatTvState;
import chattv.ChatTvStateStore;
import connection.ConnectionState;
import kotlin.jvm.functions.Function0;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import managers.portal.ChannelUrlManagerImpl;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * Watch a live stream: the stream store, built as BlogStreamComponent builds it, finds the channel
 * to play (the portal opens a random live channel from the stand-in server) and turns the rotate buttons into
 * full screen, and passes the full-screen button and the offline mode on.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamStoreTest {

    /**
     * Several tests stop it before building a store, so that the channel lookup fails.
     */
    private StandInServer server;
    /**
     * Holds every store built by store(), so tearDown can dispose each one.
     */
    private final List<StreamStoreImpl> stores = new ArrayList<>();
    /** The fourth action delegate, when a test gives one (BlogStreamComponent's streamReducerStore4). */
    private StreamReducerStore subscriptions;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so a server stopped in one test does not carry over to the
        // next.
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        // Disposed before the server stops, so the work each store's bootstrap started ends with
        // its test.
        for (StreamStoreImpl store : stores) store.delegateStore.dispose();
        server.stop();
    }

    @Test
    public void thePortalOpensALiveChannel() throws Exception {
        // Portal args carry no channel, so the store must pick one from the server.
        StreamStoreImpl store = store(ArgsCommon.BlogArgs.BlogArgsByPortal.INSTANCE);
        // Waits for either outcome, so a failed lookup reaches the assertions below instead of
        // timing out.
        await(() -> store.getState().getPortalBlogUrl() != null || store.getState().getFullScreenError() != null);

        // Either channel may be picked, so both are accepted.
        assertTrue(Arrays.asList("alice", "bob").contains(store.getState().getPortalBlogUrl()));
        assertNull(store.getState().getFullScreenError());
    }

    @Test
    public void anUnreachableServerShowsTheFullScreenError() throws Exception {
        // Stopping the server before the store is built makes the bootstrap's LoadBlogUrl fail.
        server.stop();
        StreamStoreImpl store = store(ArgsCommon.BlogArgs.BlogArgsByPortal.INSTANCE);
        await(() -> store.getState().getFullScreenError() != null);

        // The failed lookup leaves no portal URL behind.
        assertNull(store.getState().getPortalBlogUrl());
    }

    @Test
    public void theRotateButtonsSwitchFullScreen() throws Exception {
        // Default args name alice directly. LoadBlogUrl still writes her URL to the state, which
        // the wait below relies on.
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        // Subscribed before any event, since labels published earlier are not replayed to a later
        // observer.
        List<StreamStore.StoreCommand> labels = labels(store);
        await(() -> "alice".equals(store.getState().getPortalBlogUrl()));

        store.accept(StreamStore.ViewEvent.ControlEvent.RotateHorizontalEvent.INSTANCE);
        await(() -> store.getState().isFullScreen());
        // Index 0 means RotateHorizontal is the first label, so nothing before the click published
        // one.
        assertEquals(StreamStore.StoreCommand.UiEffect.RotateHorizontal.INSTANCE, labels.get(0));

        store.accept(StreamStore.ViewEvent.ControlEvent.RotateVerticalEvent.INSTANCE);
        await(() -> !store.getState().isFullScreen());
        // The second label, right after RotateHorizontal.
        assertEquals(StreamStore.StoreCommand.UiEffect.RotateVertical.INSTANCE, labels.get(1));
    }

    @Test
    public void theFullScreenButtonAndOfflineModeReachTheStore() throws Exception {
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        List<StreamStore.StoreCommand> labels = labels(store);

        // SetIsFullScreen changes the state without publishing a label, which is why the
        // offline-mode command below is expected at index 0.
        store.accept(new StreamStore.ViewEvent.ControlEvent.SetIsFullScreen(true));
        await(() -> store.getState().isFullScreen());

        store.accept(new StreamStore.ViewEvent.ChangeOfflineMode(true));
        await(() -> !labels.isEmpty());
        // ChangeOfflineMode is passed on as a navigation command carrying the same flag.
        assertEquals(new StreamStore.StoreCommand.NavigationCommand.ChangeOfflineMode(true), labels.get(0));
    }

    /** Back on the phone while PiP is allowed minimizes the player over the app; otherwise back closes the stream. */
    @Test
    public void backMinimizesThePlayerWhilePipIsAllowedAndClosesTheStreamOtherwise() throws Exception {
        // A real in-app player repository over test shared preferences. The test sets its enabled
        // flag and reads its player state.
        StreamPlayerManagerRepositoryImpl player = new StreamPlayerManagerRepositoryImpl(
                RuntimeEnvironment.getApplication().getSharedPreferences("stream-test", Context.MODE_PRIVATE), DefaultConfigProvider.INSTANCE);
        // Every collaborator except the player and the event processor is a proxy that fails on
        // any call, so the back path must work from the player alone.
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null),
                new StreamWatchTimeTrackerDelegate(player, null, unused(SessionManager.class), unused(StreamApiService.class),
                        unused(ChatMessagesApi.class), unused(ChatModerationApi.class), unused(ChatSender.class),
                        unused(ConfigValueReader.class), unused(Logger2.class), new StreamActionProcessor()));
        List<StreamStore.StoreCommand> labels = labels(store);

        // While enabled, back is expected to minimize the player instead of closing the stream.
        player.setEnabled(true);
        store.accept(StreamStore.ViewEvent.BackEvent2.INSTANCE);
        // The player state turning true shows that back was handled. No label is published for it.
        await(() -> player.getPlayerState().getValue());
        assertEquals(List.of(), labels);

        // Once disabled, the same back event closes the stream.
        player.setEnabled(false);
        store.accept(StreamStore.ViewEvent.BackEvent2.INSTANCE);
        await(() -> !labels.isEmpty());
        // Comparing the whole list also proves that the first back published nothing.
        assertEquals(List.of(StreamStore.StoreCommand.CloseStream.INSTANCE), labels);
    }

    /** The stream buttons (StreamButtonsIntentDelegate): report thanks the viewer; the error screen's close clears the error. */
    @Test
    public void theReportAndErrorCloseButtonsReachTheStore() throws Exception {
        // With the server stopped, the portal lookup fails, so the error screen is up for the
        // close event below.
        server.stop();
        // Built with failing proxies, so the report and the close must not touch the channel
        // status API, the blocker, the cast controller or the session.
        StreamStoreImpl store = store(ArgsCommon.BlogArgs.BlogArgsByPortal.INSTANCE,
                new live.vkplay.stream.domain.stream.store.StreamButtonsIntentDelegate(unused(live.vkplay.commonapi.channel.ChannelStatusApi.class),
                        unused(blocker.BlogBlocker.class), unused(app.cast2.CastController.class), unused(SessionManager.class),
                        new StreamActionProcessor()));
        List<StreamStore.StoreCommand> labels = labels(store);
        await(() -> store.getState().getFullScreenError() != null);

        // The report text comes back unchanged, as a raw string in ShowSuccess.
        store.accept(new StreamStore.ViewEvent.ControlEvent.SendReport("Thanks"));
        await(() -> !labels.isEmpty());
        assertEquals(new StreamStore.StoreCommand.ShowSuccess(new com.dravotra.core.strings.ResourceString.Raw("Thanks")), labels.get(0));

        store.accept(StreamStore.ViewEvent.FullScreenErrorClearEvent.INSTANCE);
        await(() -> store.getState().getFullScreenError() == null);
    }

    /** The store's subscriptions (SubscribeEventBusDelegate): the bus's stream status, the open channel and the in-app player reach the state. */
    @Test
    public void theBusTheChannelAndTheInAppPlayerReachTheStore() throws Exception {
        // The bus the delegate listens on; the test emits on it directly.
        StreamActionProcessor bus = new StreamActionProcessor();
        ui.dashboard.blog.BlogChannel channel = new ui.dashboard.blog.BlogChannel();
        StreamPlayerManagerRepositoryImpl player = new StreamPlayerManagerRepositoryImpl(
                RuntimeEnvironment.getApplication().getSharedPreferences("stream-test", Context.MODE_PRIVATE), DefaultConfigProvider.INSTANCE);
        // Set before store() builds the store, because store() reads this field when it chooses
        // the subscription delegates.
        subscriptions = new SubscribeEventBusDelegate(bus, channel, unused(SessionManager.class),
                unused(live.sollevel.commonapi.user.UserApi.class), player, RuntimeEnvironment.getApplication());
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        List<StreamStore.StoreCommand> labels = labels(store);

        // StreamStatus(true) must both set isStreamOffline and be passed on as a StreamStatus
        // label.
        bus.actions.tryEmit(new app.stream.state.StreamAction.StreamStatus(true));
        ((kotlinx.coroutines.flow.MutableSharedFlow) channel.getState()).tryEmit(chat.ChatTestStatesKt.chatBlog("alice", true));
        // The bus emit and the channel emit are independent, so the wait covers both effects
        // before the label check.
        await(() -> store.getState().isStreamOffline() && store.getState().getBlog() != null);
        assertTrue(labels.contains(new StreamStore.StoreCommand.StreamStatus(true)));

        // ShowInfoForTime turns on the info buttons.
        bus.actions.tryEmit(app.stream.state.StreamAction.ShowInfoForTime.INSTANCE);
        await(() -> store.getState().getButtonsInfoEnable());

        // Turning the in-app player on both enables internal PiP and publishes
        // ChangeEnabledBack(false).
        player.getPlayerState().setValue(true);
        await(() -> store.getState().getInternalPipEnabled());
        // A separate wait, so the label may arrive after the state change.
        await(() -> labels.contains(new StreamStore.StoreCommand.ChangeEnabledBack(false)));
    }

    /** A planned stream (ShowSyreVan on the bus) shows the placeholder and the timer to its start; an unplanned one, none. */
    @Test
    public void aPlannedStreamShowsItsTimer() throws Exception {
        StreamActionProcessor bus = new StreamActionProcessor();
        // Sets the subscriptions field, so it must run before store().
        subscribe(bus);
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        // Epoch seconds plus 12,630, that is 3 h 30 min 30 s ahead. The timer shows 3 hours and 30
        // minutes. The spare 30 seconds leave room for the time the test takes before the store
        // computes the timer.
        long plannedAt = System.currentTimeMillis() / 1000L + 3 * 3600 + 30 * 60 + 30;

        bus.actions.tryEmit(new app.stream.state.StreamAction.StreamPlaybackAction.ShowSyreVan("", plannedAt, "alice"));
        await(() -> store.getState().getPlannedTimerState() != null);
        assertTrue(store.getState().getSyreVanVisible());
        // Under a day there is no day count: days null, hours 3, minutes 30.
        assertEquals(new StreamStore.State.PlannedTimerState(null, 3, 30), store.getState().getPlannedTimerState());

        // Two days further on, the timer shows only days, 2, with hours and minutes null.
        bus.actions.tryEmit(new app.stream.state.StreamAction.StreamPlaybackAction.ShowSyreVan("", plannedAt + 2 * 86400, "alice"));
        await(() -> new StreamStore.State.PlannedTimerState(2, null, null).equals(store.getState().getPlannedTimerState()));

        // An offline stream with nothing planned shows the placeholder without a timer.
        bus.actions.tryEmit(new app.stream.state.StreamAction.StreamPlaybackAction.ShowSyreVan("", null, "alice"));
        // A null planned time drops the timer.
        await(() -> store.getState().getPlannedTimerState() == null);
        assertTrue(store.getState().getSyreVanVisible());
    }

    /**
     * The live stream the stream info loads from the stand-in server and puts on the bus reaches the
     * store's labels as PlayStream, and the binder hands it to the player screen.
     */
    @Test
    public void aStreamOnTheBusReachesThePlayer() throws Exception {
        StreamActionProcessor bus = new StreamActionProcessor();
        subscribe(bus);
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        List<StreamStore.StoreCommand> labels = labels(store);
        // Loaded through the app's network code from the server, so the playback data matches what
        // the server serves.
        live.sollevel.models.domain.dashboard.Blog alice = alice();

        // The action carries alice's playback data and blog, with the two nulls passed through.
        bus.actions.tryEmit(new app.stream.state.StreamAction.StreamPlaybackAction.PlayStream(alice.stream.getPlaybackData(), null, null,
                content.ContentType.STREAM, alice));
        StreamStore.StoreCommand.PlayStream play = awaitPlay(labels);
        // The video source points at the server's HLS playlist for alice.
        assertEquals(server.baseUrl() + "media/stream-alice.m3u8", play.getVideoSource().uri.toString());
        assertEquals(one.video.player.model.VideoContentType.HLS, play.getVideoSource().type);
        assertTrue(play.getVideoSource().isLive && play.getHasStreamDataChanged());
        // The args repeat the content type and blog from the action, with both nulls carried
        // through.
        assertEquals(new playback.PlayStreamArgs(content.ContentType.STREAM, alice, null, null), play.getPlayStreamArgs());
        assertEquals(alice.stream.getPlaybackData(), store.getState().getPlaybackData());
        // The binder turns the command into exactly one PlayStream event carrying the same source,
        // args and avatar bitmap.
        assertEquals(List.of(new app.stream.handlers.StreamEvent.PlayStream(play.getVideoSource(), true, play.getPlayStreamArgs(),
                play.getAvatarBitmap())), binderEvents(store, play));
    }

    /**
     * An adult channel's stream waits behind the age disclaimer the stream info asks for; the viewer's
     * confirmation (the age-limit screen puts Refresh on the bus) hides it and plays the stream.
     */
    @Test
    public void anAdultStreamPlaysAfterTheAgeConfirmation() throws Exception {
        StreamActionProcessor bus = new StreamActionProcessor();
        subscribe(bus);
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        List<StreamStore.StoreCommand> labels = labels(store);
        live.sollevel.models.domain.dashboard.Blog alice = alice();

        // The bus keeps one event: each goes on once the store has taken the one before. The stream status after
        // the stream shows that the stream was handled (the store takes the bus's events in order).
        await(() -> bus.actions.getSubscriptionCount().getValue() > 0);
        // The wait above on the subscription count keeps this first event from going out before
        // the store collects. await then repeats tryEmit until it returns true.
        await(() -> bus.actions.tryEmit(new app.stream.state.StreamAction.ShowDisclaimer(true)));
        await(() -> bus.actions.tryEmit(new app.stream.state.StreamAction.StreamPlaybackAction.PlayStream(alice.stream.getPlaybackData(),
                null, null, content.ContentType.STREAM, alice)));
        await(() -> bus.actions.tryEmit(new app.stream.state.StreamAction.StreamStatus(false)));
        // The StreamStatus label comes only after the earlier events, so from here on the
        // disclaimer and the stream have been handled.
        await(() -> labels.contains(new StreamStore.StoreCommand.StreamStatus(false)));
        assertTrue(store.getState().getDisclaimerVisible());
        assertEquals(alice.stream.getPlaybackData(), store.getState().getPlaybackData());
        // While the disclaimer shows, the stream is held back: its data is in the state, but no
        // PlayStream label has been published.
        assertTrue(labels.stream().noneMatch(label -> label instanceof StreamStore.StoreCommand.PlayStream));

        await(() -> bus.actions.tryEmit(app.stream.state.StreamAction.Refresh.INSTANCE));
        StreamStore.StoreCommand.PlayStream play = awaitPlay(labels);
        assertEquals(new playback.PlayStreamArgs(content.ContentType.STREAM, alice, null, null), play.getPlayStreamArgs());
        // After Refresh, the disclaimer is hidden and marked as shown.
        assertTrue(!store.getState().getDisclaimerVisible() && store.getState().getDisclaimerShown());
    }

    /**
     * A cast session that ends (the stream service's SessionEnded) restarts the screen's player on the
     * stream in the state at the position the cast reached; the binder hands it to the player screen.
     */
    @Test
    public void anEndedCastSessionRestartsThePlayer() throws Exception {
        StreamActionProcessor bus = new StreamActionProcessor();
        StreamPlayerManagerRepositoryImpl player = new StreamPlayerManagerRepositoryImpl(
                RuntimeEnvironment.getApplication().getSharedPreferences("stream-test", Context.MODE_PRIVATE), DefaultConfigProvider.INSTANCE);
        subscriptions = new SubscribeEventBusDelegate(bus, new ui.dashboard.blog.BlogChannel(), unused(SessionManager.class),
                unused(live.sollevel.commonapi.user.UserApi.class), player, RuntimeEnvironment.getApplication());
        StreamStoreImpl store = store(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null));
        List<StreamStore.StoreCommand> labels = labels(store);
        live.sollevel.models.domain.dashboard.Blog alice = alice();
        // The restart takes its stream from the state, so a stream is played first.
        bus.actions.tryEmit(new app.stream.state.StreamAction.StreamPlaybackAction.PlayStream(alice.stream.getPlaybackData(), null, null,
                content.ContentType.STREAM, alice));
        // Waiting for PlayStream makes sure the state holds the stream before the cast ends.
        StreamStore.StoreCommand.PlayStream play = awaitPlay(labels);

        // The position the ended cast reports. It must come back unchanged in
        // RestartPlayerAfterCast.
        live.sollevel.models.domain.video.TimeCode reached = new live.sollevel.models.domain.video.TimeCode(95L,
                timecode.OwnerTimeCode.LOCAL_SERVICE);
        // emit waits for the store's collector, which runs on the main looper that await idles.
        await(() -> player.getCastEvents().getSubscriptionCount().getValue() > 0);
        // Emitted from a separate thread inside runBlocking, so the test thread stays free to idle
        // the main looper in await. Emitting on the test thread would block the only thread that
        // lets the collector run.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> player.getCastEvents().emit(new app.cast2.CastEvent.SessionEnded(reached), c)));
        await(() -> labels.stream().anyMatch(label -> label instanceof StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast));
        StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast restart = (StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast) labels.stream()
                .filter(label -> label instanceof StreamStore.StoreCommand.UiEffect.RestartPlayerAfterCast).findFirst().get();
        // The restart reuses the URI of the stream that was playing, and it is still live.
        assertEquals(play.getVideoSource().uri, restart.getVideoSource().uri);
        assertTrue(restart.getVideoSource().isLive);
        assertEquals(reached, restart.getTimeCode());
        // The binder passes both the video source and the reached position into one
        // RestartPlayerAfterCast event.
        assertEquals(List.of(new app.stream.handlers.StreamEvent.RestartPlayerAfterCast(restart.getVideoSource(), reached)), binderEvents(store, restart));
    }

    /** Alice's channel as the stream info loads it from the stand-in server (her live stream's playback data). */
    private live.sollevel.models.domain.dashboard.Blog alice() throws Exception {
        NetworkModule network = new NetworkModule();
        // A Retrofit on the server's base URL with the app's Moshi, feeding a StreamSourceImpl
        // over the channel stream and blog stream APIs.
        retrofit2.Retrofit retrofit = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl()).build();
        app.network.api.StreamSourceImpl streams = new app.network.api.StreamSourceImpl(
                retrofit.create(live.sollevel.commonapi.channel.BlogStream.class), retrofit.create(app.network.api.BlogStreamApi.class));
        // fetchBlog runs blocking on the test thread. A result other than Success fails here with
        // a ClassCastException.
        return (live.sollevel.models.domain.dashboard.Blog) ((result.Result.Success<?>)
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> streams.fetchBlog("alice", c))).value;
    }

    /**
     * Returns the first PlayStream label, waiting for one as long as await allows.
     */
    private static StreamStore.StoreCommand.PlayStream awaitPlay(List<StreamStore.StoreCommand> labels) throws InterruptedException {
        await(() -> labels.stream().anyMatch(label -> label instanceof StreamStore.StoreCommand.PlayStream));
        return (StreamStore.StoreCommand.PlayStream) labels.stream()
                .filter(label -> label instanceof StreamStore.StoreCommand.PlayStream).findFirst().get();
    }

    /** The events the stream screen's binder (StreamBinder) hands the fragment for a store command. */
    private static List<app.stream.handlers.StreamEvent> binderEvents(StreamStoreImpl store, StreamStore.StoreCommand command) {
        // The screen factories are proxies that fail on any call, and the Modo instance's reducer
        // returns its state unchanged.
        app.stream.handlers.StreamBinder binder = new app.stream.handlers.StreamBinder(store, DefaultConfigProvider.INSTANCE,
                unused(navigation2.ReviewScreenFactory.class), unused(navigation2.DialogScreenFactory.class),
                unused(navigation2.StudioScreenFactory.class), unused(navigation2.ReportReasonScreenFactory.class),
                new com.github.terrakok.modo.Modo((action, state) -> state));
        List<app.stream.handlers.StreamEvent> events = new ArrayList<>();
        // Subscribed before onLabel and read right after it, so the events must be published
        // during onLabel.
        binder.labelChannel.subscribe(new Observer<app.stream.handlers.StreamEvent>() {
            @Override
            public void onNext(app.stream.handlers.StreamEvent event) {
                events.add(event);
            }

            @Override
            public void onComplete() {
            }
        });
        binder.onLabel(command);
        return events;
    }

    /** The bus delegate over [bus], with a new channel and the app's in-app player settings. */
    private void subscribe(StreamActionProcessor bus) {
        // Only the last call before store() counts, since store() reads the field once.
        subscriptions = new SubscribeEventBusDelegate(bus, new ui.dashboard.blog.BlogChannel(), unused(SessionManager.class),
                unused(live.sollevel.commonapi.user.UserApi.class), new StreamPlayerManagerRepositoryImpl(RuntimeEnvironment.getApplication()
                .getSharedPreferences("stream-test", Context.MODE_PRIVATE), DefaultConfigProvider.INSTANCE), RuntimeEnvironment.getApplication());
    }

    /** A part the handler under test does not reach on this path. */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // Every call through the proxy throws an AssertionError named after the method, toString,
        // equals and hashCode included, so any use of the object fails the test.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> { throw new AssertionError(method.getName()); });
    }

    /** The TV chat-mode store: the chat is shown, and nothing is saved. */
    public static ChatTvStateStore chatTvStateStore() {
        // loadState always answers CHAT and saveState keeps nothing, so every load gives the same
        // chat mode.
        return new ChatTvStateStore() {
            @Override
            public ChatTvState loadState() {
                return ChatTvState.CHAT;
            }

            @Override
            public void saveState(ChatTvState chatTvState) {
            }
        };
    }

    /**
     * Labels are collected from the moment of this call, so call it before the events whose labels
     * the test checks.
     */
    public static List<StreamStore.StoreCommand> labels(StreamStoreImpl store) {
        List<StreamStore.StoreCommand> labels = new ArrayList<>();
        store.labels(new Observer<StreamStore.StoreCommand>() {
            @Override
            public void onNext(StreamStore.StoreCommand label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return labels;
    }

    private StreamStoreImpl store(ArgsCommon.BlogArgs blogArgs, StreamEffectHandler... effectHandlers) {
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule network = new NetworkModule();
        // The catalog API reaches the server started in setUp, so a stopped server makes the
        // channel lookup fail.
        StreamCatalogApi api = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi())
                .baseUrl(server.baseUrl()).build().create(StreamCatalogApi.class);
        // Channel URLs go through test shared preferences and the catalog API.
        LoadBlogUrlDelegate loadBlogUrl = new LoadBlogUrlDelegate(
                new ChannelUrlManagerImpl(context.getSharedPreferences("stream-test", Context.MODE_PRIVATE), api));
        ChatTvStateStore chatTvStateStore = chatTvStateStore();
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // A HashSet, so the same instance passed twice counts once. The EventBusEffectHandler gets
        // its own new StreamActionProcessor, not the bus a test emits on.
        HashSet<Object> intentDelegates = new HashSet<>(Arrays.asList(loadBlogUrl, new EventBusEffectHandler(new StreamActionProcessor())));
        intentDelegates.addAll(Arrays.asList(effectHandlers));
        // loadBlogUrl serves both as a subscription delegate and as an intent delegate.
        // subscriptions is added only when a test has set it.
        StreamStoreFactory factory = new StreamStoreFactory(context, storeFactory,
                new SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE,
                blogArgs, chatTvStateStore, false, new HashSet<>(subscriptions == null ? List.of(loadBlogUrl) : List.of(loadBlogUrl, subscriptions)),
                intentDelegates);
        // The blogArgs also go into the state, with the connection UNCONNECTED and the chat
        // FULLSCREEN until the store changes them.
        StreamStore.State initState = new StreamStore.State(null, false, false, false, true, false, null, null, false, false,
                null, false, false, blogArgs, null, false, false, ConnectionState.UNCONNECTED, true, false, null, null,
                ChatTvState.FULLSCREEN, null, false);
        // When the store starts, the bootstrapper sends its seven actions in the listed order: the
        // subscriptions before LoadBlogUrl, and InitialConnectionHandle last. The executor is read
        // from factory.executor whenever the store asks for one.
        Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand> store = storeFactory.create("StreamStore", true,
                initState, new SimpleBootstrapper<>(StreamStore.StoreAction.MonitorUser.INSTANCE,
                        StreamStore.StoreAction.SubscribeEventBus.INSTANCE, StreamStore.StoreAction.SubscribeBlogChannel.INSTANCE,
                        StreamStore.StoreAction.SubscribePipManagerRepository.INSTANCE, StreamStore.StoreAction.SubscribeCastFlows.INSTANCE,
                        new StreamStore.StoreAction.LoadBlogUrl(blogArgs), StreamStore.StoreAction.InitialConnectionHandle.INSTANCE),
                (Function0<ChangeViewModeHandler>) () -> factory.executor, new StreamReducer());
        // Wraps the store together with the factory.
        StreamStoreImpl streamStore = new StreamStoreImpl(store, factory);
        stores.add(streamStore);
        return streamStore;
    }

    /**
     * Checks the condition before each round, idles the main looper, then sleeps 20 ms, for at
     * most 250 rounds: about 5 s plus the idling. A condition that is already true returns at
     * once. The final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
