/*
 * Checks that the personalisation menu store turns each menu intent into a navigation label, with
 * no server involved. The store has no bootstrapper, and its executor comes from a
 * StreamPersonalizationExecutorProperty bound to the host's executorFactory. Both intents are
 * sent, and one idle of the main looper runs the queued work. The labels must then arrive in the
 * order the intents were sent.
 */
package live.sollevel.profile.domain.personalization.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config2.DefaultConfigProvider;
import live.boosty.presentation.di.SavedStateKeeperImpl;

/**
 * The personalisation menu: its store, built as StreamPersonalizationComponent builds it, sends the
 * screen on to hidden categories or hidden channels.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPersonalizationStoreTest {

    @Test
    public void menuItemsOpenHiddenCategoriesAndHiddenChannels() {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        StreamPersonalizationStoreHost host = new StreamPersonalizationStoreHost(storeFactory, new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE);
        // The executor factory argument is a property object on the host that reads its
        // executorFactory.
        Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> created =
                storeFactory.create("StreamPersonalizationStore", true, StreamPersonalizationStore.State.INSTANCE, null,
                        new StreamPersonalizationExecutorProperty(host, StreamPersonalizationStoreHost.class, "executorFactory", "", 0),
                        new StreamPersonalizationReducer());
        StreamPersonalizationStoreWrapper store = new StreamPersonalizationStoreWrapper(created, host);
        List<StreamPersonalizationStore.Label> labels = new ArrayList<>();
        store.labels(new Observer<StreamPersonalizationStore.Label>() {
            @Override
            public void onNext(StreamPersonalizationStore.Label label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });

        store.accept(StreamPersonalizationStore.Intent.OpenHideCategories.INSTANCE);
        store.accept(StreamPersonalizationStore.Intent.OpenHideChannels.INSTANCE);
        // One idle of the main looper is enough, since neither intent waits on the network.
        shadowOf(Looper.getMainLooper()).idle();

        // OpenHideCategories maps to NavigateToZentaTra and OpenHideChannels to
        // NavigateToFenvoLix, in send order.
        assertEquals(Arrays.asList(StreamPersonalizationStore.Label.NavigateToZentaTra.INSTANCE,
                StreamPersonalizationStore.Label.NavigateToFenvoLix.INSTANCE), labels);
        store.dispose();
    }
}
