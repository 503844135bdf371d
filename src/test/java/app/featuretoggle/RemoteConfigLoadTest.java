package app.featuretoggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravotra.coroutines.DispatchersProvider;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Proxy;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import live.sollevel.remoteconfig.data.RemoteConfig;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/** The remote config load (job 3) through RemoteConfigApi and ConfigManagerImpl, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoadTest {

    private static StandInServer server;
    private ConfigManagerImpl manager;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // App reads AppConfig's hosts from these settings; the config defaults are built from them.
        String base = server.baseUrl();
        String host = base.replaceFirst("^http://", "").replaceFirst("/$", "");
        System.setProperty("FOUNDER_API_BASE_URL", base);
        System.setProperty("OAUTH_API_BASE_URL", base);
        System.setProperty("WS_API_BASE_URL", server.wsUrl());
        System.setProperty("WS_HEADER_ORIGIN", base);
        System.setProperty("CLICKHOUSE_URL", base + "stat/");
        System.setProperty("AUTH_BASE_URL", server.authUrl());
        System.setProperty("AUTH_REDIRECT_URL", "streamappmobile://app/oauth_redirect");
        for (String name : new String[] {"APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST",
                "WIDGETS_LINK_HOST"}) {
            System.setProperty(name, host);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        RemoteConfigApi api = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
                .create(RemoteConfigApi.class);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        DispatchersProvider unconfined = (DispatchersProvider) Proxy.newProxyInstance(DispatchersProvider.class.getClassLoader(),
                new Class<?>[] {DispatchersProvider.class}, (proxy, method, args) -> Dispatchers.getUnconfined());
        manager = new ConfigManagerImpl(api, prefs, unconfined, moshi);
    }

    @Test
    public void theFetchedConfigIsKeptForLaterReads() throws Exception {
        assertFalse((Boolean) call(manager::hasConfig));

        Result<?, ?> result = (Result<?, ?>) call(manager::refreshConfig);

        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        RemoteConfig fetched = (RemoteConfig) ((Result.Success<?>) result).value;
        assertEquals(server.baseUrl(), fetched.getSettings().getAppUrls().getFounderBaseUrl().getAppValue());
        assertTrue((Boolean) call(manager::hasConfig));
        assertEquals(fetched, call(manager::getConfig));
    }

    @Test
    public void withoutAStoredConfigTheDefaultsServe() throws Exception {
        assertSame(FeatureConfigDefaults.defaultConfig, call(manager::getConfig));
        call(manager::updateConfig);
        assertTrue((Boolean) call(manager::hasConfig));
    }

    private interface SuspendCall {
        Object invoke(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    private static Object call(SuspendCall call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
