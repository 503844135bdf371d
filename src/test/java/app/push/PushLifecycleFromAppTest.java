package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.di4.AppComponent;
import app.tab.ui.TabBarTest;
import auth2.SignInFromAppTest;
import com.dravotra.push.google.data.GoogleMessagingService;
import com.dravotra.push.work.RegisterPushWorker;
import com.dravotra.push.work.UnregisterPushWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/**
 * The push token follows the session: signing in from the Profile tab queues the token's registration, and
 * logging out there clears the shown pushes and queues the unregistration, whose worker forgets the device's token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLifecycleFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
        System.setProperty("VK_PLAY_CLIENT_ID", "stand-in-app");
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void signingInRegistersThePushTokenAndLoggingOutUnregistersIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        // The app's start queues a registration; one stands at a time (WorkManager's database outlives a test class)
        Set<UUID> started = Set.of(work(app, RegisterPushWorker.class, Set.of()).getId());
        assertEquals(started, ids(app, RegisterPushWorker.class));

        MainActivity activity = new SignInFromAppTest().signInRedirect(null);
        TabBarTest.waitFor(activity, "\"Tester\"");

        // Signing in queues one in its place, with no token: the worker asks the messaging service for it
        WorkInfo signedIn = work(app, RegisterPushWorker.class, started);
        assertEquals(Set.of(signedIn.getId()), ids(app, RegisterPushWorker.class));
        assertEquals("GOOGLE", input(app, signedIn).getString("services"));
        assertNull(input(app, signedIn).getString("push_token"));

        // The messaging service's token is registered for the user, and a push for the user is shown
        GoogleMessagingService service = Robolectric.buildService(GoogleMessagingService.class).create().get();
        service.onNewToken("fcm-token-life");
        WorkInfo token = work(app, RegisterPushWorker.class, Set.of(signedIn.getId()));
        assertEquals(ListenableWorker.Result.success(), run(app, RegisterPushWorker.class, token));
        assertEquals("1", AppStartTest.server.pushTokens().get("fcm-token-life"));
        service.onMessageReceived(push());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());

        Set<UUID> before = ids(app, UnregisterPushWorker.class);
        tap(activity, activity.findViewById(R.id.logout));
        tap(activity, ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        assertTrue(TabBarTest.waitFor(activity, "\"You are not logged in\"").contains("\"You are not logged in\""));

        WorkInfo unregistration = work(app, UnregisterPushWorker.class, before);
        assertEquals("GOOGLE", input(app, unregistration).getString("services"));
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(ListenableWorker.Result.success(), run(app, UnregisterPushWorker.class, unregistration));
        assertNull(AppComponent.providePushRepository(component).getToken());
    }

    /** Taps [view] once it is shown with its listener set, past the app-wide click debounce. */
    public static void tap(MainActivity activity, View view) throws Exception {
        for (int i = 0; i < 300 && !(view.isShown() && view.hasOnClickListeners()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        view.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The works of [worker]'s class WorkManager holds. */
    private static Set<UUID> ids(App app, Class<?> worker) throws Exception {
        Set<UUID> ids = new HashSet<>();
        for (WorkInfo each : WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get()) {
            ids.add(each.getId());
        }
        return ids;
    }

    /** Waits for a not cancelled work of [worker]'s class, other than those [seen]. */
    private static WorkInfo work(App app, Class<?> worker, Set<UUID> seen) throws Exception {
        for (int i = 0; i < 300; i++) {
            for (WorkInfo each : WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get()) {
                if (each.getState() != WorkInfo.State.CANCELLED && !seen.contains(each.getId())) {
                    return each;
                }
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        throw new AssertionError("no work queued for " + worker.getSimpleName());
    }

    /** The work's input, as WorkManager keeps it. */
    private static Data input(App app, WorkInfo work) throws Exception {
        return CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(work.getId().toString()).input).get();
    }

    /**
     * Runs the work as WorkManager would once its constraints are met, with the worker the app's own WorkManager
     * configuration makes.
     */
    private static ListenableWorker.Result run(App app, Class<?> worker, WorkInfo work) throws Exception {
        assertNotNull(work);
        ListenableWorker made = app.getWorkManagerConfiguration().getWorkerFactory().createWorker(app, worker.getName(),
                new WorkerParameters(work.getId(), input(app, work), List.of(), new WorkerParameters.RuntimeExtras(), 0, 0,
                        Runnable::run, Dispatchers.getUnconfined(), null, null, null, null));
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ((androidx.work.CoroutineWorker) made).doWork(c));
    }

    /** A "stream started" push for the test user. */
    private static RemoteMessage push() {
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("alert_type", "start_public_video_stream");
        data.putString("notify_user_id", "1");
        data.putString("blog_url", "streamer");
        data.putString("message", "{\"subtitle\":\"Streamer\",\"title\":\"Streamer is live\",\"body\":\"Playing games\"}");
        return new RemoteMessage(data);
    }
}
