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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config2.DefaultConfigProvider;
import app.model.NoveltyApi;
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
 * Job 1: the main activity's store opens a stream over the screens and reopens it as the live stream; and when the
 * "what's new" sheet closes (job 8), it marks the novelty read on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStoreTest {

    private StandInServer server;
    private NoveltyApi noveltyApi;
    private MainStoreImpl store;
    private final List<MainStore.Effect> effects = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        noveltyApi = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(NoveltyApi.class);
        logging.Logger2 logger = (logging.Logger2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {logging.Logger2.class}, (p, m, a) -> null);
        // As MainComponent builds it, with the intent delegates that are in the build so far.
        MainStoreFactory factory = new MainStoreFactory("app", new DefaultStoreFactory(), new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, Collections.emptySet(),
                new java.util.LinkedHashSet<>(java.util.List.of(new OpenStreamDelegate(), new ReadMainNewsDelegate(noveltyApi, logger))));
        Store raw = factory.storeFactory.create("MainStore", true, new MainStore.State(null, new AuthState(null, false)),
                new SimpleBootstrapper<>(MainStore.Action.Refresh.INSTANCE, MainStore.Action.Logout.INSTANCE,
                        MainStore.Action.Retry.INSTANCE, MainStore.Action.Start.INSTANCE, new MainStore.Action.LoginWithSezamCode("app")),
                factory.lifecycleBridge, new MainReducer());
        store = new MainStoreImpl(raw, factory);
        store.labels(new Observer<MainStore.Effect>() {
            @Override public void onNext(MainStore.Effect value) { effects.add(value); }
            @Override public void onComplete() { }
        });
    }

    @After
    public void tearDown() {
        store.dispose();
        server.stop();
    }

    private void send(MainStore.Event event) {
        store.accept(event);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRecordOpensOverTheScreensAndResetsToTheLiveStream() {
        ArgsCommon.BlogArgs record = new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.RECORD, ContentType.RECORD);

        send(new MainStore.Event.OpenStream(record));

        assertEquals(record, store.getState().getBlogArgs());
        assertEquals(Collections.singletonList(new MainStore.Effect.OpenStream(record)), effects);

        send(MainStore.Event.ResetStream.INSTANCE);

        assertEquals(new MainStore.Effect.ReOpenStream(
                new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.STREAM, ContentType.STREAM)), effects.get(1));
    }

    @Test
    public void nothingReopensBeforeAStreamWasOpened() {
        send(MainStore.Event.ReopenStream.INSTANCE);

        assertEquals(Collections.emptyList(), effects);
    }

    @Test
    public void closingTheNewsSheetMarksTheNoveltyRead() throws Exception {
        store.accept(new MainStore.Event.ReadMainNews(new ReadMainNewsArgs(501L, 3L)));

        MainNewsDto next = null;
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Result<?, ?> result = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> noveltyApi.getNewNovelties("android", cont));
            next = ((Response<MainNewsDto>) ((Result.Success<?>) result).value).getData();
            if (next.getNovelty() == null) break;
            Thread.sleep(100);
        }
        assertNull(next.getNovelty());
    }
}
