/*
 * Builds the TV sign-in store through DeviceLoginStoreFactory and
 * AuthorizationStoreModule.createStore against a server started per test. The store gets a device
 * identity seeded from ANDROID_ID and a session manager backed by SharedPreferences. Phone-side
 * Retrofit clients carry the signed-in test user's token, while the TV's user client sends
 * whatever access token TokenStorage holds at request time. Tests poll the store state and the
 * session with await, which runs the main looper between checks, and approve the code from the
 * phone side to watch the TV session fill in.
 */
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

import app.auth.OAuthState;
import app.auth.UserEventSource;
import com.dravotra.core.auth.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.auth.UserStateSinkImpl;
import app.auth6.GetDeviceInfoDelegate;
import app.auth6.MonitorDeviceAuthDelegate;
import app.session.TokenStorage;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.UserData;
import com.google.common.collect.ImmutableSet;
import live.sollevel.commonapi.user.UserApi;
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
 * TV sign-in with a device code: the TV's store, built as AuthorizationStoreModule builds it,
 * asks the stand-in server for a code and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginStoreTest {

    private StandInServer server;
    private DeviceLoginStore store;
    private DeviceAuthorizationApi phone;
    private UserApi phoneUser;
    /**
     * Shared with MonitorDeviceAuthDelegate, so tests read the sign-in result from it.
     */
    private CoroutineUserManagerImpl session;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        // The TV's device-flow client sends no token, since the TV is not signed in yet.
        DeviceFlowApi tv = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceFlowApi.class);
        String token = server.signInTestUser();
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        phone = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceAuthorizationApi.class);
        phoneUser = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build().create(UserApi.class);

        Context context = RuntimeEnvironment.getApplication();
        // Seeds the secure setting before DeviceIdentity is built from the same context.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "tv-1");
        DeviceIdentity device = new DeviceIdentity(context, context.getSharedPreferences("device", Context.MODE_PRIVATE));
        TokenStorage tokens = new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi);
        session = new CoroutineUserManagerImpl(ImmutableSet.of(), tokens, new DispatchersProviderImpl(),
                context.getSharedPreferences("user", Context.MODE_PRIVATE), new UserStateSinkImpl(), moshi);
        // The token is read from TokenStorage on each request, so nothing is sent until a sign-in
        // saves one, and the saved one after that.
        OkHttpClient tvSignedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> {
            Token saved = tokens.getToken();
            return saved == null ? null : saved.getAccessToken();
        })).build();
        UserApi tvUser = network.provideRetrofitBuilder(tvSignedIn, moshi).baseUrl(server.baseUrl()).build().create(UserApi.class);
        // The screen's auth events (UserSessionImpl is not in the build yet); only a failed sign-in uses them.
        MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Every member reads or emits into the same flow, so users and OAuth states travel
        // together.
        UserEventSource authEvents = new UserEventSource() {
            public MutableSharedFlow getMutableFlow() { return events; }
            public Object emit(User value, Continuation<? super Unit> c) { return events.emit(value, c); }
            public Object emitState(OAuthState state, Continuation<? super Unit> c) { return events.emit(state, c); }
            public Flow asFlow() { return events; }
        };
        // A single monitor delegate and a single device-info delegate, both using the TV client
        // and device identity.
        DeviceLoginStoreFactory factory = new DeviceLoginStoreFactory(DefaultConfigProvider.INSTANCE,
                new SavedStateKeeperImpl(), new DefaultStoreFactory(),
                Collections.singleton(new MonitorDeviceAuthDelegate(tv, device, session, tvUser, authEvents)),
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
        // The store requests a code by itself once created; the test only waits for it.
        await(() -> store.getState().userCode != null);

        DeviceLoginStore.State state = store.getState();
        // completeUrl is the server's base URL, "device?user_code=" and the user code joined with
        // no other separator.
        assertEquals(server.baseUrl() + "device?user_code=" + state.userCode, state.completeUrl);
        assertNotNull(state.deviceCode);
        // Asking the phone side about the code returns the TV's device; the expected name is the
        // one the Robolectric runtime gives the device.
        DeviceInfo device = value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> phone.getDeviceInfo(state.userCode, c)));
        assertEquals("Robolectric", device.getName());
    }

    @Test
    public void signsInOnceThePhoneApproves() throws Exception {
        await(() -> store.getState().userCode != null);
        String userCode = store.getState().userCode;
        // The phone approves by exchanging the user code before monitoring starts, so the monitor
        // finds the code already approved.
        value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> phone.exchangeDeviceCode(userCode, c)));

        // Monitoring is started with the device code held in the store's state.
        store.accept(new DeviceLoginStore.Intent2.MonitorDeviceAuth(store.getState().deviceCode));

        // Passes once the delegate has saved the signed-in user into the session.
        await(() -> session.getUserData() != null);
        UserData me = value(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> phoneUser.getCurrentUser(c)));
        assertEquals(me.getNick(), session.getUserData().getNick());
        // With the saved token, fetching the user through the session must give a non-null result.
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session.fetchUser(false, c)));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final check after the loop, so a timeout fails the test.
        assertEquals(true, condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(Object result) {
        // Compares the exact class, so only a Result.Success itself passes, not a subclass, and
        // the message shows what came back instead.
        assertEquals("expected a success, got " + result, Result.Success.class, result.getClass());
        return (T) ((Result.Success<?>) result).value;
    }
}
