/*
 * Tests the device-authorization store against a test server started for each test. A TV-side
 * Retrofit client asks for a device code without a token, while the phone-side clients send the
 * test user's token through AuthInterceptor. Stores are assembled by hand from
 * DefaultStoreFactory, DeviceAuthFeature, the delegates and DeviceAuthReducer, wrapped in
 * StoreFeature and recorded so tearDown disposes them. Tests send intents and poll the state or
 * labels with await, which runs the main looper between checks; call runs a suspending API call
 * with runBlocking and unwraps a successful Result, failing on anything else.
 */
package app.deviceauth.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.TvAuthInfo;
import com.dravotra.core.auth.TvAuthTokenModel;
import com.dravotra.core.auth.UserData;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.AuthChannelUserDelegate;
import app.auth.SessionManager;
import app.auth.UserSessionImpl;
import app.auth.UserStateSinkImpl;
import app.config2.DefaultConfigProvider;
import app.session.TokenStorage;
import auth.flow.AuthEffectHandler;
import auth.flow.AuthFeature;
import auth.flow.DeviceInfoDelegate;
import auth.flow.GrantAccessDelegate;
import auth.flow.MonitorUserDelegate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.user.UserApi;
import live.vkplay.app.R;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;
import tvauth.DeviceFlowApi;

/**
 * Approving a TV from the phone: the phone's store, built as DeviceAuthorizationScope builds it,
 * shows the device that waits on a code and grants it access; the TV then gets its tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthStoreTest {

    private StandInServer server;
    /**
     * The TV's client, built on a plain OkHttpClient and so sending no token.
     */
    private DeviceFlowApi tv;
    /**
     * The phone's client, signed in as the test user through the interceptor.
     */
    private DeviceFlowApi phone;
    private UserApi phoneUser;
    /**
     * Read by the interceptor lambda at request time; setUp assigns it before any signed-in call
     * is made.
     */
    private String token;
    /**
     * Every store built by the helpers, so tearDown disposes each one even when a test fails.
     */
    private final List<DeviceAuthStore> stores = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A new server each test, stopped in tearDown, so codes and grants from one test cannot
        // reach the next.
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        tv = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceFlowApi.class);
        token = server.signInTestUser();
        // The interceptor takes a supplier, so it reads the token field on each request.
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        phone = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build()
                .create(DeviceFlowApi.class);
        phoneUser = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build()
                .create(UserApi.class);
    }

    @After
    public void tearDown() {
        // Stores are disposed before the server stops.
        for (DeviceAuthStore store : stores) store.dispose();
        server.stop();
    }

    @Test
    public void grantsTheTvThatWaitsOnTheCode() throws Exception {
        // The TV asks for a code as device "tv-1" named "Living room"; the returned TvAuthInfo
        // holds the user code for the phone and the device code the TV later presents.
        TvAuthInfo code = call(c -> tv.authorizeDevice("tv-1", "Living room", "android", c));
        // The user code becomes the args code, so the bootstrapper's FetchDeviceInfo looks that
        // device up as soon as the store starts.
        DeviceAuthStore store = store(code.getUserCode());
        await(() -> store.getState().deviceName != null);
        assertEquals("Living room", store.getState().deviceName);

        // GrantAccess is sent with the state's deviceCode, which the store took from its args at
        // creation.
        store.accept(new DeviceAuthStore.Intent2.GrantAccess(store.getState().deviceCode));
        await(() -> store.getState().isDeviceAuthorization);

        // After the grant, the TV's token request with its own device code succeeds, which call
        // asserts before returning the tokens.
        TvAuthTokenModel tokens = call(c -> tv.fetchToken("tv-1", code.getDeviceCode(), "android", c));
        assertNotNull(tokens.getAccessToken());
    }

    @Test
    public void aCodeUsedOnceResetsAndShowsAnError() throws Exception {
        TvAuthInfo code = call(c -> tv.authorizeDevice("tv-1", "Living room", "android", c));
        // The phone exchanges the code once directly, so the store's later grant is a second use
        // of the same code.
        Result<?, ?> first = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> phone.exchangeUserCode(code.getUserCode(), c));
        assertTrue(first instanceof Result.Success);
        DeviceAuthStore store = store(code.getUserCode());
        // Subscribed before the grant so the error label it triggers is captured.
        List<DeviceAuthStore.Label> labels = labels(store);
        await(() -> store.getState().deviceName != null);

        store.accept(new DeviceAuthStore.Intent2.GrantAccess(code.getUserCode()));
        await(() -> !labels.isEmpty());

        // The rejected reuse shows as the generic unknown-error string, and the state resets:
        // device name cleared and authorization false.
        assertEquals(new DeviceAuthStore.Label.ShowError(new ResourceString.Res(R.string.common_error_unknown)), labels.get(0));
        assertNull(store.getState().deviceName);
        assertEquals(false, store.getState().isDeviceAuthorization);
    }

    @Test
    public void anUnknownTypedCodeShowsNotFound() throws Exception {
        // Built with no code; the code arrives through the GetDeviceInfo intent below, as if typed
        // on the screen.
        DeviceAuthStore store = store(null);

        store.accept(new DeviceAuthStore.Intent2.GetDeviceInfo("NOSUCH"));
        await(() -> store.getState().codeError != null);

        // An unknown code sets codeError to the not-found string and leaves deviceName null.
        assertEquals(new ResourceString.Res(R.string.code_not_found), store.getState().codeError);
        assertNull(store.getState().deviceName);
    }

    @Test
    public void theSignedInUserIsTheOneWhoApproves() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = new NetworkModule().provideMoshi();
        // A session manager with no delegates, storing its token and user data in the "token" and
        // "user" preferences.
        CoroutineUserManagerImpl session = new CoroutineUserManagerImpl(ImmutableSet.of(),
                new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                new UserStateSinkImpl(), moshi);
        // The server's user for this token, fetched so the saved session data and the nick
        // compared below belong to the same user.
        UserData me = call(c -> phoneUser.getCurrentUser(c));
        // The saved token expires an hour from now.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> session.saveToken(new Token(token, "", LocalDateTime.now().plusHours(1)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session.saveUserData(me, c));

        // MonitorUserDelegate is passed as an extra feature, so it joins the feature set the
        // MonitorUser bootstrap action runs through.
        DeviceAuthStore store = store(null, new MonitorUserDelegate(session));
        await(() -> store.getState().user != null);

        assertEquals(me.getNick(), store.getState().user.getNick());
    }

    @Test
    public void signingInFromTheApproveScreenShowsTheUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Moshi moshi = new NetworkModule().provideMoshi();
        UserSessionImpl authChannel = new UserSessionImpl();
        // A one-element array lets the delegate's supplier lambda refer to the manager before it
        // exists; the lambda only reads the slot when called later.
        SessionManager[] session = new SessionManager[1];
        session[0] = new CoroutineUserManagerImpl(
                ImmutableSet.of(new AuthChannelUserDelegate(() -> session[0], authChannel, DefaultConfigProvider.INSTANCE)),
                new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                new UserStateSinkImpl(), moshi);
        // authorizingStore bootstraps no actions, so the user stays null until a sign-in happens.
        DeviceAuthStore store = authorizingStore(new AuthEffectHandler(authChannel));
        assertNull(store.getState().user);

        // Authorize is handled by AuthEffectHandler, which waits on the auth channel.
        store.accept(DeviceAuthStore.Intent2.Authorize.INSTANCE);
        // Waits until something subscribes to the channel's stateFlow, so the sign-in saved below
        // is observed and not emitted before anyone listens.
        await(() -> (Integer) authChannel.stateFlow.getSubscriptionCount().getValue() > 0);
        UserData me = call(c -> phoneUser.getCurrentUser(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> session[0].saveToken(new Token(token, "", LocalDateTime.now().plusHours(1)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> session[0].saveUserData(me, c));
        // The user reaches the state only after both the token and the user data are saved.
        await(() -> store.getState().user != null);

        assertEquals(me.getNick(), store.getState().user.getNick());
    }

    private DeviceAuthStore authorizingStore(AuthEffectHandler authorize) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The first set holds GrantAccessDelegate and the auth handler; the second set is empty.
        DeviceAuthFeature feature = new DeviceAuthFeature(storeFactory, new SavedStateKeeperImpl(),
                new DeviceAuthorizationArgs(null), DefaultConfigProvider.INSTANCE,
                new HashSet<>(Arrays.asList(new GrantAccessDelegate(phone), authorize)), new HashSet<>());
        // The initial state has no device code, and the SimpleBootstrapper dispatches no actions
        // at start.
        Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label> store = storeFactory.create(
                "DeviceAuthorizationStore", true, new DeviceAuthStore.State(null, null, false, null, null),
                new SimpleBootstrapper<>(), new ComponentStateProperty(feature, DeviceAuthFeature.class, "executorFactory", "", 0),
                new DeviceAuthReducer());
        DeviceAuthStore authStore = new StoreFeature(store, feature);
        stores.add(authStore);
        return authStore;
    }

    private DeviceAuthStore store(String userCode, AuthFeature... more) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        DeviceAuthorizationArgs args = new DeviceAuthorizationArgs(userCode);
        DeviceInfoDelegate deviceInfo = new DeviceInfoDelegate(phone);
        // The varargs features plus deviceInfo make up the second set; a HashSet collapses
        // duplicates.
        HashSet<AuthFeature> features = new HashSet<>(Arrays.asList(more));
        features.add(deviceInfo);
        DeviceAuthFeature feature = new DeviceAuthFeature(storeFactory, new SavedStateKeeperImpl(), args,
                DefaultConfigProvider.INSTANCE, new HashSet<>(Arrays.asList(deviceInfo, new GrantAccessDelegate(phone))),
                features);
        // The fourth State argument is args.getDeviceCode(), so the code passed in as userCode
        // becomes the state's deviceCode; the bootstrapper then dispatches MonitorUser and
        // FetchDeviceInfo with that same code.
        Store<DeviceAuthStore.Intent2, DeviceAuthStore.State, DeviceAuthStore.Label> store = storeFactory.create(
                "DeviceAuthorizationStore", true, new DeviceAuthStore.State(null, null, false, args.getDeviceCode(), null),
                new SimpleBootstrapper<>(DeviceAuthStore.Action.MonitorUser.INSTANCE,
                        new DeviceAuthStore.Action.FetchDeviceInfo(args.getDeviceCode())),
                new ComponentStateProperty(feature, DeviceAuthFeature.class, "executorFactory", "", 0),
                new DeviceAuthReducer());
        DeviceAuthStore authStore = new StoreFeature(store, feature);
        stores.add(authStore);
        return authStore;
    }

    private static List<DeviceAuthStore.Label> labels(DeviceAuthStore store) {
        // Filled by the observer as labels arrive; the caller keeps the reference and polls its
        // size.
        List<DeviceAuthStore.Label> labels = new ArrayList<>();
        store.labels(new Observer<DeviceAuthStore.Label>() {
            @Override
            public void onNext(DeviceAuthStore.Label label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return labels;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds before
        // the final assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Mirrors a Kotlin suspend function from Java: it takes the continuation and returns either
     * the result or the suspension marker.
     */
    private interface SuspendCall {
        Object invoke(kotlin.coroutines.Continuation<? super Result<?, ?>> continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(SuspendCall call) throws InterruptedException {
        // runBlocking runs the suspending call on this thread until it completes and returns its
        // Result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        // The success payload; the unchecked cast relies on the caller's T matching the API's
        // result type.
        return (T) ((Result.Success<?>) result).value;
    }
}
