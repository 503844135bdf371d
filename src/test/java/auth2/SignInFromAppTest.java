package auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import app.di4.AppComponent;
import app.tab.ui.TabBarTest;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Signed out, the Profile tab's Log in opens the sign-in page; its redirect signs the app in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server shared through AppStartTest. Its authUrl is where the sign-in intent
        // must point.
        AppStartTest.startServer();
        // The sign-in page's client_id (App fills AppConfig from it)
        System.setProperty("VK_PLAY_CLIENT_ID", "stand-in-app");
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Kept on the instance so signInRedirect can deliver the redirect to the same running
     * activity.
     */
    private ActivityController<MainActivity> controller;

    /**
     * A browser with Custom Tabs stands on the device: the app opens the stand-in server's sign-in page in it; the test
     * presses the page's "Sign in" as the browser would and hands its redirect to the app as the system does.
     */
    @Test
    public void logInFromTheProfileTabSignsTheAppIn() throws Exception {
        // null leaves the redirect's state as the server returned it.
        MainActivity activity = signInRedirect(null);

        // The returned view text is both checked and used as the assert message.
        String profile = TabBarTest.waitFor(activity, "\"Tester\"");
        assertTrue(profile, profile.contains("\"ID 1\"") && !profile.contains("hidden \"Log out\""));
        // The session is read from the app's component, so the check covers stored state, not only
        // what the screen shows.
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        CoroutineUserManagerImpl session = (CoroutineUserManagerImpl) component.sessionManager.get();
        assertEquals("1", session.getUserData().getId());
        // A non-empty refresh token shows the tokens were stored along with the user data.
        assertTrue(session.getTokenStorage().getToken().getRefreshToken().length() > 0);
    }

    /** A redirect whose state the app did not send is refused: the profile stops waiting and offers the Log in again. */
    @Test
    public void aRedirectWithAnotherStateLeavesTheProfileSignedOut() throws Exception {
        MainActivity activity = signInRedirect("forged");

        // Waits for the signed-out profile content, since the user's name does not appear after a
        // refusal.
        String profile = TabBarTest.waitFor(activity, "\"Version 1.0\"");
        assertTrue(profile, profile.contains("\"You are not logged in\"") && profile.contains("hidden \"Log out\""));
    }

    /** Taps the Profile tab's Log in, signs in on the page the app opened and hands the redirect (its state replaced if given). */
    public MainActivity signInRedirect(String state) throws Exception {
        // Registers a fake package that handles http VIEW intents and exposes a Custom Tabs
        // service, so the device appears to have such a browser.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, web);
        packages.addServiceIfNotPresent(browser);
        packages.addIntentFilterForService(browser, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        // With the choreographer paused, frames do not run on their own; looper time is advanced
        // explicitly instead.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabBarTest.waitFor(activity, "\"Profile\"");
        TabBarTest.tap(activity, "Profile", "\"Version 1.0\"");

        // Reset before the tap, as before every tap in these tests.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        TabBarTest.find(activity.getWindow().getDecorView(), "Log in").performClick();
        Intent page = null;
        // Up to 100 rounds of 100 ms of main-looper time. Each round drains every started intent
        // and keeps the first VIEW one.
        for (int i = 0; i < 100 && page == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null && page == null;
                    next = shadowOf(activity).getNextStartedActivity()) {
                page = Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
            }
        }
        assertNotNull("no sign-in page opened", page);
        Uri url = page.getData();
        assertTrue(url.toString(), url.toString().startsWith(AppStartTest.server.authUrl()));
        // The session extra shows the page was opened as a Custom Tab rather than as a plain
        // browser view.
        assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));

        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        // Fetching the page first checks that it offers sign-in as the test user.
        try (Response shown = client.newCall(new Request.Builder().url(url.toString()).build()).execute()) {
            assertTrue(shown.body().string().contains("Sign in as Tester"));
        }
        // The form reuses the client id, redirect URI and state from the opened URL, so the server
        // sees exactly what the app sent.
        FormBody form = new FormBody.Builder().add("client_id", url.getQueryParameter("client_id"))
                .add("redirect_uri", url.getQueryParameter("redirect_uri")).add("state", url.getQueryParameter("state"))
                .add("decision", "allow").build();
        String redirect;
        try (Response signedIn = client.newCall(new Request.Builder().url(AppStartTest.server.authUrl()).post(form).build()).execute()) {
            redirect = signedIn.header("Location");
        }
        assertTrue(redirect, redirect.startsWith("streamappmobile://app/oauth_redirect?code="));
        // Only the state parameter is rewritten. For example, state=abc becomes state=forged, and
        // the code is kept.
        if (state != null) {
            redirect = redirect.replace("state=" + url.getQueryParameter("state"), "state=" + state);
        }
        // Delivers the redirect to the running activity as the system would when the custom scheme
        // is opened.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        return activity;
    }
}
