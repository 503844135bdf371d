package com.dravotra.push;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tab.ui.TabBarTest;
import com.dravotra.push.google.data.GoogleMessagingService;
import com.dravotra.push.work.RegisterPushWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import live.boosty.App;
import live.boosty.AppStartTest;

/**
 * The push token from the started app: signed in, a new token the app's messaging service gets is
 * handed to the app's WorkManager; the register worker, as the app's worker factory (its component) builds it, brings
 * the token to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegisterFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aNewTokenReachesTheServerForTheSignedInUser() throws Exception {
        String me = AppStartTest.signIn().getId();
        TabBarTest.start();

        Robolectric.buildService(GoogleMessagingService.class).create().get().onNewToken("fcm-token-9");

        App app = (App) RuntimeEnvironment.getApplication();
        // WorkManager's database outlives a test class in this JVM: an earlier test's token work may stand beside this one.
        WorkInfo info = null;
        Data input = null;
        for (WorkInfo each : WorkManager.getInstance(app).getWorkInfosByTag(RegisterPushWorker.class.getName()).get()) {
            // Robolectric gives the work's network constraint no network: the test runs the enqueued work as WorkManager
            // would, its worker made by the app's own WorkManager configuration.
            Data data = java.util.concurrent.CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                    .workSpecDao().getWorkSpec(each.getId().toString()).input).get();
            if ("fcm-token-9".equals(data.getString("push_token"))) { info = each; input = data; }
        }
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        RegisterPushWorker worker = (RegisterPushWorker) app.getWorkManagerConfiguration().getWorkerFactory().createWorker(app,
                RegisterPushWorker.class.getName(), new WorkerParameters(info.getId(), input, List.of(),
                        new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getUnconfined(), null, null, null, null));

        assertEquals(ListenableWorker.Result.success(),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> worker.doWork(c)));
        assertEquals(Map.of("fcm-token-9", me), AppStartTest.server.pushTokens());
    }
}
