/*
 * Robolectric tests that build the stream info store the way the app does and run it with real
 * delegates against a local server. open() always adds the channel URL handler and the description
 * loader, plus whatever action and intent delegates a test passes in. It registers the store with
 * a state keeper, collects its labels into the shared list, and then hands the args to the channel
 * URL manager so loading starts. The action bus, chat event store, description channel and label
 * list are fields shared by every store a test opens. onTheBus records bus actions from that point
 * on. await idles the main looper until a condition holds or 10 seconds pass. Socket tests publish
 * on the server until a subscriber is present, then change server state and wait for the store to
 * reflect it.
 */
package live.sollevel.streaminfo.domain.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.UserData;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import api.stream.ChatMessagesApi;
import api.stream.ChatModerationApi;
import api.stream.StreamVideoSourceImpl;
import app.auth.UserStateSinkImpl;
import app.batch.MessageBatcherImpl;
import app.config2.DefaultConfigProvider;
import app.access.StudioApi;
import app.model.ChannelSubscriptionApi;
import app.model.StreamCatalogApi;
import app.network.api.BlogStreamApi;
import app.stream.state.StreamAction;
import app.stream.state.StreamActionProcessor;
import app.paid.PaidFunctionsAvailableManagerImpl;
import app.remoteconfig.ConfigValueReader;
import app.remoteconfig.flags.ConfigValue;
import app.session.TokenStorage;
import api.stream.BoxCampaignApi;
import app.streaminfo.delegate.BoxesIntentDelegate;
import app.streaminfo.delegate.ChannelUrlActionHandler;
import app.streaminfo.delegate.ChatModeHandler;
import app.streaminfo.delegate.EnableNotificationDelegate;
import app.streaminfo.delegate.LikesIntentDelegate;
import app.streaminfo.delegate.LoadDescriptionDelegate;
import app.streaminfo.delegate.LoadInfoDelegate;
import app.streaminfo.delegate.LoadVideoInfoDelegate;
import app.model.ClipApi;
import app.moments.paging.StreamDataSourceImpl;
import app.records.stream.RecordStreamSourceImpl;
import live.sollevel.managers.video.VideoId;
import ui.dashboard.blog.BlogChannel;
import app.events2.ChannelEventStore;
import app.data.repository.DataRepository;
import app.model.RecordApi;
import app.network.api.StreamSourceImpl;
import app.timer2.CountDownTimer;
import app.timer2.SharedPrefsTimerStorage;
import app.video.VideoIdEventSource;
import app.video.VideoManagerImpl;
import app.streamstate.StreamStateRepositoryImpl;
import app.centrifuge.stream.ChatSender;
import chat.message.ChatLiveMessageTest;
import app.streaminfo.delegate.OpenNorvaTecIntentDelegate;
import app.streaminfo.delegate.OpenRalvoVikInfoHandler;
import app.auth.UserEventSource;
import live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl;
import app.streaminfo.delegate.PaidFunctionsIntentDelegate;
import app.streaminfo.delegate.SetFollowIntentDelegate;
import app.streaminfo.delegate.StreamInfoEffects;
import app.centrifuge.stream.ChatState;
import app.auth.UserSessionImpl;
import app.flags.NotificationPermissionManager;
import app.subscription.PriceTier;
import blocker.BlogBlocker;
import com.dravotra.core.strings.ResourceString;
import kotlin.Unit;
import live.sollevel.commonapi.channel.BlogStream;
import live.sollevel.commonapi.channel.ChannelSourceImpl;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.models.domain.boxes.Product;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.app.R;
import chat.ChatTvState;
import chattv.ChatTvStatePrefs;
import content.ContentType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.api.catalog.DescriptionStream;
import live.sollevel.api.catalog.UserFlag;
import live.sollevel.commonapi.user.UserApi;
import live.sollevel.models.domain.dashboard.DashboardDefaults;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import managers.portal.ChannelUrlManagerImpl;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import retrofit2.Retrofit;
import standin.server.StandInServer;

/**
 * The stream info block: the stream-info store with its executor, reducer and the delegates that take the
 * channel's URL and load its description, and the follow handler, through the app's Retrofit APIs against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamInfoStoreTest {

    /**
     * A new server is started in setUp on port 0 and stopped in tearDown after the collectors are
     * cancelled.
     */
    private StandInServer server;
    /**
     * One Moshi from NetworkModule is shared by every Retrofit instance, TokenStorage,
     * VideoManagerImpl and the stream state repository built here.
     */
    private Moshi moshi;
    /**
     * This client has no auth interceptor. open() uses it for the catalog, description and flag
     * APIs, and the boxes test uses it to stay signed out.
     */
    private Retrofit retrofit;
    /**
     * A single bus per test instance is handed to every delegate that takes one. Tests read the
     * last value from its replay cache or collect it through onTheBus.
     */
    private final StreamActionProcessor bus = new StreamActionProcessor();
    /**
     * Given to LoadInfoDelegate; the viewers test collects its state to see what the chat
     * receives.
     */
    private final ChannelEventStore chatBus = new ChannelEventStore();
    /**
     * LoadDescriptionDelegate hands loaded descriptions here. Tests compare the channel's replay
     * cache with the state, or check isPending when nothing has been handed on.
     */
    private final MessageBatcherImpl descriptionChannel = new MessageBatcherImpl();
    /**
     * Every store opened in a test adds its labels here, so a test with two stores sees both
     * stores' labels in arrival order.
     */
    private final List<StreamInfoStore.StreamInfoLabel> labels = new ArrayList<>();
    /** The channel URL manager the next opened store gets: the record loader takes it before the store opens. */
    private ChannelUrlManagerImpl nextChannelUrls;
    /**
     * Set by onTheBus and cancelled in tearDown, so the collector does not outlive the test.
     * Calling onTheBus twice in one test would overwrite it.
     */
    private kotlinx.coroutines.Job collecting;
    /**
     * Set only by the viewer test's chat collector and cancelled in tearDown.
     */
    private kotlinx.coroutines.Job collectingChat;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        moshi = network.provideMoshi();
        // A plain OkHttpClient, so these requests carry no access.
        retrofit = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build();
        // Created here so that the record test can pass it to its loader before open() takes it
        // and swaps in the next one.
        nextChannelUrls = new ChannelUrlManagerImpl(prefs(), retrofit.create(StreamCatalogApi.class));
    }

    @After
    public void tearDown() {
        // The cancel overload with a cause is called with null, meaning cancellation without a
        // specific cause.
        if (collecting != null) collecting.cancel(null);
        if (collectingChat != null) collectingChat.cancel(null);
        server.stop();
    }

    @Test
    public void theBlockShowsTheChannelsDescriptionAndHandsItToThePane() throws Exception {
        // No intent delegates are passed, so only the URL handler and the description loader react
        // to startup.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of());

        await(() -> !store.getState().getDescription().isEmpty());
        assertEquals("Schedule", store.getState().getDescription().get(0).title);
        assertFalse(store.getState().getDescriptionLoadError());
        // The pane receives the same list the block holds: the last value replayed on the
        // description channel equals the state's description.
        assertEquals(store.getState().getDescription(), last(descriptionChannel.channel.getReplayCache()));
        // Hide is the last bus action both here and when loading fails, as the next test shows.
        assertEquals(StreamAction.Hide.INSTANCE, last(bus.actions.getReplayCache()));
    }

    @Test
    public void anUnknownChannelMarksTheDescriptionFailedAndLeavesThePanePending() throws Exception {
        // The server has no channel under this URL, so the description request fails.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("nobody", ContentType.STREAM, null), Set.of());

        await(() -> store.getState().getDescriptionLoadError());
        assertTrue(store.getState().getDescription().isEmpty());
        // isPending shows that the description channel was never given a value for the failed
        // load.
        assertTrue(descriptionChannel.isPending());
        assertEquals(StreamAction.Hide.INSTANCE, last(bus.actions.getReplayCache()));
    }

    @Test
    public void backOnTvReturnsToTheChannelsStreamAndOnThePortalDoesNothing() throws Exception {
        ArgsCommon.BlogArgs.BlogArgsDefault args = new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null);
        // The label for the TV back intent carries the args that this store was opened with.
        open(args, Set.of()).accept(StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent.INSTANCE);
        // With portal args the same intent produces EmptyLabel instead, and opens no stream.
        open(ArgsCommon.BlogArgs.BlogArgsByPortal.INSTANCE, Set.of()).accept(StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent.INSTANCE);
        // One idle runs the posted work of both stores, and the shared list receives their labels
        // in order.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(new StreamInfoStore.StreamInfoLabel.BackToStream(args), StreamInfoStore.StreamInfoLabel.EmptyLabel.INSTANCE), labels);
    }

    @Test
    public void theTvChatButtonCyclesTheChatModeAndRemembersIt() throws Exception {
        // prefs() always returns the same "test" preferences file, so ChatModeHandler and the chat
        // state store inside open() read and write the same saved mode.
        SharedPreferences prefs = prefs();
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null),
                Set.of(new ChatModeHandler(new ChatTvStatePrefs(prefs))));
        // For non-record args the initial chat mode comes from the saved preferences, which give
        // FULLSCREEN here.
        assertEquals(ChatTvState.FULLSCREEN, store.getState().getChatState());

        List<ChatTvState> modes = new ArrayList<>();
        // After each press the new mode is read both from the state and from a freshly built prefs
        // reader. This shows that every step is saved, not just the last one.
        for (int i = 0; i < 3; i++) {
            store.accept(StreamInfoStore.StreamInfoIntent.ChangeChatStateIntent.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
            modes.add(store.getState().getChatState());
            assertEquals(modes.get(i), new ChatTvStatePrefs(prefs).loadState());
        }
        // Three presses go CHAT, then CHAT_TRANSPARENT, then FULLSCREEN, which brings the cycle
        // back to its starting mode.
        assertEquals(List.of(ChatTvState.CHAT, ChatTvState.CHAT_TRANSPARENT, ChatTvState.FULLSCREEN), modes);
    }

    @Test
    public void aStreamerMentionOpensTheStreamersCard() throws Exception {
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null),
                Set.of(new OpenRalvoVikInfoHandler()));
        // The label is expected to carry the same two names in the same order as the intent.
        store.accept(new StreamInfoStore.StreamInfoIntent.OpenRalvoVikInfo("bob", "alice"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(new StreamInfoStore.StreamInfoLabel.OpenRalvoVikInfoBottomSheet("bob", "alice")), labels);
    }

    @Test
    public void enablingNotificationsTurnsOnNewStreamPushOnTheServerAndInTheSession() throws Exception {
        String access = server.signInTestUser();
        UserApi api = signedIn(access).create(UserApi.class);
        // The server setting is turned off first, so the test sees it change from false to true.
        run((scope, c) -> api.updateMobilePushNewStreamSetting(false, c));
        // The session is filled from the server after that call, so it starts with the new-stream
        // push set to false.
        CoroutineUserManagerImpl session = session(access);
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null),
                Set.of(new EnableNotificationDelegate(api, session)));

        store.accept(StreamInfoStore.StreamInfoIntent.EnableNotificationIntent.INSTANCE);

        // Boolean.TRUE.equals lets the poll tolerate a null push value while the session is still
        // being updated.
        await(() -> Boolean.TRUE.equals(session.getUserData().getNotifications().getNewStream().getMobilePush()));
        // The server's copy is read back through the same API to show that the change was sent
        // there and not only stored locally.
        UserData onServer = (UserData) ((Result.Success<?>) run((scope, c) -> api.getCurrentUser(c))).value;
        assertEquals(true, onServer.getNotifications().getNewStream().getMobilePush());
        // Turning notifications on publishes no label.
        assertEquals(List.of(), labels);
    }

    @Test
    public void signedOutTheBlockHidesDonationsAndSubscriptionsOnceItsFeaturesAreChecked() throws Exception {
        // This session never saves a token or user data, which makes it a signed-out user.
        CoroutineUserManagerImpl signedOut = new CoroutineUserManagerImpl(ImmutableSet.of(), new TokenStorage(prefs(), moshi),
                new DispatchersProviderImpl(), prefs(), new UserStateSinkImpl(), moshi);
        // The remote flag is on; the user decides.
        ConfigValueReader flagOn = new ConfigValueReader() {
            public Object readIntValue(ConfigValue<Integer> configValue, boolean isDefault, kotlin.coroutines.Continuation<? super Integer> c) { return 0; }
            // Every boolean-style flag read here returns TRUE, so only the signed-out session can
            // turn donations and subscriptions off.
            public <T> Object readValue(ConfigValue<T> configValue, boolean isDefault, kotlin.coroutines.Continuation<? super T> c) { return Boolean.TRUE; }
            public Object readStringValue(ConfigValue<String> configValue, boolean isDefault, kotlin.coroutines.Continuation<? super String> c) { return ""; }
        };
        // The paid-functions delegate goes in as an action delegate (varargs), not as an intent
        // delegate.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(),
                new PaidFunctionsIntentDelegate(new PaidFunctionsAvailableManagerImpl(flagOn, signedOut)));

        // The flags are read only after initializing ends; before that they still hold the initial
        // state's values.
        await(() -> !store.getState().isInitializing());
        assertFalse(store.getState().getDonatEnabled());
        assertFalse(store.getState().getSubscribeEnabled());
    }

    /**
     * The subscription and gifts panel of a stream: signed in, the block's subscribe button asks to open the
     * channel's subscription levels and gifts (the binder forwards the NorvaTec screen for it); with PiP off the player stays.
     */
    @Test
    public void subscribeOpensTheChannelsSubscriptionLevelsAndGifts() throws Exception {
        // The expected label carries this same Blog instance, since open() puts it in the initial
        // state.
        Blog alice = channel("alice", PriceTier.NONE);
        // The user event source is a proxy that fails on any call, so the subscribe path must not
        // touch it. The player repository is built from the shared prefs.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), alice,
                Set.of(new OpenNorvaTecIntentDelegate(session(server.signInTestUser()), unused(UserEventSource.class), bus,
                        new StreamPlayerManagerRepositoryImpl(prefs(), DefaultConfigProvider.INSTANCE))));

        store.accept(StreamInfoStore.StreamInfoIntent.OpenSubscriptionLevelsAndGifts.INSTANCE);

        // Waiting for exactly two labels covers both the open request and the EmptyLabel that
        // follows it.
        await(() -> labels.size() == 2);
        assertEquals(List.of(new StreamInfoStore.StreamInfoLabel.OpenSubscriptionLevelsAndGifts(alice),
                StreamInfoStore.StreamInfoLabel.EmptyLabel.INSTANCE), labels);
    }

    @Test
    public void followingAChannelTurnsTheButtonToFollowedAndTheServerKeepsIt() throws Exception {
        String access = server.signInTestUser();
        // A signed-in channel API, used afterwards to read the follow status back from the server.
        BlogStream channels = signedIn(access).create(BlogStream.class);
        // The channel starts at PriceTier.NONE, the not-followed tier that the follow turns into
        // FREE.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null),
                channel("alice", PriceTier.NONE), Set.of(follow(access, channels)));

        // The three texts are passed in by the caller. The success label is expected to carry the
        // second one as a raw string.
        store.accept(new StreamInfoStore.StreamInfoIntent.SetFollow("Follow", "You follow Alice", "You unfollowed"));

        // Both conditions are needed: the label arrives once the request has finished, and
        // followEnabled shows that the button is usable again.
        await(() -> !labels.isEmpty() && store.getState().getFollowEnabled());
        assertEquals(PriceTier.FREE, store.getState().getBlog().subscriptionKind);
        assertEquals(List.of(new StreamInfoStore.StreamInfoLabel.ShowSuccess(new ResourceString.Raw("You follow Alice"))), labels);
        // The server answers with its data-layer Blog, a different class from the domain Blog,
        // which is why the cast is fully qualified.
        assertTrue(((live.sollevel.models.data.blog.blogStream.Blog) ((Result.Success<?>) run((scope, c) -> channels.getBlog("alice", c))).value).isSubscribed());
    }

    /** The TV channel screen hands the unfollow alert's yes on as Unsubscribe.Positive. The test user follows bob. */
    @Test
    public void theTvUnfollowAlertsYesUnfollowsWithTheAppsOwnText() throws Exception {
        String access = server.signInTestUser();
        BlogStream channels = signedIn(access).create(BlogStream.class);
        // Starting at FREE matches the server seed, in which the test user follows bob.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("bob", ContentType.STREAM, null),
                channel("bob", PriceTier.FREE), Set.of(follow(access, channels)));

        store.accept(StreamInfoStore.StreamInfoIntent.Unsubscribe.Positive.INSTANCE);

        await(() -> !labels.isEmpty() && store.getState().getFollowEnabled());
        // Unfollowing brings the tier back to NONE.
        assertEquals(PriceTier.NONE, store.getState().getBlog().subscriptionKind);
        // Unlike the follow test, the text here comes from the app's R.string.you_unfollow
        // resource, not from the intent.
        assertEquals(List.of(new StreamInfoStore.StreamInfoLabel.ShowInfo(new ResourceString.Res(R.string.you_unfollow))), labels);
        assertFalse(((live.sollevel.models.data.blog.blogStream.Blog) ((Result.Success<?>) run((scope, c) -> channels.getBlog("bob", c))).value).isSubscribed());
    }

    /** The drop campaign's progress in the block: alice's drop campaign 801 (300 points to go, none watched signed out). */
    @Test
    public void updatingTheBoxesHoldsTheChannelsDropCampaignProgress() throws Exception {
        // BoxCampaignApi is created from the client without access, so the progress shown is the
        // signed-out one.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null),
                channel("alice", PriceTier.NONE), Set.of(new BoxesIntentDelegate(bus, retrofit.create(BoxCampaignApi.class),
                        new live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl(prefs(), DefaultConfigProvider.INSTANCE))));

        store.accept(StreamInfoStore.StreamInfoIntent.UpdateBoxesListIntent.INSTANCE);

        await(() -> !store.getState().getBoxesInfoList().isEmpty());
        // The id 801 and the 300 at the end match the campaign described above, with its one badge
        // product.
        assertEquals(List.of(new CampaignData(801, 0, false, List.of(new Product(1, "media/product-1.png", "Badge")), "unavailable", 300)),
                store.getState().getBoxesInfoList());
        // Updating the boxes publishes no label.
        assertEquals(List.of(), labels);
    }

    /** A like on a live stream: the count rises at once and the server keeps the like. Records and clips are not asked. */
    @Test
    public void likingTheStreamCountsItAndTheServerKeepsIt() throws Exception {
        String access = server.signInTestUser();
        Retrofit api = signedIn(access);
        // The channel gets the default blog's stream, so the like count below is measured from
        // that stream's count.
        Blog alice = channel("alice", PriceTier.NONE).copyWithStream(DashboardDefaults.defaultBlog.stream);
        // Any call on the two chat API proxies throws AssertionError with the method name, so a
        // like that reached chat would fail the test.
        java.lang.reflect.InvocationHandler unused = (proxy, method, args) -> { throw new AssertionError(method.getName()); };
        ClassLoader loader = getClass().getClassLoader();
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), alice,
                Set.of(new LikesIntentDelegate(session(access), new UserSessionImpl(), bus,
                        (ChatMessagesApi) java.lang.reflect.Proxy.newProxyInstance(loader, new Class<?>[]{ChatMessagesApi.class}, unused),
                        (ChatModerationApi) java.lang.reflect.Proxy.newProxyInstance(loader, new Class<?>[]{ChatModerationApi.class}, unused),
                        new StreamVideoSourceImpl(api.create(DescriptionStream.class), api.create(BlogStreamApi.class),
                                api.create(UserFlag.class), api.create(ChannelSubscriptionApi.class)))));

        // The like is set off by ClearIntent, which LikesIntentDelegate handles.
        store.accept(StreamInfoStore.StreamInfoIntent.ClearIntent.INSTANCE);

        await(() -> store.getState().getBlog().stream.isLiked());
        // The count rises by exactly one from the default stream's count, before the server has
        // been checked.
        assertEquals(DashboardDefaults.defaultBlog.stream.getLikesCount() + 1, store.getState().getBlog().stream.getLikesCount());
        BlogStreamApi streams = api.create(BlogStreamApi.class);
        // The server is polled until it reports the like. InterruptedException from run is wrapped
        // because a BooleanSupplier cannot throw checked exceptions.
        await(() -> {
            try {
                return Boolean.TRUE.equals(((StreamInfoDto) ((Result.Success<?>) run((scope, c) -> streams.getStreamInfo("alice", c))).value).isLiked());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // The state is still liked after the server round trip, so the server's answer did not
        // undo the immediate change.
        assertTrue(store.getState().getBlog().stream.isLiked());
        assertEquals(List.of(), labels);
    }

    /** The block follows the stream screen's events once it has the channel: hidden chat banners bring back the pin button. */
    @Test
    public void hiddenChatBannersShowThePinButton() throws Exception {
        // StreamInfoEffects is passed as an action delegate, with its own ChatState and a player
        // repository built from the shared prefs.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(),
                new StreamInfoEffects(bus, new ChatState(),
                        new live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl(prefs(), DefaultConfigProvider.INSTANCE)));
        // Idling first lets startup finish, so the false reading below is the settled state and
        // not a value taken before startup.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.getState().getButtonFixVisible());

        // The action goes onto the same bus that StreamInfoEffects was given.
        run((scope, c) -> bus.dispatch(new StreamAction.BannersHide(true, false), c));

        await(() -> store.getState().getButtonFixVisible());
    }

    /**
     * Loading: the channel's URL starts the info loader, which fetches alice's channel from the server, shows
     * it with her live stream and its time, her drop campaign, and hands the stream to the player.
     */
    @Test
    public void theBlockLoadsTheChannelAndHandsItsLiveStreamToThePlayer() throws Exception {
        // The collector starts before the store opens, so actions sent during startup are captured
        // too.
        List<StreamAction> onTheBus = onTheBus();
        String access = server.signInTestUser();
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(), loadInfo(access));

        // Both conditions are polled because the URL can appear before the live stream's time is
        // set.
        await(() -> "alice".equals(store.getState().getBlog().blogUrl) && store.getState().getStreamTime() > 0);
        assertFalse(store.getState().isLoading());
        assertFalse(store.getState().getStreamOffline());
        assertEquals("Ranked games", store.getState().getBlog().subsectionTitle);
        // Only the first PlayStream action is checked below.
        await(() -> onTheBus.stream().anyMatch(action -> action instanceof StreamAction.StreamPlaybackAction.PlayStream));
        StreamAction.StreamPlaybackAction.PlayStream play = (StreamAction.StreamPlaybackAction.PlayStream) onTheBus.stream()
                .filter(action -> action instanceof StreamAction.StreamPlaybackAction.PlayStream).findFirst().get();
        assertEquals("alice", play.blog.blogUrl);
        assertEquals(ContentType.STREAM, play.contentType);
        // The player URL is built on the server's base URL, so it follows whatever port the server
        // took.
        assertEquals(server.baseUrl() + "media/stream-alice.m3u8", play.playbackData.getPlayerUrls().get(0).getUrl());
        assertTrue(onTheBus.contains(new StreamAction.ShowDisclaimer(false)));
        assertTrue(onTheBus.contains(new StreamAction.StreamStatus(false)));
        await(() -> !store.getState().getBoxesInfoList().isEmpty());
        // The drop campaign is loaded by the same info loader, without a separate boxes intent.
        assertEquals(801, store.getState().getBoxesInfoList().get(0).getId());
    }

    /**
     * Offline channels: the loader hands the player's placeholder the start the server plans for the test
     * user's stream, and none for carol's, which has nothing planned (so no timer shows there).
     */
    @Test
    public void anOfflineChannelsPlaceholderCarriesOnlyItsPlannedStart() throws Exception {
        List<StreamAction> onTheBus = onTheBus();
        String access = server.signInTestUser();
        // Both stores share the bus, so the map below collects the placeholder actions of both
        // channels.
        open(new ArgsCommon.BlogArgs.BlogArgsDefault("tester", ContentType.STREAM, null), Set.of(), loadInfo(access));
        open(new ArgsCommon.BlogArgs.BlogArgsDefault("carol", ContentType.STREAM, null), Set.of(), loadInfo(access));

        java.util.Map<String, Long> plannedAt = new java.util.HashMap<>();
        await(() -> {
            // toArray copies the synchronized list in one step, which avoids iterating over it
            // while the collector keeps adding.
            for (Object action : onTheBus.toArray()) {
                if (action instanceof StreamAction.StreamPlaybackAction.ShowSyreVan) {
                    StreamAction.StreamPlaybackAction.ShowSyreVan shown = (StreamAction.StreamPlaybackAction.ShowSyreVan) action;
                    plannedAt.put(shown.blogUrl, shown.plannedAt);
                }
            }
            // A null value still adds its key, so carol counts towards the two entries even though
            // she has no planned start.
            return plannedAt.size() == 2;
        });
        assertEquals(Long.valueOf(4102444800L), plannedAt.get("tester"));
        // get returns null both for a missing key and for a null value. The size check above shows
        // that carol's key is present.
        assertEquals(null, plannedAt.get("carol"));
    }

    /** Offline with the last record as cover: carol has no records, so the loader falls back to her placeholder. */
    @Test
    public void anOfflineChannelShowingItsLastRecordButHavingNoneShowsThePlaceholder() throws Exception {
        List<StreamAction> onTheBus = onTheBus();
        // The cover type is set before the store opens, so the first load already sees it.
        server.setChannelCoverType("carol", "last_record");
        open(new ArgsCommon.BlogArgs.BlogArgsDefault("carol", ContentType.STREAM, null), Set.of(), loadInfo(server.signInTestUser()));

        // The expected action has a null planned start and names carol's channel.
        await(() -> onTheBus.contains(new StreamAction.StreamPlaybackAction.ShowSyreVan("", null, "carol")));
    }

    /**
     * The stream's end: the server's stream_end on the stream's socket channel makes the loader fetch the channel
     * again (StreamChangeHandler through the repository) and the block and the bus show the stream offline.
     */
    @Test
    public void theStreamsEndOnItsSocketChannelShowsTheChannelOffline() throws Exception {
        List<StreamAction> onTheBus = onTheBus();
        String access = server.signInTestUser();
        // The socket comes from the chat test's helper, so server events on the stream's channel
        // reach the loader.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(),
                loadInfo(access, ChatLiveMessageTest.socket(server, access)));
        await(() -> "alice".equals(store.getState().getBlog().blogUrl) && store.getState().getStreamTime() > 0);
        assertFalse(store.getState().getStreamOffline());
        // Publishing an empty object is retried until the server returns a positive count, so the
        // socket is listening before the server state changes.
        await(() -> server.publish("stream:alice", "{}") > 0);

        // Switching alice offline on the server is what makes it send the stream's end on her
        // channel.
        server.setOnline("alice", false);

        await(() -> store.getState().getStreamOffline());
        // The bus reports the offline status as well as the block.
        await(() -> onTheBus.contains(new StreamAction.StreamStatus(true)));
    }

    /**
     * Live: the streamer renames the stream in the studio; the server's stream_info_update on the stream's socket
     * channel reaches the block (LoadInfoDelegate2), whose stream then carries the new title.
     */
    @Test
    public void aTitleChangedInTheStudioShowsInTheWatchingBlock() throws Exception {
        String access = server.signInTestUser();
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("tester", ContentType.STREAM, null), Set.of(),
                loadInfo(access, ChatLiveMessageTest.socket(server, access)));
        await(() -> "tester".equals(store.getState().getBlog().blogUrl));
        // Publishing is retried until the count is positive, as in the stream-end test, before the
        // studio call.
        await(() -> server.publish("stream:tester", "{}") > 0);
        StudioApi studio = signedIn(access).create(StudioApi.class);

        // Only the title is sent; the other stream fields are passed as null.
        run((scope, c) -> studio.updateStream("tester", null, "Speedrun night", null, c));

        // String.valueOf keeps the poll from throwing while the title blocks are still null.
        await(() -> String.valueOf(store.getState().getBlog().stream.getTitleTextBlocks()).contains("Speedrun night"));
        assertEquals("", store.getState().getBlog().stream.getDaNick());
    }

    /**
     * Live: a new viewer's heartbeat makes the server post the stream's online status with the viewers; the
     * block's stream and the chat's bus get the count.
     */
    @Test
    public void aNewViewerRaisesTheViewersInTheBlockAndTheChat() throws Exception {
        String access = server.signInTestUser();
        // The list is synchronized because the unconfined collector adds events on whatever thread
        // emits them.
        List<app.events2.ChannelEvent> onTheChatBus = java.util.Collections.synchronizedList(new ArrayList<>());
        // The job is kept in collectingChat so that tearDown cancels it.
        collectingChat = BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getUnconfined(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> chatBus.state.collect((event, c2) -> { onTheChatBus.add(event); return Unit.INSTANCE; }, c));
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(),
                loadInfo(access, ChatLiveMessageTest.socket(server, access)));
        await(() -> "alice".equals(store.getState().getBlog().blogUrl) && store.getState().getStreamTime() > 0);
        // The seeded stream starts at 120 viewers, so one heartbeat should bring the count to 121.
        assertEquals(120L, store.getState().getBlog().stream.getViewersCount());
        await(() -> server.publish("stream:alice", "{}") > 0);

        // The heartbeat is sent as the test user through a fresh signed-in client.
        run((scope, c) -> signedIn(access).create(BlogStreamApi.class).sendHeartbeat("alice", c));

        await(() -> store.getState().getBlog().stream.getViewersCount() == 121L);
        // The chat store receives the same count as the block.
        await(() -> onTheChatBus.contains(new app.events2.ChannelEvent.UpdateCountViewers(121L)));
        assertFalse(store.getState().getStreamOffline());
        assertFalse(store.getState().getStreamPaused());
    }

    /**
     * Drop campaign, live: the test user spends 300 of alice's points (three greetings), so her drop campaign stands at 200 of
     * 300; a heartbeat earns 10 and the server posts the progress (210) on the user's private stream channel, which
     * reaches the block (LoadEventsCoroutine, PrivateChangesHandler, the stream bus, StreamInfoEffects).
     */
    @Test
    public void watchingMovesTheDropCampaignThroughThePrivateChannel() throws Exception {
        String access = server.signInTestUser();
        // A raw OkHttp client is used for the reward endpoint, and it carries the access through
        // the same interceptor.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        // Three activations of reward 601 spend 300 points in total, as described above. Each
        // response is closed so its connection is released.
        for (int i = 0; i < 3; i++) {
            client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "channel/alice/stream/slot/alice/point/reward/601/activate")
                    .post(new okhttp3.FormBody.Builder().build()).build()).execute().close();
        }
        // Both the info loader with the socket and StreamInfoEffects are needed: the first brings
        // the campaign and the events, and the second applies the progress from the bus.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(),
                loadInfo(access, ChatLiveMessageTest.socket(server, access)), new StreamInfoEffects(bus, new ChatState(),
                        new StreamPlayerManagerRepositoryImpl(prefs(), DefaultConfigProvider.INSTANCE)));
        await(() -> !store.getState().getBoxesInfoList().isEmpty());
        // The starting progress of 200 comes from the three activations above.
        assertEquals(200, store.getState().getBoxesInfoList().get(0).getCurrentProgress());
        // The user's private channel is the stream channel plus "#" and the test user's id.
        // Publishing on it is retried until it has a listener.
        await(() -> server.publish("stream:alice#" + server.testUserId(), "{}") > 0);

        run((scope, c) -> signedIn(access).create(BlogStreamApi.class).sendHeartbeat("alice", c));

        // One heartbeat earns 10, so the progress goes from 200 to 210.
        await(() -> store.getState().getBoxesInfoList().get(0).getCurrentProgress() == 210);
    }

    /** Live: another viewer's like; the server's like counter on the stream's socket channel reaches the block. */
    @Test
    public void aLikeCounterOnTheStreamsSocketChannelShowsInTheBlock() throws Exception {
        String access = server.signInTestUser();
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null), Set.of(),
                loadInfo(access, ChatLiveMessageTest.socket(server, access)));
        await(() -> "alice".equals(store.getState().getBlog().blogUrl) && store.getState().getStreamTime() > 0);
        // The count is read once the stream has loaded, so the expected value is this count plus
        // one.
        long likes = store.getState().getBlog().stream.getLikesCount();
        await(() -> server.publish("stream:alice", "{}") > 0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();

        // The like is sent through the raw client, not through the store, so it can only reach the
        // block through the socket.
        client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "blog/alice/public_video_stream/like")
                .post(new okhttp3.FormBody.Builder().build()).build()).execute().close();

        await(() -> store.getState().getBlog().stream.getLikesCount() == likes + 1);
    }

    /** The info loader as app.di4.ScreenComponent builds it, for the signed-in test user; its socket reads nothing. */
    private LoadInfoDelegate loadInfo(String access) throws Exception {
        // This ChatSender ignores outgoing messages and returns an empty flow for every request,
        // so no socket event reaches the loader.
        return loadInfo(access, new ChatSender() {
            public void sendMessage(String channel) {
            }

            public kotlinx.coroutines.flow.Flow sendRequest(String channel, String token) {
                return kotlinx.coroutines.flow.FlowKt.emptyFlow();
            }
        });
    }

    private LoadInfoDelegate loadInfo(String access, ChatSender socket) throws Exception {
        Retrofit api = signedIn(access);
        // The loader shares the test's bus, chat store and signed-in session. Its DataRepository
        // is a proxy that fails on any call. The stream state repository gets its own
        // ChannelEventStore, not chatBus. The flags are read at their defaults.
        return new LoadInfoDelegate(new CountDownTimer(new SharedPrefsTimerStorage(prefs())), bus, chatBus, session(access),
                unused(DataRepository.class),
                new StreamStateRepositoryImpl(new StreamSourceImpl(api.create(live.sollevel.commonapi.channel.BlogStream.class),
                        api.create(BlogStreamApi.class)), moshi, socket, bus, new ChannelEventStore(),
                        new ui.dashboard.blog.BlogChannel()),
                api.create(RecordApi.class), new VideoManagerImpl(DefaultConfigProvider.INSTANCE, prefs(), new VideoIdEventSource(), moshi),
                defaults(),
                api.create(BoxCampaignApi.class));
    }

    /**
     * On a record: the screen's video id reaches the record and clip loader, which fetches alice's record 201
     * with its channel from the server, holds it, and hands its recording to the player.
     */
    @Test
    public void openingARecordLoadsItAndHandsItsRecordingToThePlayer() throws Exception {
        // The bus collector starts before anything else, so the record's PlayStream is captured.
        List<StreamAction> onTheBus = onTheBus();
        String access = server.signInTestUser();
        Retrofit api = signedIn(access);
        StreamSourceImpl streams = new StreamSourceImpl(api.create(live.sollevel.commonapi.channel.BlogStream.class), api.create(BlogStreamApi.class));
        VideoIdEventSource videoIds = new VideoIdEventSource();
        VideoManagerImpl videoManager = new VideoManagerImpl(DefaultConfigProvider.INSTANCE, prefs(), videoIds, moshi);
        // The manager first hands on the id it has stored (none).
        await(() -> !videoIds.flow.getReplayCache().isEmpty());
        // The loader is given nextChannelUrls, the same manager that open() takes for this store,
        // so both use the channel URL that open() pushes at the end.
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.RECORD, null), Set.of(),
                new LoadVideoInfoDelegate(new RecordStreamSourceImpl(streams, api.create(RecordApi.class)),
                        new StreamDataSourceImpl(api.create(ClipApi.class), streams), bus, nextChannelUrls, new BlogChannel(),
                        session(access), unused(DataRepository.class), videoManager, videoIds, defaults()));

        // Saving the record id through the manager is what starts the record load.
        run((scope, c) -> videoManager.saveVideoId(new VideoId.RecordId("201", null), c));

        await(() -> store.getState().getRecord() != null);
        assertEquals("Yesterday's ranked games", store.getState().getRecord().title);
        assertEquals("alice", store.getState().getBlog().blogUrl);
        assertEquals(7_200_000L, store.getState().getStreamTime());
        await(() -> onTheBus.stream().anyMatch(action -> action instanceof StreamAction.StreamPlaybackAction.PlayStream));
        StreamAction.StreamPlaybackAction.PlayStream play = (StreamAction.StreamPlaybackAction.PlayStream) onTheBus.stream()
                .filter(action -> action instanceof StreamAction.StreamPlaybackAction.PlayStream).findFirst().get();
        assertEquals(ContentType.RECORD, play.contentType);
        // The PlayStream action carries the record with the server id that was saved above.
        assertEquals("201", play.record.getServerId());
        assertEquals(server.baseUrl() + "media/record-201.m3u8", play.playbackData.getPlayerUrls().get(0).getUrl());
        assertTrue(onTheBus.contains(new StreamAction.ShowDisclaimer(false)));
        assertEquals(List.of(), labels);
    }

    /** What the stream info's delegates put on the stream screen's bus from now on. */
    private List<StreamAction> onTheBus() {
        // The list is synchronized because the unconfined collector adds actions on whatever
        // thread dispatches them while the test reads.
        List<StreamAction> onTheBus = java.util.Collections.synchronizedList(new ArrayList<>());
        // The job runs in GlobalScope with an unconfined dispatcher, so each action is recorded
        // while it is being dispatched. The job is stored in collecting so that tearDown cancels
        // it.
        collecting = BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getUnconfined(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> bus.actions.collect((action, c2) -> { onTheBus.add(action); return Unit.INSTANCE; }, c));
        return onTheBus;
    }

    /** A dependency the test's path must not call. */
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // The proxy is created with the type's own class loader. Every call on it, including
        // toString and hashCode, throws AssertionError with the method's name, so an unexpected
        // call fails the test and names the method.
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> { throw new AssertionError(method.getName()); });
    }

    /** The remote flags at their defaults. */
    private static ConfigValueReader defaults() {
        // Each reader returns the flag's default value, whatever value isDefault has.
        return new ConfigValueReader() {
            public Object readIntValue(ConfigValue<Integer> configValue, boolean isDefault, kotlin.coroutines.Continuation<? super Integer> c) { return configValue.getDefaultValue(); }
            public <T> Object readValue(ConfigValue<T> configValue, boolean isDefault, kotlin.coroutines.Continuation<? super T> c) { return configValue.getDefaultValue(); }
            public Object readStringValue(ConfigValue<String> configValue, boolean isDefault, kotlin.coroutines.Continuation<? super String> c) { return configValue.getDefaultValue(); }
        };
    }

    /** The follow handler as the screen gets it: the signed-in session, the channel API; no channel is hidden. */
    private SetFollowIntentDelegate follow(String access, BlogStream channels) throws Exception {
        // Every channel is reported as not blocked, and block and unblock both report success
        // without doing anything.
        BlogBlocker nothingHidden = new BlogBlocker() {
            public Object isBlocked(String name, kotlin.coroutines.Continuation<? super Boolean> c) { return false; }
            public Object unblock(Blog blog, kotlin.coroutines.Continuation<? super Result<Unit, ? extends ResourceString>> c) { return new Result.Success<>(Unit.INSTANCE); }
            public Object block(Blog blog, kotlin.coroutines.Continuation<? super Result<Unit, ? extends ResourceString>> c) { return new Result.Success<>(Unit.INSTANCE); }
        };
        // The permission manager uses the Robolectric application and the shared prefs.
        return new SetFollowIntentDelegate(session(access), new UserSessionImpl(), new ChannelSourceImpl(channels), nothingHidden, bus,
                new NotificationPermissionManager(RuntimeEnvironment.getApplication(), prefs()));
    }

    /** The channel as the block holds it once loaded. */
    private static Blog channel(String url, PriceTier kind) {
        // Only the URL and the tier change; the id 2 and the user "2" stay the same for every
        // channel built here.
        return new Blog(2L, url, false, new BaseUser("2", url), false, kind, false, 0L, null, "", false, "", "", false);
    }

    /**
     * Each call builds a new client whose interceptor returns the given access.
     */
    private Retrofit signedIn(String access) {
        return new NetworkModule().provideRetrofitBuilder(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build(), moshi)
                .baseUrl(server.baseUrl()).build();
    }

    /** The app's session holding the signed-in test user, as the server describes them. */
    private CoroutineUserManagerImpl session(String access) throws Exception {
        // The current user is fetched from the server first, so the session holds the user as the
        // server describes them.
        UserApi api = signedIn(access).create(UserApi.class);
        // The session is built with an empty set, its own token storage and the shared prefs, like
        // the signed-out one in the paid-functions test.
        CoroutineUserManagerImpl session = new CoroutineUserManagerImpl(ImmutableSet.of(), new TokenStorage(prefs(), moshi),
                new DispatchersProviderImpl(), prefs(), new UserStateSinkImpl(), moshi);
        UserData me = (UserData) ((Result.Success<?>) run((scope, c) -> api.getCurrentUser(c))).value;
        // The token is saved before the user data, with an expiry one hour after the current time.
        run((scope, c) -> session.saveToken(new Token(access, "", LocalDateTime.now().plusHours(1)), c));
        run((scope, c) -> session.saveUserData(me, c));
        return session;
    }

    /**
     * Without an explicit channel, the store starts from DashboardDefaults.defaultBlog.
     */
    private StreamInfoStore open(ArgsCommon.BlogArgs blogArgs, Set<Object> intentDelegates, Object... actionDelegates) throws Exception {
        return open(blogArgs, DashboardDefaults.defaultBlog, intentDelegates, actionDelegates);
    }

    /** As app.di4.StreamInfoComponent builds the store when nothing was saved, with the delegates that build so far. */
    private StreamInfoStore open(ArgsCommon.BlogArgs blogArgs, Blog blog, Set<Object> intentDelegates, Object... actionDelegates) throws Exception {
        SharedPreferences prefs = prefs();
        // The store takes the manager prepared beforehand and replaces it at once. That way a
        // manager passed to a delegate before open() is the one this store uses.
        ChannelUrlManagerImpl channelUrlManager = nextChannelUrls;
        nextChannelUrls = new ChannelUrlManagerImpl(prefs, retrofit.create(StreamCatalogApi.class));
        // The stream source uses the client without access.
        StreamVideoSourceImpl streamSource = new StreamVideoSourceImpl(retrofit.create(DescriptionStream.class),
                retrofit.create(BlogStreamApi.class), retrofit.create(UserFlag.class), retrofit.create(ChannelSubscriptionApi.class));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        SavedStateKeeperImpl stateKeeper = new SavedStateKeeperImpl();
        ChatTvStatePrefs chatTvStateStore = new ChatTvStatePrefs(prefs);
        // The action delegates are the URL handler and the description loader plus the varargs.
        // They are merged into a HashSet, so their order is not kept and the same object passed
        // twice is kept once.
        StreamInfoStoreContext factory = new StreamInfoStoreContext(storeFactory, stateKeeper, blogArgs, chatTvStateStore,
                DefaultConfigProvider.INSTANCE,
                concat(Set.of(new ChannelUrlActionHandler(channelUrlManager), new LoadDescriptionDelegate(streamSource, bus, descriptionChannel)), actionDelegates),
                intentDelegates);
        // Record args always start in FULLSCREEN; any other args start in the saved chat mode.
        ChatTvState chatTvState = BlogArgsMapper.isRecordArgs(blogArgs) ? ChatTvState.FULLSCREEN : chatTvStateStore.loadState();
        // The initial state is positional: it includes the given blog, the args and the chat mode,
        // and a flag that is false for record args.
        StreamInfoStore.State initialState = new StreamInfoStore.State(true, true, true, blog, null, null,
                false, false, 0L, true, !BlogArgsMapper.isRecordArgs(blogArgs), List.of(), false, blogArgs, false, chatTvState, List.of());
        Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel> store = storeFactory.create(
                "StreamInfoStore", true, initialState,
                new SimpleBootstrapper<>(StreamInfoStore.StreamInfoAction.IdleAction.INSTANCE, new StreamInfoStore.StreamInfoAction.SubscribeBlogUrl(blogArgs)),
                () -> factory.executor, new StreamInfoReducer());
        StreamInfoStoreImpl streamInfoStore = new StreamInfoStoreImpl(store, factory);
        // The store is registered with the state keeper under the factory's key, with
        // InitialStateReducer.
        stateKeeper.register(streamInfoStore, factory.storeStateKey, InitialStateReducer.INSTANCE);
        // Labels are subscribed before the channel URL is pushed, so labels that come from the
        // load are collected.
        streamInfoStore.labels(new Observer<StreamInfoStore.StreamInfoLabel>() {
            @Override
            public void onNext(StreamInfoStore.StreamInfoLabel value) {
                labels.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        // The screen's args name the channel; the URL manager hands its URL to the store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channelUrlManager.updateBlogArgs(blogArgs, continuation));
        // runBlocking returns only after updateBlogArgs has finished, so the URL has been handed
        // over when the store is returned.
        return streamInfoStore;
    }

    private static Set<Object> concat(Set<Object> set, Object... more) {
        // A copy of the set is made because Set.of returns an immutable set that addAll would
        // reject.
        Set<Object> all = new java.util.HashSet<>(set);
        all.addAll(List.of(more));
        return all;
    }

    private static SharedPreferences prefs() {
        // The same named file is returned on every call, so every prefs() user in a test shares
        // one store of saved values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
    }

    private static Object run(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        // Blocks the test thread until the suspend block finishes and returns its value, so Java
        // code can call suspend APIs directly.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The store runs on the main dispatcher; the API answers on OkHttp's threads and resumes on the main looper. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds from the first check. Each loop runs the main looper's queued
        // work and then sleeps 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }

    private static Object last(List<?> list) {
        // Throws on an empty list, so it is only called once a value is known to be present.
        return list.get(list.size() - 1);
    }
}
