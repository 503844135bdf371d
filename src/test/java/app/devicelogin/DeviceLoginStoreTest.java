package app.devicelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.auth6.GetDeviceInfoDelegate;
import app.config2.DefaultConfigProvider;
import app.work.AuthorizationStoreModule;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.squareup.moshi.Moshi;
import device.DeviceIdentity;
import founder.service.api.DeviceAuthorizationApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;
import tvauth.DeviceFlowApi;

/**
 * TV sign-in with a device code (job 59): the TV's store, built as AuthorizationStoreModule builds it,
 * asks the stand-in server for a code and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginStoreTest {

    private StandInServer server;
    private DeviceLoginStore store;
    private DeviceAuthorizationApi phone;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        DeviceFlowApi tv = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceFlowApi.class);
        String token = server.signInTestUser();
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        phone = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceAuthorizationApi.class);

        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "tv-1");
        DeviceIdentity device = new DeviceIdentity(context, context.getSharedPreferences("device", Context.MODE_PRIVATE));
        DeviceLoginStoreFactory factory = new DeviceLoginStoreFactory(DefaultConfigProvider.INSTANCE,
                new SavedStateKeeperImpl(), new DefaultStoreFactory(), Collections.emptySet(),
                Collections.singleton(new GetDeviceInfoDelegate(tv, device)));
        store = AuthorizationStoreModule.createStore(factory);
    }

    @After
    public void tearDown() {
        store.dispose();
        server.stop();
    }

    @Test
    public void showsTheCodeThatThePhoneApproves() throws Exception {
        await(() -> store.getState().userCode != null);

        DeviceLoginStore.State state = store.getState();
        assertEquals(server.baseUrl() + "device?user_code=" + state.userCode, state.completeUrl);
        assertNotNull(state.deviceCode);
        DeviceInfo device = value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> phone.getDeviceInfo(state.userCode, c)));
        assertEquals("Robolectric", device.getName());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(Object result) {
        assertEquals("expected a success, got " + result, Result.Success.class, result.getClass());
        return (T) ((Result.Success<?>) result).value;
    }
}
