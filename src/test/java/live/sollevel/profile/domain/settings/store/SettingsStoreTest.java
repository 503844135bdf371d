/*
 * Checks the settings store against a StandInServer and a real user session. setUp signs a test
 * user in, fetches that user through UserApi and saves the token and user into a
 * CoroutineUserManagerImpl backed by SharedPreferences. It then builds the store from
 * SettingsStoreHost with EditNotificationsDelegate over that api and session. The push tests send
 * an edit, poll until the store settles, and compare its state with the server and the stored
 * user. The toggles test builds a second store through the host's create, using
 * InitTogglesStatusDelegate over a proxy player and the same session.
 */
package live.sollevel.profile.domain.settings.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.arkivanov.mvikotlin.core.rx.ObserverKt;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.UserData;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.auth.UserStateSinkImpl;
import app.cast2.CastController;
import app.config2.DefaultConfigProvider;
import app.session.TokenStorage;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.user.UserApi;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import settings.delegate.EditNotificationsDelegate;
import settings.delegate.InitTogglesStatusDelegate;
import standin.server.StandInServer;

/**
 * Settings: turning new-stream push notifications off reaches the server and the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    private StandInServer server;
    private UserApi api;
    private CoroutineUserManagerImpl session;
    private SettingsStoreWrapper store;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        String access = server.signInTestUser();
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        api = network.provideRetrofitBuilder(signedIn, moshi).baseUrl(server.baseUrl()).build().create(UserApi.class);
        Context context = RuntimeEnvironment.getApplication();
        // The token and the user are kept in two separate preference files, "token" and "user";
        // the token storage and the session get the same Moshi instance the network layer uses.
        session = new CoroutineUserManagerImpl(ImmutableSet.of(),
                new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                new UserStateSinkImpl(), moshi);
        // The user is read from the server before anything is saved, so the stored user starts
        // equal to the server's copy. The token saved next is the one the HTTP client already
        // sends, with an expiry one hour from now.
        UserData me = value(run((scope, c) -> api.getCurrentUser(c)));
        run((scope, c) -> session.saveToken(new Token(access, "", LocalDateTime.now().plusHours(1)), c));
        // The edit delegate gets this session, which lets the push test's last check see the
        // change in the stored user.
        run((scope, c) -> session.saveUserData(me, c));

        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        SettingsStoreHost host = new SettingsStoreHost(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, Collections.singleton(new EditNotificationsDelegate(api, session)), Collections.emptySet());
        // Starting toggles for the store; no bootstrapper is passed, so the state changes only
        // through EditAction.
        Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> created = storeFactory.create(
                "SettingsStore", true, new SettingsStore.State(true, true, true, false, true, false, true, false), null,
                (Function0<SettingsExecutor>) () -> host.executor, new SettingsReducer());
        store = new SettingsStoreWrapper(created, host);
    }

    @After
    public void tearDown() {
        store.dispose();
        server.stop();
    }

    @Test
    public void pushOffIsSavedOnTheServerAndInTheSession() throws Exception {
        store.accept(new SettingsStore.EditAction.EditMobilePushNotifications(false));

        // Waits until the status reads false and editing is enabled again, so the server is read
        // only after the store has settled.
        await(() -> !store.getState().isMobilePushNotificationsEnabledStatus() && store.getState().isMobilePushEditEnabled());
        UserData onServer = value(run((scope, c) -> api.getCurrentUser(c)));
        assertEquals(false, onServer.getNotifications().getNewStream().getMobilePush());
        // Polled instead of read once, so the test does not assume the session is updated before
        // the store state settles.
        await(() -> Boolean.FALSE.equals(session.getUserData().getNotifications().getNewStream().getMobilePush()));
    }

    /** The server can't be reached: the push toggle keeps the value the server has, and the error is shown. */
    @Test
    public void aFailedPushChangeKeepsTheServersValue() throws Exception {
        List<SettingsStore.Effect> effects = new ArrayList<>();
        // ObserverKt.observer takes Kotlin lambdas, so from Java each must return Unit.INSTANCE;
        // the effect arrives as a plain Object and is cast.
        store.labels(ObserverKt.observer(() -> Unit.INSTANCE, effect -> {
            effects.add((SettingsStore.Effect) effect);
            return Unit.INSTANCE;
        }));
        // Stopping the server before the edit makes the request fail at the network level.
        server.stop();
        store.accept(new SettingsStore.EditAction.EditMobilePushNotifications(false));

        // Only the first effect is checked, and the push status must still read true, as it did
        // before the failed edit.
        await(() -> !effects.isEmpty() && store.getState().isMobilePushEditEnabled());
        assertTrue(effects.get(0) instanceof SettingsStore.Effect.ShowError);
        assertTrue(store.getState().isMobilePushNotificationsEnabledStatus());
    }

    @Test
    public void openingTheSettingsShowsTheUsersAndThePlayersToggles() throws Exception {
        // The player (its implementation is not in the build) has PiP on and background playback off.
        MutableStateFlow<Boolean> pip = StateFlowKt.MutableStateFlow(true);
        MutableStateFlow<Boolean> background = StateFlowKt.MutableStateFlow(false);
        // A dynamic proxy implements CastController and answers only getDuration and
        // getVolumeState, with the pip and background flows. Any other call throws
        // UnsupportedOperationException, so the test fails if the toggles delegate uses more of
        // the player than these two.
        CastController player = (CastController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CastController.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDuration":
                            return pip;
                        case "getVolumeState":
                            return background;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        SavedStateKeeperImpl stateKeeper = new SavedStateKeeperImpl();
        // This keeper is attached to an activity run through Robolectric's setup before the host
        // creates its store; the keepers in setUp are never attached.
        stateKeeper.attach(Robolectric.buildActivity(ComponentActivity.class).setup().get());
        SettingsStore opened = new SettingsStoreHost(DefaultConfigProvider.INSTANCE, stateKeeper,
                new DefaultStoreFactory(), Collections.emptySet(),
                Collections.singleton(new InitTogglesStatusDelegate(player, session))).create();
        try {
            // The stand-in user has new-stream push on and mail off.
            await(() -> opened.getState().isPipEnabledStatus() && opened.getState().isMobilePushNotificationsEnabledStatus());
            assertEquals(false, opened.getState().isMailNotificationsEnabledStatus());
            assertEquals(false, opened.getState().isBackgroundPlaybackEnabledStatus());
        } finally {
            // Disposed in finally so a failed wait does not leave this second store running;
            // tearDown disposes only the store from setUp.
            opened.dispose();
        }
    }

    /**
     * Runs a suspend call from Java on the calling thread: runBlocking hands the continuation c to
     * the block, and the untyped result usually goes on to value.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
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
        // Compares the exact class, so any result other than Result.Success ends the test with the
        // result's text in the message.
        assertEquals("expected a success, got " + result, Result.Success.class, result.getClass());
        return (T) ((Result.Success<?>) result).value;
    }
}
