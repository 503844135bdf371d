package live.boosty.domain.main.store;

import static org.junit.Assert.assertEquals;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.state.AuthState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config2.DefaultConfigProvider;
import content.ContentType;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/** Job 1: the main activity's store opens a stream over the screens and reopens it as the live stream. */
@RunWith(RobolectricTestRunner.class)
public class MainStoreTest {

    private MainStoreImpl store;
    private final List<MainStore.Effect> effects = new ArrayList<>();

    @Before
    public void setUp() {
        // As MainComponent builds it; of the delegates only the stream opener is in the build yet.
        MainStoreFactory factory = new MainStoreFactory("app", new DefaultStoreFactory(), new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, Collections.emptySet(), Collections.singleton(new OpenStreamDelegate()));
        Store raw = factory.storeFactory.create("MainStore", true, new MainStore.State(null, new AuthState(null, false)),
                new SimpleBootstrapper<>(MainStore.Action.Refresh.INSTANCE, MainStore.Action.Logout.INSTANCE,
                        MainStore.Action.Retry.INSTANCE, MainStore.Action.Start.INSTANCE, new MainStore.Action.LoginWithSezamCode("app")),
                factory.lifecycleBridge, new MainReducer());
        store = new MainStoreImpl(raw, factory);
        store.labels(new Observer<MainStore.Effect>() {
            @Override public void onNext(MainStore.Effect value) { effects.add(value); }
            @Override public void onComplete() { }
        });
    }

    @After
    public void tearDown() {
        store.dispose();
    }

    private void send(MainStore.Event event) {
        store.accept(event);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRecordOpensOverTheScreensAndResetsToTheLiveStream() {
        ArgsCommon.BlogArgs record = new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.RECORD, ContentType.RECORD);

        send(new MainStore.Event.OpenStream(record));

        assertEquals(record, store.getState().getBlogArgs());
        assertEquals(Collections.singletonList(new MainStore.Effect.OpenStream(record)), effects);

        send(MainStore.Event.ResetStream.INSTANCE);

        assertEquals(new MainStore.Effect.ReOpenStream(
                new ArgsCommon.BlogArgs.BlogArgsDefault("some-channel", ContentType.STREAM, ContentType.STREAM)), effects.get(1));
    }

    @Test
    public void nothingReopensBeforeAStreamWasOpened() {
        send(MainStore.Event.ReopenStream.INSTANCE);

        assertEquals(Collections.emptyList(), effects);
    }
}
