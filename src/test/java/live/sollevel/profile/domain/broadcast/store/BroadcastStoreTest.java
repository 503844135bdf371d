/*
 * Tests the broadcast store against a local server. setUp creates a ChannelSubscriptionApi that
 * signs each request with the test user's token. store() builds a BroadcastStoreFactory around one
 * BroadcastDelegate for a given blog and creates the store with the GetCredentials bootstrapper.
 * It also subscribes the shared labels list to the store. Tests use await until loading ends, then
 * check the credentials in state, the success label and new key after a reset, or the error for a
 * channel the user does not own.
 */
package live.sollevel.profile.domain.broadcast.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import app.model.ChannelSubscriptionApi;
import app.profile.broadcast.BroadcastDelegate;
import kotlin.jvm.functions.Function0;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;
import live.vkplay.profile.presentation.broadcast.BroadcastArgs;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * Go live: the broadcast screen's store loads the channel's RTMP URL and key, and a reset hands out a new
 * key; a channel the user does not own gives the full-screen error.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastStoreTest {

    private StandInServer server;
    private ChannelSubscriptionApi api;
    /**
     * A field, not a local. JUnit creates a new test instance for each test, so the list starts
     * empty every time.
     */
    private final List<BroadcastStore.Label> labels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String access = server.signInTestUser();
        // The lambda hands AuthInterceptor the captured token for every request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        NetworkModule network = new NetworkModule();
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(ChannelSubscriptionApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheKeyAndAResetGivesANewOne() throws Exception {
        // "tester" is the channel whose credentials the signed-in user may read, unlike "alice" in
        // the other test.
        BroadcastStoreImpl store = store("tester");
        await(() -> !store.getState().isLoading());
        String key = store.getState().getKeyBroadcast();
        assertEquals("rtmp://127.0.0.1/live", store.getState().getUrlBroadcast());
        // The key is generated by the server, so only its "key-" prefix is checked.
        assertTrue(key.startsWith("key-"));

        store.accept(BroadcastStore.Intent.ResetCredentialsIntent.INSTANCE);

        // A reset is finished once its label arrives; the state is read after that.
        await(() -> !labels.isEmpty());
        // A successful reset yields exactly one label, ShowSuccessLabel, carrying the
        // reset_broadcast_key_success_result string.
        assertEquals(Collections.singletonList(new BroadcastStore.Label.ShowSuccessLabel(
                new ResourceString.Res(R.string.reset_broadcast_key_success_result))), labels);
        // The key in state must change after the reset; the test does not need to know the new
        // value.
        assertNotEquals(key, store.getState().getKeyBroadcast());
        store.dispose();
    }

    @Test
    public void anotherUsersChannelGivesTheFullScreenError() throws Exception {
        BroadcastStoreImpl store = store("alice");
        await(() -> !store.getState().isLoading());
        // The failed load ends in a FullScreenError.General in state; no label is involved.
        assertEquals(new FullScreenError.General(new ResourceString.Raw("")), store.getState().getError());
        store.dispose();
    }

    /** As app.di4.BroadcastComponent builds it. */
    private BroadcastStoreImpl store(String blogUrl) {
        // The same delegate is passed to the factory as both of its handler sets.
        BroadcastDelegate delegate = new BroadcastDelegate(api, new BroadcastArgs(blogUrl));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        BroadcastStoreFactory factory = new BroadcastStoreFactory(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, Collections.singleton(delegate), Collections.singleton(delegate));
        // autoInit is true, so GetCredentials starts during create(), before the label observer
        // below is attached. The tests read the loaded credentials from state, so no label is
        // lost.
        Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label> created = storeFactory.create("BroadcastStore", true,
                new BroadcastStore.State(true, "", "", null),
                new SimpleBootstrapper<>(BroadcastStore.InitAction.GetCredentials.INSTANCE),
                (Function0<BroadcastExecutor>) () -> factory.executor, new BroadcastReducer());
        BroadcastStoreImpl store = new BroadcastStoreImpl(created, factory);
        store.labels(new Observer<BroadcastStore.Label>() {
            @Override
            public void onNext(BroadcastStore.Label label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /**
     * Same polling as in the other store tests: at most 250 rounds of idling the main looper and
     * sleeping 20 ms, then a final assert.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
