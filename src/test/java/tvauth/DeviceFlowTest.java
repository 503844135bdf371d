package tvauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravotra.core.auth.DeviceInfo;
import com.dravotra.core.auth.TvAuthInfo;
import com.dravotra.core.auth.TvAuthTokenModel;
import com.dravotra.netutils.ServiceError;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import founder.service.api.DeviceAuthorizationApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/**
 * TV sign-in with a device code (job 59) and its approval from a signed-in phone (job 60), through the app's
 * Retrofit builder and Result call adapter, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFlowTest {

    private StandInServer server;
    private DeviceFlowApi tv;
    private DeviceAuthorizationApi phone;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        tv = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceFlowApi.class);
        String token = server.signInTestUser();
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        phone = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceAuthorizationApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tvGetsTokensOnceThePhoneApprovesItsCode() throws Exception {
        TvAuthInfo code = value(call(c -> tv.authorizeDevice("tv-1", "Living room", "android", c)));

        TvAuthTokenModel pending = value(call(c -> tv.fetchToken("tv-1", code.getDeviceCode(), "android", c)));
        assertNull(pending.getAccessToken());
        assertEquals("authorization_pending", pending.getError());

        DeviceInfo device = value(call(c -> phone.getDeviceInfo(code.getUserCode(), c)));
        assertEquals("Living room", device.getName());
        value(call(c -> phone.exchangeDeviceCode(code.getUserCode(), c)));

        TvAuthTokenModel tokens = value(call(c -> tv.fetchToken("tv-1", code.getDeviceCode(), "android", c)));
        assertNotNull(tokens.getAccessToken());
        assertNotNull(tokens.getRefreshToken());
        assertNull(tokens.getError());
    }

    @Test
    public void errorBodiesBecomeFailuresWithTheirCode() throws Exception {
        TvAuthInfo code = value(call(c -> tv.authorizeDevice("tv-1", "Living room", "android", c)));

        assertEquals(DeviceFlowApi.DeviceFlowErrorCode.INVALID_PARAM,
                error(call(c -> tv.fetchToken("another-tv", code.getDeviceCode(), "android", c))).getError());

        value(call(c -> phone.exchangeDeviceCode(code.getUserCode(), c)));
        assertEquals(DeviceAuthorizationApi.DeviceAuthorizationError.FORBIDDEN,
                error(call(c -> phone.exchangeDeviceCode(code.getUserCode(), c))).getError());
    }

    private interface SuspendCall {
        Object invoke(kotlin.coroutines.Continuation<? super Result<?, ?>> continuation);
    }

    private static Result<?, ?> call(SuspendCall call) throws InterruptedException {
        return (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(Result<?, ?> result) {
        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        return (T) ((Result.Success<?>) result).value;
    }

    private static ServiceError<?> error(Result<?, ?> result) {
        assertTrue("expected a failure, got " + result, result instanceof Result.Failure);
        return (ServiceError<?>) ((Result.Failure<?>) result).error;
    }
}
