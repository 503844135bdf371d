/*
 * Before each test, starts a StandInServer, points a Retrofit RemoteConfigApi at it (built with
 * the app's NetworkModule Moshi and builder), and wraps the API in ConfigManagerImpl with
 * Robolectric shared preferences. The manager's suspend methods are run from Java through call(),
 * which drives each one inside runBlocking. One test checks that a successful refresh is stored
 * and read back. The other stops the server after a first refresh and checks that the failed
 * second refresh leaves the stored config in place.
 */
package app.featuretoggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravotra.coroutines.UnconfinedDispatchers;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.sollevel.remoteconfig.data.RemoteConfig;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/** The remote config load through RemoteConfigApi and ConfigManagerImpl, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoadTest {

    private StandInServer server;
    private ConfigManagerImpl manager;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() reports the address that was
        // chosen.
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        RemoteConfigApi api = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
                .create(RemoteConfigApi.class);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        manager = new ConfigManagerImpl(api, prefs, UnconfinedDispatchers.INSTANCE, moshi);
    }

    @After
    public void tearDown() {
        // The null check is needed because aFailedFetchKeepsTheStoredConfig stops the server
        // itself and clears the field.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theFetchedConfigIsKeptForLaterReads() throws Exception {
        // With no refresh yet, the preferences hold nothing, so hasConfig must read false.
        assertFalse((Boolean) call(manager::hasConfig));

        Result<?, ?> result = (Result<?, ?>) call(manager::refreshConfig);

        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        RemoteConfig fetched = (RemoteConfig) ((Result.Success<?>) result).value;
        // The fetched config carries the server's own base URL, which shows the value came from
        // this server and not from a default.
        assertEquals(server.baseUrl(), fetched.getSettings().getAppUrls().getFounderBaseUrl().getAppValue());
        assertTrue((Boolean) call(manager::hasConfig));
        assertEquals(fetched, call(manager::getConfig));
    }

    @Test
    public void aFailedFetchKeepsTheStoredConfig() throws Exception {
        RemoteConfig stored = (RemoteConfig) ((Result.Success<?>) call(manager::refreshConfig)).value;
        // Clearing the field keeps tearDown from stopping the server a second time.
        server.stop();
        server = null;

        try {
            // Here the failure surfaces as a thrown exception out of runBlocking, not as a failed
            // Result value.
            call(manager::refreshConfig);
            fail("expected the fetch to fail with the server down");
        } catch (Exception e) {
            // LoadConfigDelegate turns a connection's IOException into its no-internet error.
            assertTrue("expected an IOException, got " + e, e instanceof IOException);
        }
        assertEquals(stored, call(manager::getConfig));
    }

    /**
     * From Java, a Kotlin suspend function with no arguments looks like a method that takes a
     * Continuation and returns an Object, so manager::hasConfig, refreshConfig and getConfig all
     * fit this interface.
     */
    private interface SuspendCall {
        Object invoke(Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    private static Object call(SuspendCall call) throws InterruptedException {
        // runBlocking's own continuation c is passed into the suspend call. Its result comes back,
        // and any exception it throws is rethrown here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }
}
