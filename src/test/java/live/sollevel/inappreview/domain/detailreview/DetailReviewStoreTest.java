/*
 * Wires a Retrofit ReviewApi to a StandInServer, puts a DetailReviewIntentDelegateImpl over it
 * with a recording ReviewStateStore, and builds the detail-review store for the NEGATIVE screen
 * with no bootstrap actions. Each test sends intents and waits in awaitEffect until the first
 * label arrives. It then checks the labels, the ReviewStateStore calls in order, and the buttons
 * item at index 2 of the state's list. The send goes through the network, so the tests poll rather
 * than assert right after accept.
 */
package live.sollevel.inappreview.domain.detailreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.arkivanov.mvikotlin.core.rx.ObserverKt;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ReviewApi;
import app.config.AppConfig;
import app.config2.DefaultConfigProvider;
import app.detailreview2.ReviewScreenType;
import device.DeviceIdentity;
import kotlin.Unit;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.inappreview.presentation.detailreview.DetailReviewArgs;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import review2.ReviewStateStore;
import standin.server.StandInServer;

/** Rating the app badly: the detailed review is sent to the stand-in server through ReviewApi. */
@RunWith(RobolectricTestRunner.class)
public class DetailReviewStoreTest {

    private StandInServer server;
    /**
     * Names of the ReviewStateStore methods called, in call order; the anonymous ReviewStateStore
     * in setUp appends one per call.
     */
    private final List<String> reviewState = new ArrayList<>();
    private final List<DetailReviewStore.Effect> effects = new ArrayList<>();
    private DetailReviewStoreWrapper store;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        // The Retrofit builder uses a plain OkHttpClient and the module's Moshi, and its base URL
        // is the server, so every ReviewApi call goes there.
        ReviewApi api = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi())
                .baseUrl(server.baseUrl()).build().create(ReviewApi.class);
        Context context = RuntimeEnvironment.getApplication();
        // The manifest names no version and Robolectric's device no Android id; the review carries both.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
        AppConfig.versionName.setValue("1.0", AppConfig.$$delegatedProperties[4]);
        // Records each call by name and stores nothing else, so the tests can check which
        // review-state updates happen and in what order.
        ReviewStateStore reviews = new ReviewStateStore() {
            @Override public void incrementOpenCount() { reviewState.add("open"); }
            @Override public void markReviewSubmitted() { reviewState.add("submitted"); }
            @Override public void recordInstallDateIfAbsent() { reviewState.add("install"); }
            @Override public void recordReviewRequest() { reviewState.add("request"); }
        };
        DetailReviewIntentDelegateImpl delegate = new DetailReviewIntentDelegateImpl(api,
                new DeviceIdentity(context, context.getSharedPreferences("device", Context.MODE_PRIVATE)), reviews);
        StoreFactory storeFactory = new DefaultStoreFactory();
        DetailReviewStoreHolder holder = new DetailReviewStoreHolder(storeFactory, new SavedStateKeeperImpl(),
                new DetailReviewArgs(ReviewScreenType.NEGATIVE), ImmutableSet.of(delegate), DefaultConfigProvider.INSTANCE);
        // The third item, ButtonsNegative, starts with both flags false and empty text; buttons()
        // reads it by index 2, so the list order matters.
        DetailReviewStore.State state = new DetailReviewStore.State(ReviewScreenType.NEGATIVE, List.of(
                DetailReviewItem.DetailInfoNegative.INSTANCE, DetailReviewItem.DetailInfoReview.INSTANCE,
                new DetailReviewItem.ButtonsNegative(false, false, "")));
        // The empty SimpleBootstrapper sends no action at creation, so no ReviewStateStore call
        // happens before a test acts.
        store = new DetailReviewStoreWrapper(storeFactory.create("DetailReviewStore", true, state,
                new SimpleBootstrapper<>(), () -> holder.executor, new DetailReviewReducer()), holder);
        store.labels(ObserverKt.observer(() -> Unit.INSTANCE, effect -> {
            effects.add((DetailReviewStore.Effect) effect);
            return Unit.INSTANCE;
        }));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typedReviewIsSentAndCompletesTheReview() throws Exception {
        // TextChanged is checked right after accept, with no waiting: it sets the second flag to
        // true and stores the text.
        store.accept(new DetailReviewStore.Intent2.TextChanged("The chat lags"));
        assertEquals(new DetailReviewItem.ButtonsNegative(false, true, "The chat lags"), buttons());

        // After this send, the only ReviewStateStore call expected is recordReviewRequest, and the
        // buttons item must be the same as before the send.
        store.accept(new DetailReviewStore.Intent2.SendNegativeReview("The chat lags"));
        awaitEffect();

        assertEquals(List.of(DetailReviewStore.Effect.GoogleReviewCompleteEffect.INSTANCE), effects);
        assertEquals(List.of("request"), reviewState);
        assertEquals(new DetailReviewItem.ButtonsNegative(false, true, "The chat lags"), buttons());
    }

    @Test
    public void aRefusedReviewShowsTheErrorAndRecordsNothing() throws Exception {
        // A text of one space ends in GoogleReviewErrorEffect, with no ReviewStateStore call and
        // getSendingReview false.
        store.accept(new DetailReviewStore.Intent2.SendNegativeReview(" "));
        awaitEffect();

        assertEquals(List.of(DetailReviewStore.Effect.GoogleReviewErrorEffect.INSTANCE), effects);
        assertEquals(List.of(), reviewState);
        assertEquals(false, buttons().getSendingReview());
    }

    private DetailReviewItem.ButtonsNegative buttons() {
        return (DetailReviewItem.ButtonsNegative) store.getState().getItemsList().get(2);
    }

    /**
     * Polls up to 250 times, draining the main looper and then sleeping 20 ms, so it waits about 5
     * seconds at most; it returns as soon as any effect is recorded and fails the test if none
     * came.
     */
    private void awaitEffect() throws InterruptedException {
        for (int i = 0; i < 250 && effects.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no effect came", !effects.isEmpty());
    }
}
