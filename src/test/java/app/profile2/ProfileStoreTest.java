/*
 * Runs the profile store against a StandInServer started for each test, with real networking,
 * session and feature-flag objects. setUp signs a test user in on the server, builds an authorised
 * Retrofit client, and seeds the session with a token and the user fetched from the API, so the
 * store starts on a signed-in device. store() assembles the store as the screen's component would
 * and records its labels into a shared list. The tests then poll with await, which flushes the
 * main looper, until state or labels change. Suspending calls are made from Java through run,
 * which blocks on runBlocking.
 */
package app.profile2;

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
import com.dravotra.core.auth.UserData;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.UserStateSinkImpl;
import app.config2.DefaultConfigProvider;
import app.featuretoggle.ConfigManagerImpl;
import app.featuretoggle.FeatureManagerImpl;
import app.flavor.AppFlavorManager;
import app.featuretoggle.RemoteConfigApi;
import app.remoteconfig.flags.RemoteUrl;
import app.session.TokenStorage;
import app.startup.StoreTypeProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.user.UserApi;
import live.sollevel.logger.StoreType;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import profile.delegate.LogoutIntentDelegate;
import profile.delegate.MonitorUserDelegate;
import result.Result;
import retrofit2.Retrofit;
import standin.server.StandInServer;

/**
 * My profile and log out on the profile store: the screen shows the signed-in user as the server
 * has it now; the log-out button asks first, and the confirmed log-out signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileStoreTest {

    private StandInServer server;
    private Retrofit retrofit;
    private CoroutineUserManagerImpl session;
    private UserStateSinkImpl userChannel;
    private FeatureManagerImpl features;
    /**
     * Filled by the observer that store() registers. JUnit makes a new instance for each test, so
     * the list holds that test's labels only.
     */
    private final List<ProfileContract.ProfileEffect> labels = new ArrayList<>();

    @BeforeClass
    public static void settings() {
        // App (the manifest's Application) fills AppConfig from these before each test; the remote config's
        // defaults read them.
        for (String name : new String[] {"FOUNDER_API_BASE_URL", "OAUTH_API_BASE_URL", "WS_API_BASE_URL", "WS_HEADER_ORIGIN",
                "CLICKHOUSE_URL", "AUTH_BASE_URL"}) {
            // Each property is set only when absent, so a value already passed to the JVM is kept.
            if (System.getProperty(name) == null) System.setProperty(name, "http://127.0.0.1:1/");
        }
        if (System.getProperty("AUTH_REDIRECT_URL") == null) System.setProperty("AUTH_REDIRECT_URL", "streamappmobile://app/oauth_redirect");
        for (String name : new String[] {"APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST",
                "WIDGETS_LINK_HOST"}) {
            if (System.getProperty(name) == null) System.setProperty(name, "127.0.0.1:1");
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, stopped in tearDown, so the rename done in one test cannot
        // reach the other.
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        String access = server.signInTestUser();
        // Every request carries the token the server just issued for the test user.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        retrofit = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build();
        Context context = RuntimeEnvironment.getApplication();
        userChannel = new UserStateSinkImpl();
        session = new CoroutineUserManagerImpl(ImmutableSet.of(),
                new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                userChannel, moshi);
        // The current user is read from the server first; a failed result makes the Result.Success
        // cast throw, which fails setup.
        UserData me = (UserData) ((Result.Success<?>) run((scope, c) -> api().getCurrentUser(c))).value;
        // Saving a token valid for one hour, and then the user, makes the session look signed in
        // before any store exists.
        run((scope, c) -> session.saveToken(new Token(access, "", LocalDateTime.now().plusHours(1)), c));
        run((scope, c) -> session.saveUserData(me, c));
        // Remote config is read through the same authorised Retrofit client, so the flags come
        // from the server.
        ConfigManagerImpl config = new ConfigManagerImpl(retrofit.create(RemoteConfigApi.class),
                context.getSharedPreferences("remote_config", Context.MODE_PRIVATE), new DispatchersProviderImpl(), moshi);
        features = new FeatureManagerImpl(config, AppFlavorManager.INSTANCE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheSignedInUserAsTheServerHasItNow() throws Exception {
        // The nick changed elsewhere since this device stored the user.
        run((scope, c) -> api().editProfile("renamed_on_web", c));
        ProfileStoreImpl store = store();

        // The nick must come from the server, and the next assertion shows that the session's
        // stored user is updated to match.
        await(() -> store.getState().user != null && "renamed_on_web".equals(store.getState().user.getNick()));
        assertEquals("renamed_on_web", session.getUserData().getNick());
        // The expected URL is read through the same feature manager. The cast through Object lets
        // the flag object be passed as ConfigValue<String>.
        assertEquals(run((scope, c) -> features.readStringValue(
                (app.remoteconfig.flags.ConfigValue<String>) (Object) RemoteUrl.UserOfferUrl.Instance, false, c)),
                store.getState().userOfferUrl);
        // The expected value is whatever StoreTypeProvider reports for this application, compared
        // with rather than assumed equal to the Apk given in the initial state.
        assertEquals(new StoreTypeProvider(RuntimeEnvironment.getApplication()).lazyStoreType.getValue(),
                store.getState().storeType);
        store.dispose();
    }

    @Test
    public void logOutAsksFirstAndThenSignsOut() throws Exception {
        ProfileStoreImpl store = store();
        // Waiting for the user first means the prompt and the logout below act on a loaded
        // profile.
        await(() -> store.getState().user != null);

        store.accept(ProfileContract.ProfileAction.PromptLogout.INSTANCE);

        await(() -> !labels.isEmpty());
        // The prompt only emits a label; the session still holds the user until Logout is
        // accepted.
        assertEquals(Collections.singletonList(ProfileContract.ProfileEffect.PromptLogout.INSTANCE), labels);
        assertNotNull(session.getUserData());

        store.accept(ProfileContract.ProfileAction.Logout.INSTANCE);

        await(() -> store.getState().user == null);
        assertNull(session.getUserData());
        // The session also yields no user from fetchUser(false) after the log-out.
        assertNull(run((scope, c) -> session.fetchUser(false, c)));
        store.dispose();
    }

    private UserApi api() {
        return retrofit.create(UserApi.class);
    }

    /** As the profile screen's component would build it: MonitorUser and SetStoreType at the start. */
    private ProfileStoreImpl store() {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The component gets a LogoutIntentDelegate and a MonitorUserDelegate, both built on this
        // test's session, so the store's effects show through session.
        ProfileComponent component = new ProfileComponent(storeFactory, new SavedStateKeeperImpl(),
                new StoreTypeProvider(RuntimeEnvironment.getApplication()), DefaultConfigProvider.INSTANCE,
                ImmutableSet.of(new LogoutIntentDelegate(session)), ImmutableSet.of(new MonitorUserDelegate(session, userChannel, api(), features)));
        // The bootstrapper dispatches MonitorUser and then SetStoreType. The executor factory
        // returns component.executor, the same instance on every call.
        Store<ProfileContract.ProfileAction, ProfileContract.State, ProfileContract.ProfileEffect> created = storeFactory.create(
                "ProfileStore", true,
                new ProfileContract.State(null, null, StoreType.Apk.INSTANCE, true, false),
                new SimpleBootstrapper<>(ProfileContract.Command.MonitorUser.INSTANCE, ProfileContract.Command.SetStoreType.INSTANCE),
                (Function0<ProfileExecutor>) () -> component.executor, new ProfileReducer());
        ProfileStoreImpl store = new ProfileStoreImpl(created, component);
        store.labels(new Observer<ProfileContract.ProfileEffect>() {
            @Override
            public void onNext(ProfileContract.ProfileEffect label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /**
     * Function2 is the JVM form of a suspending lambda: the block receives the coroutine scope and
     * a continuation. runBlocking holds the test thread until the block returns its value.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // There are at most 250 rounds, each flushing the main looper and then sleeping 20 ms,
        // about five seconds of sleep in all. The loop stops as soon as the condition holds.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A condition that is still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
