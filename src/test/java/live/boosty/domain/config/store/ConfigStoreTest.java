/*
 * Drives the config store through its production factory. A LoadConfigDelegate is built from a
 * Retrofit RemoteConfigApi aimed at a StandInServer, Robolectric shared preferences, and interface
 * proxies for collaborators the tests don't exercise. start() wires everything, registers a label
 * observer and pumps the main looper until the first effect arrives. Each test then only inspects
 * the collected effects, the final state and, for record links, the video id that VideoManagerImpl
 * saved. A launch link turns the Confirm effect into a category or stream navigation, and a
 * stopped server checks that a failed load still confirms.
 */
package live.boosty.domain.config.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config2.DefaultConfigProvider;
import app.featuretoggle.ConfigManagerImpl;
import app.featuretoggle.RemoteConfigApi;
import app.server.ApiUrls;
import app.video.VideoIdEventSource;
import app.video.VideoManagerImpl;
import content.ContentType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import links.LinkResolver;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.managers.video.VideoId;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import server.ServerType;
import standin.server.StandInServer;

/** The config store loads the remote config, then routes the launch link. */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    private StandInServer server;
    private ConfigStoreImpl store;
    private VideoManagerImpl videoManager;
    private final List<ConfigStore.Effect> effects = new ArrayList<>();

    /**
     * Runs once before any test in the class; a property that is already set, for example on the
     * command line, is left as it is.
     */
    @BeforeClass
    public static void settings() {
        // App (the manifest's Application) fills AppConfig from these before each test.
        for (String name : new String[] {"FOUNDER_API_BASE_URL", "OAUTH_API_BASE_URL", "WS_API_BASE_URL", "WS_HEADER_ORIGIN",
                "CLICKHOUSE_URL", "AUTH_BASE_URL", "AUTH_REDIRECT_URL"}) {
            if (System.getProperty(name) == null) System.setProperty(name, "http://127.0.0.1:1/");
        }
        // These entries take a host and port without a scheme, unlike the base URLs above.
        for (String name : new String[] {"APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST",
                "WIDGETS_LINK_HOST"}) {
            if (System.getProperty(name) == null) System.setProperty(name, "127.0.0.1:1");
        }
    }

    @Before
    public void setUp() throws Exception {
        // A new server for each test, since the failed-load test stops its own.
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        // Both checks matter: the failed-load test sets server to null after stopping it, and
        // store stays null if start was never reached.
        if (store != null) store.dispose();
        if (server != null) server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        // Every method of the proxy returns null, which suits void methods and object results; a
        // method returning a primitive would throw NullPointerException when the null is unboxed.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null);
    }

    private void start(String baseUrl, Uri launchLink) {
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        // baseUrl decides where the config request goes, which is how the failed-load test points
        // it at a server that is no longer listening.
        RemoteConfigApi api = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(baseUrl).build()
                .create(RemoteConfigApi.class);
        Context context = RuntimeEnvironment.getApplication();
        ConfigManagerImpl manager = new ConfigManagerImpl(api,
                context.getSharedPreferences("remote_config", Context.MODE_PRIVATE), UnconfinedDispatchers.INSTANCE, moshi);
        SharedPreferences videoPrefs = context.getSharedPreferences("video", Context.MODE_PRIVATE);
        // Kept in a field so the record-link test can read back the video id the delegate stores.
        videoManager = new VideoManagerImpl(DefaultConfigProvider.INSTANCE, videoPrefs, new VideoIdEventSource(), moshi);
        // The remote flags read their defaults (the clips list is off).
        app.remoteconfig.ConfigValueReader flags = (app.remoteconfig.ConfigValueReader) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {app.remoteconfig.ConfigValueReader.class}, (p, m, a) -> a[1]);
        // The flags proxy answers every call with that call's second argument. Optional.ofNullable
        // turns a null launch link into an empty Optional, which is the no-link case.
        LoadConfigDelegate delegate = new LoadConfigDelegate(manager, flags, Optional.ofNullable(launchLink), videoManager,
                quiet(app.auth.SessionManager.class), quiet(logging.ThrowableLogger.class), quiet(logging.ThrowableLogger.class),
                quiet(logging.Logger2.class), new LinkResolver(ServerType.PROD), quiet(app.session2.SessionStore.class));
        // The same delegate goes into both sets.
        ConfigStoreFactory factory = new ConfigStoreFactory(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                new DefaultStoreFactory(), Collections.singleton(delegate), Collections.singleton(delegate));
        // Created with the factory's own store factory; the executor supplier returns the
        // factory's executor, and the bootstrapper dispatches Init.Start at start-up.
        Store raw = factory.storeFactory.create("ConfigStore", true, new ConfigStore.State(null, true, true),
                new SimpleBootstrapper<>(ConfigStore.Init.Start.INSTANCE), () -> factory.executor, new ConfigReducer());
        store = new ConfigStoreImpl(raw, factory);
        store.labels(new Observer<ConfigStore.Effect>() {
            @Override public void onNext(ConfigStore.Effect value) { effects.add(value); }
            @Override public void onComplete() { }
        });
        // Polls for up to 50 rounds of about 100 ms, roughly five seconds, running pending
        // main-looper tasks each time. It stops at the first effect and returns silently on
        // timeout, leaving the test's assertions to fail.
        for (int i = 0; i < 50 && effects.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void aLoadedConfigGoesOnToTheMainTabs() {
        start(server.baseUrl(), null);
        // Exactly one Confirm effect, and the second state field has moved from true in the
        // initial state to false.
        assertEquals(Collections.singletonList(ConfigStore.Effect.Confirm.INSTANCE), effects);
        assertEquals(new ConfigStore.State(null, false, true), store.getState());
    }

    @Test
    public void aFailedLoadStillGoesOnWithTheDefaults() {
        // The URL is read before the server stops, so the API still targets its now closed port;
        // nulling the field keeps tearDown from stopping it a second time.
        String baseUrl = server.baseUrl();
        server.stop();
        server = null;
        start(baseUrl, null);
        assertEquals(Collections.singletonList(ConfigStore.Effect.Confirm.INSTANCE), effects);
        assertEquals(new ConfigStore.State(null, false, true), store.getState());
    }

    @Test
    public void aCategoryLinkOpensTheCategoryOnItsRecordsTab() {
        // For the path "/category/some-game/records", "some-game" becomes the category's server id
        // and the trailing "records" selects the records tab.
        start(server.baseUrl(), Uri.parse(ApiUrls.baseUrl + "/category/some-game/records"));
        assertEquals(1, effects.size());
        ConfigStore.Effect.OpenCategory open = (ConfigStore.Effect.OpenCategory) effects.get(0);
        assertEquals("some-game", open.getCategoryArgs().getCategory().getServerId());
        assertEquals(true, open.getCategoryArgs().getSelectedRecordsTab());
    }

    @Test
    public void aRecordLinkOpensTheChannelAndKeepsTheRecordWithItsTimecode() throws Exception {
        // The channel segment goes into a stream effect with ContentType.RECORD, while "rec-1" and
        // the tc value 42 are saved as a RecordId.
        start(server.baseUrl(), Uri.parse(ApiUrls.baseUrl + "/some-channel/record/rec-1?tc=42"));
        assertEquals(Collections.singletonList(new ConfigStore.Effect.ProceedWithStream("some-channel", ContentType.RECORD, null)),
                effects);
        // Calls the suspending getVideoId from Java by passing runBlocking's continuation straight
        // through.
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> videoManager.getVideoId(cont));
        assertEquals(new VideoId.RecordId("rec-1", 42L), saved);
    }
}
