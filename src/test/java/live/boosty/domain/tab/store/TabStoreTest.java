/*
 * Builds the tab store from TabStoreDependencies the way the screen does and records every label
 * it publishes. Each assertion follows its call at once, with no waiting, so the test relies on
 * the store and the user flow delivering on the test thread. One test checks that a click yields a
 * single SelectStack label for the clicked index. The other pushes users into the shared sink and
 * reads the avatar URL back from the store's state.
 */
package live.boosty.domain.tab.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.UserStateSinkImpl;
import flow.signal.ChannelSignalSource;
import live.boosty.presentation.di.SavedStateKeeperImpl;

/**
 * The bottom tabs: the tab store, put together from TabStoreDependencies, its executor factory and
 * TabStateReducer as the screen component does, turns a tab click into the stack to select and shows the
 * signed-in user's avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class TabStoreTest {

    /**
     * The avatar test emits into this sink's user flow, so it must be the same instance that setUp
     * hands to the UserTabActionHandler.
     */
    private final UserStateSinkImpl users = new UserStateSinkImpl();
    /**
     * Labels are kept in arrival order, and the click test compares the whole list, so any extra
     * label fails it.
     */
    private final List<Object> labels = new ArrayList<>();
    private TabStoreImpl store;

    @Before
    public void setUp() {
        TabStoreDependencies dependencies = new TabStoreDependencies(new ChannelSignalSource(), new DefaultStoreFactory(),
                new SavedStateKeeperImpl(), UnconfinedDispatchers.INSTANCE, Collections.singleton(new UserTabActionHandler(users)));
        // The state starts with no avatar URL, and the bootstrapper dispatches the Ready action
        // once when the store is created.
        Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> raw = dependencies.storeFactory.create("TabStore", true,
                new TabStore.State(null), new SimpleBootstrapper<>(TabStore.TabAction.Ready.INSTANCE), dependencies.lifecycle,
                new TabStateReducer());
        store = new TabStoreImpl(raw, dependencies);
        // The subscription is made before any test intent, because MVIKotlin labels are not
        // replayed to later subscribers.
        store.labels(new Observer<TabStore.TabLabel>() {
            @Override
            public void onNext(TabStore.TabLabel value) {
                labels.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @After
    public void tearDown() {
        // Disposing ends the store's subscriptions, so the next test works only against the fresh
        // store built in setUp.
        store.dispose();
    }

    @Test
    public void aTabClickSelectsThatTabsStack() {
        // The label must carry this same index 1.
        store.accept(new TabStore.TabIntent.TabClickIntent(1));

        assertEquals(Collections.singletonList(new TabStore.TabLabel.SelectStack(1)), labels);
    }

    @Test
    public void theAvatarShowsOnlyForAUserWhoHasOne() {
        // tryEmit returns without suspending, and the state is read right after it, so the user
        // must already have reached the state.
        users.getUserFlow().tryEmit(user(true));
        assertEquals("https://avatars.example/u1.png", store.getState().getAvatarUrl());

        // This user still carries the same URL, yet the expected result is null, so the avatar
        // flag and not the URL field decides what is shown.
        users.getUserFlow().tryEmit(user(false));
        assertNull(store.getState().getAvatarUrl());
    }

    /**
     * Both users have the token valid for one more day, and only the avatar flag differs between
     * the two calls.
     */
    private static User user(boolean hasAvatar) {
        return new User("u1", "", "viewer", "Viewer", hasAvatar, "https://avatars.example/u1.png", false, false, null,
                new Token("access", "refresh", LocalDateTime.now().plusDays(1)), false, null, false, false, null, 0, false,
                false);
    }
}
