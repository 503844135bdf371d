/*
 * Starts a StandInServer, points AppConfig's WebSocket URL and Origin header settings at it, and
 * builds the URL-settings store, whose bootstrapper sends GetCurrentUrlSettings at creation. The
 * test first checks that the bootstrapped state mirrors AppConfig. It then applies new URLs and
 * sends Back, checking both the new state and the single Back effect. setUp fills AppConfig before
 * the store exists, and tearDown stops the server after each test.
 */
package live.sollevel.domain.urlsettings.store;

import static org.junit.Assert.assertEquals;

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

import app.config.AppConfig;
import app.config2.DefaultConfigProvider;
import app.settings.handlers.UrlSettingsEffectHandler;
import kotlin.Unit;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import standin.server.StandInServer;

/** The debug menu's URL settings: the current URLs and then those the user enters are shown. */
@RunWith(RobolectricTestRunner.class)
public class UrlSettingsFeatureStoreTest {

    private StandInServer server;
    private final List<UrlSettingsFeatureStore.Effect> effects = new ArrayList<>();
    private UrlSettingsStoreImpl store;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // Set before the store is created, because autoInit runs the bootstrapped
        // GetCurrentUrlSettings action inside create, and the first assertion expects the state to
        // match these values.
        AppConfig.INSTANCE.setWsApiBaseUrl(server.wsUrl());
        AppConfig.INSTANCE.setWsHeaderOrigin(server.baseUrl());
        UrlSettingsEffectHandler handler = new UrlSettingsEffectHandler();
        StoreFactory storeFactory = new DefaultStoreFactory();
        UrlSettingsStoreHolder holder = new UrlSettingsStoreHolder(DefaultConfigProvider.INSTANCE,
                new SavedStateKeeperImpl(), storeFactory, ImmutableSet.of(handler), ImmutableSet.of(handler));
        // The initial state of two empty strings is replaced by the bootstrapped values, so the
        // first assertion also shows the bootstrap ran.
        store = new UrlSettingsStoreImpl(storeFactory.create("UrlSettingsFeatureStore", true,
                new UrlSettingsFeatureStore.State("", ""),
                new SimpleBootstrapper<>(UrlSettingsFeatureStore.Action.GetCurrentUrlSettings.INSTANCE),
                () -> holder.executor, new UrlSettingsReducer()), holder);
        store.labels(ObserverKt.observer(() -> Unit.INSTANCE, effect -> {
            effects.add((UrlSettingsFeatureStore.Effect) effect);
            return Unit.INSTANCE;
        }));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCurrentUrlsAndThenTheEnteredOnesAreShownAndBackCloses() {
        // Reads the expected values back through AppConfig's delegated-property getters, so it
        // holds whatever setUp stored.
        assertEquals(new UrlSettingsFeatureStore.State(
                (String) AppConfig.wsApiBaseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[16]),
                (String) AppConfig.wsHeaderOrigin.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[17])),
                store.getState());

        // Only the origin differs from what setUp stored, because the WebSocket URL is the same
        // server URL again, so the origin is what shows the entered values were taken.
        String origin = server.baseUrl() + "entered";
        store.accept(new UrlSettingsFeatureStore.Intent2.ApplyUrlSettings(server.wsUrl(), origin));
        store.accept(UrlSettingsFeatureStore.Intent2.Back.INSTANCE);

        assertEquals(new UrlSettingsFeatureStore.State(server.wsUrl(), origin), store.getState());
        // Back adds exactly one Effect.Back and leaves the state as ApplyUrlSettings set it.
        assertEquals(List.of(UrlSettingsFeatureStore.Effect.Back.INSTANCE), effects);
    }
}
