/*
 * Builds the followed-channels listing store through SubscriptionListingStoreFactory with three
 * click handlers: ItemEffect, CategoryEffect and OpenRecordDelegate. The last of these is backed
 * by a VideoManagerImpl over the "video" shared preferences. Each test sends click actions, polls
 * the main looper until the expected number of labels has arrived, and then checks the navigation
 * labels in order. The record test also reads the preferences directly to confirm the record's id
 * was saved.
 */
package live.boosty.domain.listing.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import app.subscription.PriceTier;
import app.subscriptions2.CategoryEffect;
import app.subscriptions2.ItemEffect;
import app.subscriptions2.OpenRecordDelegate;
import app.video.VideoIdEventSource;
import app.video.VideoManagerImpl;
import live.sollevel.managers.video.VideoId;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.record.Record;
import network.NetworkModule;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.presentation.args.category.CategoryArgs;

/**
 * Full followed-channels list: the store, built as SubscriptionListingComponent builds it, turns a click
 * on a channel into its stream, a click on a category into that category and a click on a record into that record (saved as the current video).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionListingStoreTest {

    /**
     * Filled by the observer registered in store(); each test instance starts with it empty.
     */
    private final List<Object> labels = new ArrayList<>();
    private final Blog blog = new Blog(1L, "tester", false, new BaseUser("1", "Tester"), false, PriceTier.FREE, false, 0L, null, "",
            false, "", "", false);
    /**
     * Assigned by each test and disposed in tearDown.
     */
    private SubscriptionListingStore store;

    @After
    public void tearDown() {
        if (store != null) store.dispose();
    }

    @Test
    public void clicksOpenTheStreamAndTheCategory() throws Exception {
        store = store();
        Category category = new Category(7L, "7", "Chess", 0L, "", false, false, false, "game");

        // Waiting for the first label before the second click keeps the two labels in click order.
        store.accept(new SubscriptionListingStore.Action.StreamClick(blog));
        await(() -> labels.size() == 1);
        store.accept(new SubscriptionListingStore.Action.CategoryClick(category));
        await(() -> labels.size() == 2);

        // The stream label carries the clicked Blog itself, while the category label wraps the
        // category in CategoryArgs with false.
        assertEquals(new SubscriptionListingStore.Navigation.StreamNavigation(blog), labels.get(0));
        assertEquals(new SubscriptionListingStore.Navigation.CategoryNavigation(new CategoryArgs(category, false)), labels.get(1));
    }

    @Test
    public void recordClickSavesTheRecordAndOpensIt() throws Exception {
        store = store();
        // Id 204 is what the saved video id is searched for below.
        Record record = new Record(204L, "204", null, blog, "Test record", null, "", new Record.RecordCount(0L, 0L), 0L, 0L, false, null,
                null, new AccessRestrictions(new AccessRestrictions.Display(true)), null, 0L, "");

        store.accept(new SubscriptionListingStore.Action.RecordClick(record));
        await(() -> labels.size() == 1);

        assertEquals(new SubscriptionListingStore.Navigation.RecordStreamNavigation(record), labels.get(0));
        // The type is stored under "id_type" as the RecordId class name, and "video_id" must hold
        // a value containing 204.
        assertEquals(VideoId.RecordId.class.getName(), preferences().getString("id_type", null));
        assertTrue(preferences().getString("video_id", "").contains("204"));
    }

    /**
     * The same preferences file the VideoManagerImpl in store() writes to, so the assertions see
     * what the record click saved.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("video", Context.MODE_PRIVATE);
    }

    /** The store as SubscriptionListingComponent builds it; what it publishes goes to {@link #labels}. */
    private SubscriptionListingStore store() {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // All three handlers go into the first set and the second set is empty; the source is
        // created with 0.
        SubscriptionListingStoreFactory factory = new SubscriptionListingStoreFactory(storeFactory, new SavedStateKeeperImpl(),
                new SubscriptionListingSource(0), DefaultConfigProvider.INSTANCE,
                new HashSet<>(Arrays.asList(new ItemEffect(), new CategoryEffect(), new OpenRecordDelegate(new VideoManagerImpl(
                        DefaultConfigProvider.INSTANCE, preferences(), new VideoIdEventSource(), new NetworkModule().provideMoshi())))),
                new HashSet<>());
        // The initial state holds 0 and an empty list. The bootstrapper dispatches Action.Init at
        // start-up, and the executor supplier hands out the factory's executor.
        Store store = storeFactory.create(factory.storeName, true, new SubscriptionListingStore.State(0, Collections.emptyList()),
                new SimpleBootstrapper<>(SubscriptionListingStore.Action.Init.INSTANCE), () -> factory.executor,
                new SubscriptionListingReducer());
        // Labels are observed on the wrapped store, and each one is appended to labels.
        SubscriptionListingStore built = new SubscriptionListingStoreImpl(store, factory);
        built.labels(new Observer<Object>() {
            @Override
            public void onNext(Object label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return built;
    }

    /**
     * Runs up to 250 rounds of idling the main looper with a 20 ms sleep, about five seconds. It
     * then asserts the condition, so a timeout fails here and not at a later index lookup.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
