/*
 * Builds the change-access store by hand from the same parts its factory supplies. The arguments
 * reach the executor through an AccessArgsSource, a bootstrapper fires the level load, and
 * ChangeAccessReducer turns the results into state. The test then drives the store with intents
 * and reads both its state and the effects it publishes.
 */
package live.sollevel.studio.domain.changeaccess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import accessdelegates.AccessArgsSource;
import accessdelegates.EmptyChargeSource;
import app.config2.DefaultConfigProvider;
import kotlin.collections.CollectionsKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.studio.ChangeAccessArgs;

/**
 * Choosing who may watch in the studio: the change-access store, built as ChangeAccessComponent
 * builds it, lists the channel's subscription levels with the current one checked and hands the chosen one back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccessStoreTest {

    @Test
    public void listsTheLevelsAndHandsBackTheChosenOne() {
        // Free is passed as the current level in args, so it should come back checked while Gold
        // does not.
        SubscriptionLevelForContent free = new SubscriptionLevelForContent("1", "Free", 0, false, "e1");
        SubscriptionLevelForContent gold = new SubscriptionLevelForContent("2", "Gold", 1, false, "e2");
        ChangeAccessArgs args = new ChangeAccessArgs(Arrays.asList(free, gold), true, free);
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The arguments built above reach the store only through this AccessArgsSource, and
        // EmptyChargeSource fills the second set.
        ChangeAccessStoreFactory factory = new ChangeAccessStoreFactory(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, Collections.singleton(new AccessArgsSource(args)), Collections.singleton(new EmptyChargeSource()));
        // The store starts with no levels, and the bootstrapper dispatches LoadSubscriptionsLevels
        // on creation. The executor lambda hands back the factory's own executor field rather than
        // building a new one.
        Store<ChangeAccessStore.Intent, ChangeAccessStore.State, ChangeAccessStore.Effect> created = storeFactory.create(
                "ChangeAccessStore", true, new ChangeAccessStore.State(CollectionsKt.emptyList()),
                new SimpleBootstrapper<>(ChangeAccessStore.Action.LoadSubscriptionsLevels.INSTANCE), () -> factory.executor,
                new ChangeAccessReducer());
        ChangeAccessStoreImpl store = new ChangeAccessStoreImpl(created, factory);
        List<ChangeAccessStore.Effect> effects = new ArrayList<>();
        // Subscribed before any intent is sent, so both effects published later land in the list.
        store.labels(new Observer<ChangeAccessStore.Effect>() {
            @Override
            public void onNext(ChangeAccessStore.Effect effect) {
                effects.add(effect);
            }

            @Override
            public void onComplete() {
            }
        });
        // Runs the work queued on the main looper, so the bootstrap load has reached the state
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The order follows args: free, marked current, gives SubscriptionLevel(true, free), and
        // gold gives SubscriptionLevel(false, gold).
        assertEquals(Arrays.asList(new ChangeAccessStore.SubscriptionLevel(true, free), new ChangeAccessStore.SubscriptionLevel(false, gold)),
                store.getState().getSubscriptionsLevels());

        // Selecting Gold and then pressing back must yield exactly two effects, in this order.
        store.accept(new ChangeAccessStore.Intent.SelectSubscriptionLevel(gold));
        store.accept(ChangeAccessStore.Intent.BackClick.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(new ChangeAccessStore.Effect.SelectSubscriptionLevel(gold), ChangeAccessStore.Effect.Back.INSTANCE),
                effects);
        store.dispose();
    }
}
