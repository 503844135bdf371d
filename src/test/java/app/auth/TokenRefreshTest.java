package app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di4.AppComponent;
import app.tab.ui.TabBarTest;
import com.dravotra.core.auth.Token;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;

/** The session's token refresh (job 58): a signed-in call the server refuses (401) is retried with a refreshed token. */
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

        String shown = TabBarTest.tap(activity, "Subscriptions", "\"Recommended\"");
        assertTrue(shown, shown.contains("\"Live\"") && shown.contains("\"Recommended\""));
        assertTrue(shown, shown.substring(shown.indexOf("\"Live\""), shown.indexOf("\"Recommended\"")).contains("\"Bob\""));
        Token token = component.tokenStorage.get().getToken();
        assertFalse(token.getAccessToken(), "at-unknown".equals(token.getAccessToken()));
        assertFalse(refresh.equals(token.getRefreshToken()));
    }

    /** The token route refuses the refresh token: the session is signed out (the explicit refresher). */
    @Test
    public void aRefusedRefreshSignsTheUserOut() throws Exception {
        AppComponent component = signedInWith("rt-unknown");
        MainActivity activity = TabBarTest.start();

        String shown = TabBarTest.tap(activity, "Subscriptions", "\"You are not logged in\"");
        assertNull(shown, component.sessionManager.get().getUserData());
        assertNull(component.tokenStorage.get().getToken());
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
