package live.boosty.domain.main.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.state.AuthState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config2.DefaultConfigProvider;
import android.content.Context;
import android.net.Uri;
import app.model.NoveltyApi;
import app.server.ApiUrls;
import app.video.VideoIdEventSource;
import app.video.VideoManagerImpl;
import links.LinkResolver;
import live.sollevel.managers.video.VideoId;
import live.sollevel.models.presentation.args.category.CategoryArgs;
import org.robolectric.RuntimeEnvironment;
import server.ServerType;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.mainnews.ReadMainNewsArgs;
import live.sollevel.commonapi.responce.Response;
import live.sollevel.models.data.mainNews.MainNewsDto;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;
import content.ContentType;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * The main activity's store opens a stream over the screens and reopens it as the live stream; and when the
 * "what's new" sheet closes, it marks the novelty read on the stand-in server. A link the running app
 * receives opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStoreTest {

    private StandInServer server;
    private NoveltyApi noveltyApi;
    private MainStoreFactory factory;
    private MainStoreImpl store;
    private VideoManagerImpl videoManager;
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     * It keeps growing if a test restarts the store, because the new observer appends to the same
     * list.
     */
    private final List<MainStore.Effect> effects = new ArrayList<>();

    /**
     * Runs once before any test in the class, so the properties are in place before Robolectric
     * creates the Application for the first test.
     */
    @BeforeClass
    public static void settings() {
        // App (the manifest's Application) fills AppConfig from these before each test.
        for (String name : new String[] {"FOUNDER_API_BASE_URL", "OAUTH_API_BASE_URL", "WS_API_BASE_URL", "WS_HEADER_ORIGIN",
                "CLICKHOUSE_URL", "AUTH_BASE_URL"}) {
            // Only missing properties are filled in, so a value already given to the JVM (for
            // example with -D) wins over the default.
            if (System.getProperty(name) == null) System.setProperty(name, "http://127.0.0.1:1/");
        }
        // The redirect property gets a custom-scheme URL rather than the HTTP base that the API
        // properties get.
        if (System.getProperty("AUTH_REDIRECT_URL") == null) System.setProperty("AUTH_REDIRECT_URL", "streamappmobile://app/oauth_redirect");
        for (String name : new String[] {"APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST",
                "WIDGETS_LINK_HOST"}) {
            // The link-host properties take a bare host:port with no scheme or slash, unlike the
            // base URLs above.
            if (System.getProperty(name) == null) System.setProperty(name, "127.0.0.1:1");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        // Every method of the proxy returns null. Proxy.newProxyInstance accepts only interfaces,
        // and a proxied method with a primitive return type would throw NullPointerException on
        // that null. This makes it usable only for collaborators whose primitive-returning methods
        // the tests never reach.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    @Before
    public void setUp() throws Exception {
        // The API below is pointed at server.baseUrl(), so nothing here depends on which port the
        // server gets.
        server = StandInServer.start(0);
        // The interceptor's supplier returns this same token for the whole test. The delegate and
        // the test's own polling calls therefore share one signed-in user.
        String token = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        // noveltyApi is used twice: by ReadMainNewsDelegate inside the store, and directly by
        // closingTheNewsSheetMarksTheNoveltyRead to read back what the server now holds.
        noveltyApi = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(NoveltyApi.class);
        logging.Logger2 logger = quiet(logging.Logger2.class);
        Context context = RuntimeEnvironment.getApplication();
        // The video manager is real and keeps its data in the "video" shared preferences.
        // aRecordLinkOpensTheChannelOnItsRecord reads the saved VideoId back through it.
        videoManager = new VideoManagerImpl(DefaultConfigProvider.INSTANCE, context.getSharedPreferences("video", Context.MODE_PRIVATE),
                new VideoIdEventSource(), network.provideMoshi());
        // The remote flags read their defaults (the clips list is off, the sign-in cancel waits its 200 ms).
        app.remoteconfig.ConfigValueReader flags = (app.remoteconfig.ConfigValueReader) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {app.remoteconfig.ConfigValueReader.class},
                (p, m, a) -> m.getName().equals("readIntValue") ? ((app.remoteconfig.flags.ConfigValue<?>) a[0]).getDefaultValue() : a[1]);
        // Link handling runs with the real video manager and a real LinkResolver for
        // ServerType.PROD, so the link tests go through real parsing. Session and OAuth
        // collaborators are null-returning proxies. The flags proxy answers readIntValue with the
        // ConfigValue's own default and every other method with its second argument.
        ProcessDataDelegate links = new ProcessDataDelegate(videoManager, quiet(app.auth.SessionManager.class),
                quiet(app.auth2.OAuthRequester.class), quiet(app.auth.OAuthResultFlow.class), new LinkResolver(ServerType.PROD), flags,
                quiet(app.session2.SessionStore.class));
        // As MainComponent builds it, with the intent delegates that are in the build so far.
        factory = new MainStoreFactory("app", new DefaultStoreFactory(), new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, Collections.emptySet(),
                new java.util.LinkedHashSet<>(java.util.List.of(links, new OpenStreamDelegate(), new ReadMainNewsDelegate(noveltyApi, logger),
                        new CancelAuthDelegate(quiet(app.auth.OAuthResultFlow.class), flags))));
        // The store starts with no blog args and an AuthState with no pending sign-in; each test's
        // checks start from this state.
        startStore(new MainStore.State(null, new AuthState(null, false)));
    }

    private void startStore(MainStore.State initial) {
        // autoInit is true, so the bootstrapper runs at creation and dispatches Refresh, Logout,
        // Retry, Start and then the login action, in that order, before any test event.
        // factory.lifecycleBridge is passed where the executor factory goes.
        Store raw = factory.storeFactory.create("MainStore", true, initial,
                new SimpleBootstrapper<>(MainStore.Action.Refresh.INSTANCE, MainStore.Action.Logout.INSTANCE,
                        MainStore.Action.Retry.INSTANCE, MainStore.Action.Start.INSTANCE, new MainStore.Action.LoginWithSezamCode("app")),
                factory.lifecycleBridge, new MainReducer());
        // Tests reach the store only through this MainStoreImpl wrapper.
        store = new MainStoreImpl(raw, factory);
        // The observer is attached right after creation. Labels emitted while the bootstrap
        // actions run can therefore land in effects too, which is why the PiP test looks only at
        // the last label.
        store.labels(new Observer<MainStore.Effect>() {
            @Override public void onNext(MainStore.Effect value) { effects.add(value); }
            @Override public void onComplete() { }
        });
    }

    @After
    public void tearDown() {
        // The store is disposed while the server is still up, so nothing in flight hits a stopped
        // server.
        store.dispose();
        server.stop();
    }

    private void send(MainStore.Event event) {
        store.accept(event);
        // Runs the main-looper tasks that are due now, so effects posted there are in place before
        // the next assertion. Delayed tasks stay queued, as the sign-in cancel test relies on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRecordOpensOverTheScreensAndResetsToTheLiveStream() {
        // A record whose two content types are both RECORD; the reset must turn both into STREAM
        // for the same channel.
        ArgsCommon.BlogArgs record = new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.RECORD, ContentType.RECORD);

        send(new MainStore.Event.OpenStream(record));

        assertEquals(record, store.getState().getBlogArgs());
        assertEquals(Collections.singletonList(new MainStore.Effect.OpenStream(record)), effects);

        // ResetStream reads the blog args stored by OpenStream, so it must come after it. The
        // second label, at index 1, is the reopen.
        send(MainStore.Event.ResetStream.INSTANCE);

        assertEquals(new MainStore.Effect.ReOpenStream(
                new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.STREAM, ContentType.STREAM)), effects.get(1));
    }

    @Test
    public void nothingReopensBeforeAStreamWasOpened() {
        // The initial state holds no blog args, so ReopenStream has nothing to reopen. The empty
        // list also shows that none of the bootstrap actions emitted a label for this state.
        send(MainStore.Event.ReopenStream.INSTANCE);

        assertEquals(Collections.emptyList(), effects);
    }

    @Test
    public void closingTheNewsSheetMarksTheNoveltyRead() throws Exception {
        server.publishNovelty("501");
        // Ids 501 and 3 go into ReadMainNewsArgs; only the published novelty "501" is later
        // checked on the server.
        store.accept(new MainStore.Event.ReadMainNews(new ReadMainNewsArgs(501L, 3L)));

        MainNewsDto next = null;
        // The read reaches the server asynchronously, so the server is polled up to 50 times, 100
        // ms apart (about 5 s). The loop stops as soon as no novelty is left.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            // A Kotlin suspend call made from Java: runBlocking supplies the continuation that
            // getNewNovelties takes as its last argument.
            Result<?, ?> result = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> noveltyApi.getNewNovelties("android", cont));
            // The unchecked cast to Result.Success makes a failed request end the test with
            // ClassCastException rather than loop on.
            next = ((Response<MainNewsDto>) ((Result.Success<?>) result).value).getData();
            if (next.getNovelty() == null) break;
            Thread.sleep(100);
        }
        assertNull(next.getNovelty());
    }

    private void open(String link) {
        // The second ProcessData argument is false for every link test here.
        store.accept(new MainStore.Event.ProcessData(Uri.parse(link), false));
        // Waits at most 50 rounds of 20 ms (about 1 s). It stops at the first label, so a later
        // second label might not be seen.
        for (int i = 0; i < 50 && effects.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void aRecordLinkOpensTheChannelOnItsRecord() throws Exception {
        // The path gives the channel and record id, and the tc query parameter gives 42.
        open(ApiUrls.baseUrl + "/some-channel/record/rec-1?tc=42");

        // Unlike the OpenStream event test, a record link gives null as the second content type.
        ArgsCommon.BlogArgs args = new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.RECORD, null);
        assertEquals(Collections.singletonList(new MainStore.Effect.OpenStream(args)), effects);
        assertEquals(args, store.getState().getBlogArgs());
        // The link handler saved RecordId("rec-1", 42): the id comes from the last path segment
        // and the 42 from tc.
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> videoManager.getVideoId(cont));
        assertEquals(new VideoId.RecordId("rec-1", 42L), saved);
    }

    @Test
    public void aCategoryLinkOpensTheCategory() {
        open(ApiUrls.baseUrl + "/category/some-game");

        // The first label must be OpenCategory, or the cast throws. The category's server id is
        // the last path segment, "some-game".
        CategoryArgs args = ((MainStore.Effect.OpenCategory) effects.get(0)).getCategoryArgs();
        assertEquals("some-game", args.getCategory().getServerId());
        assertEquals(false, args.getSelectedRecordsTab());
    }

    @Test
    public void aLinkFromElsewhereOpensTheDashboard() {
        // A host other than ApiUrls.baseUrl's is not resolved to a screen, so the only label is
        // OpenDashboardStack.
        open("https://elsewhere.example/some-channel");

        assertEquals(Collections.singletonList(MainStore.Effect.OpenDashboardStack.INSTANCE), effects);
    }

    @Test
    public void cancellingAPendingSignInResetsItAfterTheDebounce() throws Exception {
        // The setUp store is disposed before a new one starts with a pending sign-in state. The
        // old observer therefore stops adding to effects.
        store.dispose();
        startStore(new MainStore.State(null, new AuthState("sign-in-state", true)));

        send(MainStore.Event.CancelAuth.INSTANCE);
        // The state is unchanged right after send because the reset waits out the 200 ms default
        // that the flags proxy returns.
        assertEquals(new AuthState("sign-in-state", true), store.getState().getAuthState());

        // Advancing the main looper 250 ms, past the 200 ms wait, runs the delayed reset back to
        // AuthState(null, false).
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(new AuthState(null, false), store.getState().getAuthState());
    }

    @Test
    public void turningOnThePlayersPipTellsTheActivityToShowIt() {
        // The PiP switch goes to the player through PipDelegate; the store's PiP observer (started by the
        // bootstrapped Retry) reports the player's new PiP state back, with the cast off.
        store.dispose();
        // A real player repository is used, so its player state can be read back after the switch.
        app.cast2.CastController player = new live.vkplay.managers.app.player.StreamPlayerManagerRepositoryImpl(
                RuntimeEnvironment.getApplication().getSharedPreferences("player", Context.MODE_PRIVATE), DefaultConfigProvider.INSTANCE);
        // In this factory StreamPlayerActionHandler fills the set that setUp leaves empty, and
        // PipDelegate is the only intent delegate. Links, news and sign-in cancel are not handled
        // here.
        factory = new MainStoreFactory("app", new DefaultStoreFactory(), new SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE,
                Collections.singleton(new StreamPlayerActionHandler(player)),
                Collections.singleton(new PipDelegate(player, quiet(app.auth.OAuthResultFlow.class))));
        startStore(new MainStore.State(null, new AuthState(null, false)));
        // Lets the bootstrapped actions' main-looper work run before the event, so the PiP
        // observer is subscribed when the switch arrives.
        ShadowLooper.idleMainLooper();

        send(new MainStore.Event.ChangeInternalPipEnabled(true, false));

        assertEquals(true, player.getPlayerState().getValue());
        // The last label is checked rather than the whole list, since the observer may already
        // have reported the initial PiP state.
        assertEquals(new MainStore.Effect.ChangeInternalPipEnabled(true, false), effects.get(effects.size() - 1));
    }
}
