package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.push.PushLifecycleFromAppTest;
import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/** Log out deletes the user's token at the OAuth server: once signed out in the Profile tab, it signs nothing in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTokenDeleteTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void loggingOutDeletesTheTokenAtTheServer() throws Exception {
        String access = AppStartTest.server.signInTestUser();
        AppStartTest.signIn(access);
        MainActivity activity = TabBarTest.start();
        TabBarTest.tap(activity, "Profile", "\"Tester\"");
        // A 200 here shows the token works before logout, so a later 401 can only come from the
        // logout.
        assertEquals(200, status(access));

        PushLifecycleFromAppTest.tap(activity, activity.findViewById(R.id.logout));
        PushLifecycleFromAppTest.tap(activity, ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertTrue(TabBarTest.waitFor(activity, "\"You are not logged in\"").contains("\"You are not logged in\""));

        // The server-side delete may finish after the UI changes. So this makes up to 300 rounds,
        // each advancing the main looper 100 ms and sleeping 50 ms, and stops as soon as the
        // answer is no longer 200.
        int status = status(access);
        for (int i = 0; i < 300 && status == 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            status = status(access);
        }
        assertEquals(401, status);
    }

    /** The server's answer to the current user's profile asked with [access]. */
    private static int status(String access) throws Exception {
        // A fresh client with no interceptor sends only the given bearer token; try-with-resources
        // closes the response so its connection is released.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(AppStartTest.server.baseUrl() + "user/current")
                .header("Authorization", "Bearer " + access).build()).execute()) {
            return response.code();
        }
    }
}
