package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.di4.AppComponent;
import app.push.PushLifecycleFromAppTest;
import app.tab.ui.TabBarTest;
import com.dravotra.core.auth.Token;
import com.github.terrakok.modo.MultiScreen;
import com.github.terrakok.modo.NavigationState;
import com.github.terrakok.modo.Screen;
import connectivity.ConnectionMonitor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import result.Result;
import streamstate.live.AccessTokenProviderImpl;

/** The session's token refresh: a signed-in call the server refuses (401) is retried with a refreshed token. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aRefusedTokenIsRefreshedAndTheCallRetried() throws Exception {
        String refresh = AppStartTest.server.signInTestUserTokens().get("refresh_token").getAsString();
        AppComponent component = signedInWith(refresh);
        MainActivity activity = TabBarTest.start();

        // The dashboard has a "Recommended" row of its own: wait for the subscriptions' "Live" heading first.
        TabBarTest.tap(activity, "Subscriptions", "\"Live\"");
        String shown = TabBarTest.waitFor(activity, "\"Recommended\"");
        assertTrue(shown, shown.contains("\"Live\"") && shown.contains("\"Recommended\""));
        assertTrue(shown, shown.substring(shown.indexOf("\"Live\""), shown.indexOf("\"Recommended\"")).contains("\"Bob\""));
        Token token = component.tokenStorage.get().getToken();
        assertFalse(token.getAccessToken(), "at-unknown".equals(token.getAccessToken()));
        assertFalse(refresh.equals(token.getRefreshToken()));
    }

    /**
     * The token route refuses the refresh token while the profile editor is open: the session is signed out and the
     * main screens are shown again, on their first tab (the explicit refresher).
     */
    @Test
    public void aRefusedRefreshSignsTheUserOutAndShowsTheMainScreens() throws Exception {
        AppStartTest.signIn();
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        MainActivity activity = TabBarTest.start();
        TabBarTest.tap(activity, "Profile", "\"ID 1\"");
        PushLifecycleFromAppTest.tap(activity, activity.findViewById(R.id.edit));
        TabBarTest.waitFor(activity, "\"Done\"");
        assertFalse(String.valueOf(component.router.get().getState()), onMainScreens(component));

        // The server takes neither the saved access token nor its refresh token: saving the name is refused
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.sessionManager.get().saveToken(
                new Token("at-unknown", "rt-unknown", LocalDateTime.now().plusHours(1)), cont));
        ((EditText) activity.findViewById(R.id.name)).setText("tester2");
        PushLifecycleFromAppTest.tap(activity, activity.findViewById(R.id.done));

        for (int i = 0; i < 300 && !onMainScreens(component); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(component.router.get().getState()), onMainScreens(component));
        String shown = TabBarTest.tap(activity, "Subscriptions", "\"You are not logged in\"");
        assertTrue(shown, shown.contains("\"You are not logged in\""));
        assertFalse(shown, shown.contains("\"Done\""));
        assertNull(shown, component.sessionManager.get().getUserData());
        assertNull(component.tokenStorage.get().getToken());
    }

    /**
     * The device is online but the token route can't be reached (the source answers SignedOut, as it does on a
     * connection error): the refresh is tried once more, then gives no token instead of retrying without end.
     */
    @Test
    public void anUnreachableTokenRouteWhileOnlineIsTriedTwiceThenGivesNoToken() throws Exception {
        AppStartTest.signIn();
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        AtomicInteger requests = new AtomicInteger();
        SharedFlow<Boolean> online = StateFlowKt.MutableStateFlow(true);
        AccessTokenProvider tokens = new AccessTokenProviderImpl(key -> {
            requests.incrementAndGet();
            return new Result.Failure<>(AuthState2.Active.SignedOut.instance);
        }, new ConnectionMonitor() {
            @Override
            public SharedFlow<Boolean> getConnectionState() {
                return online;
            }

            @Override
            public boolean isConnected() {
                return true;
            }
        }, component.sessionManager.get(), () -> {});

        assertNull(tokens.getToken());
        assertEquals(2, requests.get());
    }

    /** The router holds only the tab screens, each tab at its root, the first one selected. */
    private static boolean onMainScreens(AppComponent component) {
        List<Screen> chain = component.router.get().getState().getChain();
        if (chain.size() != 1 || !(chain.get(0) instanceof MultiScreen)
                || ((MultiScreen) chain.get(0)).getMultiScreenState().getSelectedIndex() != 0) {
            return false;
        }
        for (NavigationState tab : ((MultiScreen) chain.get(0)).getMultiScreenState().getScreens()) {
            if (tab.getChain().size() != 1) {
                return false;
            }
        }
        return true;
    }

    /** Signs the test account in, then saves an access token the server never issued (still valid to the app). */
    private static AppComponent signedInWith(String refreshToken) throws Exception {
        AppStartTest.signIn();
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.sessionManager.get().saveToken(
                new Token("at-unknown", refreshToken, LocalDateTime.now().plusHours(1)), cont));
        return component;
    }
}
