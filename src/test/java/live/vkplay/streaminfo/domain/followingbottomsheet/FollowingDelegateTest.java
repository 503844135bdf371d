/*
 * Checks the following sheet's notification switch against a local server, through a store
 * assembled as the app assembles it. `setUp` signs in a test user and builds a
 * `ChannelSubscriptionApi` whose requests carry that user's token. `store` wraps the given channel
 * in a `Blog` and registers a single `FollowingDelegate` as handler, starting with the `Load`
 * action. Effects are collected in the shared `effects` list. Each test sends
 * `EditEnabledNotifications(true)` and waits on the main looper. Then it checks the blog's
 * `notifySubscription` flag and the exact list of effects: a permission dialog on success, the
 * generic error on refusal.
 */
package live.vkplay.streaminfo.domain.followingbottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.centrifuge.stream.ChatState;
import app.config2.DefaultConfigProvider;
import app.model.ChannelSubscriptionApi;
import app.subscription.PriceTier;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetReducer;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreFactory;
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreImpl;
import live.vkplay.app.R;
import live.vkplay.models.presentation.alertDialog.content.EnableNotificationsAlertDialogType;
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * Go-live notifications in the following sheet: switching them on for a followed channel subscribes on the
 * server and asks to allow push notifications; for a channel not followed the server refuses and the error shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowingDelegateTest {

    private StandInServer server;
    private ChannelSubscriptionApi api;
    private final List<FollowingBottomSheetStore.Effect> effects = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // The returned access token is captured by the interceptor below and added to every API
        // request.
        String access = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(ChannelSubscriptionApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void notificationsOfAFollowedChannelAreSwitchedOn() throws Exception {
        // The server's data decides the outcome: switching on for "bob" is expected to succeed,
        // while "alice" in the next test is refused.
        FollowingBottomSheetStoreImpl store = store("bob");

        store.accept(new FollowingBottomSheetStore.Intent.EditEnabledNotifications(true));

        // The wait needs both an effect and the edit flag on, so the checks run only after the
        // request's state change and its effect have both arrived.
        await(() -> !effects.isEmpty() && store.getState().isNotificationsEditEnabled());
        assertTrue(store.getState().getBlog().getNotifySubscription());
        // Exactly one effect is expected; a duplicate dialog or an extra error would fail the
        // comparison.
        assertEquals(Collections.singletonList(new FollowingBottomSheetStore.Effect.ShowDialog(
                new EnableNotificationsAlertDialogType())), effects);
        store.dispose();
    }

    @Test
    public void aRefusedSwitchShowsTheError() throws Exception {
        FollowingBottomSheetStoreImpl store = store("alice");

        store.accept(new FollowingBottomSheetStore.Intent.EditEnabledNotifications(true));

        await(() -> !effects.isEmpty() && store.getState().isNotificationsEditEnabled());
        // On refusal the blog's flag must stay off.
        assertFalse(store.getState().getBlog().getNotifySubscription());
        assertEquals(Collections.singletonList(new FollowingBottomSheetStore.Effect.ShowError(
                new ResourceString.Res(R.string.common_error_unknown))), effects);
        store.dispose();
    }

    /** As app.di4.FollowingBottomSheetComponent builds it. */
    private FollowingBottomSheetStoreImpl store(String blogUrl) {
        // The owner's id "2" and the blog's id 2 are the same numeric id, given once as text and
        // once as a number.
        BaseUser owner = new BaseUser("2", blogUrl, false, "", 0, false, null);
        Blog blog = new Blog(2L, blogUrl, false, owner, false, PriceTier.FREE, false, 0L, null, "", false, "", "", false);
        FollowingBottomSheetArgs args = new FollowingBottomSheetArgs(blog, false);
        FollowingDelegate delegate = new FollowingDelegate(api, new ChatState());
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The same delegate instance goes into both handler sets the factory takes.
        FollowingBottomSheetStoreFactory factory = new FollowingBottomSheetStoreFactory(storeFactory, new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, args, ImmutableSet.of(delegate), ImmutableSet.of(delegate));
        Store<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect> created = storeFactory.create(
                "FollowingBottomSheetStore", true, new FollowingBottomSheetStore.State(blog, false, true),
                new SimpleBootstrapper<>(FollowingBottomSheetStore.Action.Load.INSTANCE),
                () -> factory.executor, new FollowingBottomSheetReducer());
        FollowingBottomSheetStoreImpl store = new FollowingBottomSheetStoreImpl(created, factory);
        // The observer only appends; JUnit creates a new test instance for each test, so `effects`
        // starts empty in every test.
        store.labels(new Observer<FollowingBottomSheetStore.Effect>() {
            @Override
            public void onNext(FollowingBottomSheetStore.Effect effect) {
                effects.add(effect);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of running the main looper's queued work and sleeping 20 ms, which lets
        // network replies arriving on other threads get posted back.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more, so a timeout fails here and not in a later
        // assertion.
        assertTrue(condition.getAsBoolean());
    }
}
