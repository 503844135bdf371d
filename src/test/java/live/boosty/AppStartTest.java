package live.boosty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import app.di4.AppComponent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.sollevel.remoteconfig.data.RemoteConfig;
import result.Result;
import standin.server.StandInServer;

/**
 * The app's start (job 1) against the stand-in server: App fills AppConfig from the settings and builds its component,
 * whose remote config repository loads the config from the stand-in server (job 3).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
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

    @Test
    public void appStartsWithTheStandInServersUrls() {
        App app = (App) RuntimeEnvironment.getApplication();

        assertEquals(server.baseUrl(), AppConfig.INSTANCE.getFounderApiBaseUrl());
        assertNotNull(app.generatedComponent());
        assertNotNull(app.workerFactory);
    }

    @Test
    public void theAppsComponentLoadsTheRemoteConfigFromTheStandInServer() throws Exception {
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();

        Result<?, ?> result = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component.remoteConfigRepository.get().refreshConfig(cont));

        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        RemoteConfig config = (RemoteConfig) ((Result.Success<?>) result).value;
        assertEquals(server.baseUrl(), config.getSettings().getAppUrls().getFounderBaseUrl().getAppValue());
    }
}
