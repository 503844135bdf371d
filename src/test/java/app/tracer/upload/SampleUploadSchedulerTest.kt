/*
 * Enqueues a sample upload through SampleUploadScheduler, reads the resulting WorkManager request
 * back, and runs its worker by hand against a local HTTP server. The uploader finds the server
 * through the TRACER_API_URL system property, which is set before each test and cleared after it.
 * The checks cover the request's network constraint, the uploaded body, and query parameters that
 * carry the category name, span id and custom properties.
 */
package app.tracer.upload

import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.dravotra.push.google.data.PushTestApp
import java.io.File
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ok.tracer.upload.SampleUploadWorker
import standin.server.StandInServer
import tracer.Category2

/**
 * Perf samples: the scheduler hands WorkManager the upload of a sample file; the worker WorkManager makes
 * from that request posts the sample to the tracer's API (the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class SampleUploadSchedulerTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Port 0 lets the OS choose a free port, and baseUrl reports the port chosen.
        server = StandInServer.start(0)
        System.setProperty("TRACER_API_URL", server.baseUrl() + "tracer/sample")
    }

    @After
    fun tearDown() {
        // Cleared so that a later test does not inherit a URL pointing at a server that has been
        // stopped.
        System.clearProperty("TRACER_API_URL")
        server.stop()
    }

    @Test
    fun anEnqueuedSampleIsUploadedByItsWorker() {
        val app = RuntimeEnvironment.getApplication()
        // The server must receive this file content verbatim as the request body.
        val sample = File(app.filesDir, "sample.trace").apply { writeText("frame 16 ms") }

        SampleUploadScheduler.enqueueUpload(app, Category2(5, "PERF"), sample, spanId = 7L,
            customProperties = mapOf("screen" to "stream"))

        val manager = androidx.work.WorkManager.getInstance(app) as WorkManagerImpl
        // single() fails if the tag, which is the worker's class name, matched zero requests or
        // several.
        val info = manager.getWorkInfosByTag(SampleUploadWorker::class.java.name).get().single()
        assertEquals(NetworkType.UNMETERED, info.constraints.requiredNetworkType)
        // What WorkManager does once the constraints are met: the worker from the request's spec and input
        val spec = Executors.newSingleThreadExecutor()
            .submit<androidx.work.impl.model.WorkSpec> { manager.workDatabase.workSpecDao().getWorkSpec(info.id.toString()) }.get()
        // The spec is read on a separate executor because Room rejects queries on the main thread
        // by default. The parameters combine the stored input and the request's tags with
        // WorkManager's own executors, factory and updaters.
        val params = WorkerParameters(info.id, spec.input, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), EmptyCoroutineContext, manager.workTaskExecutor,
            manager.configuration.workerFactory, WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
            WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
        // If the configured factory returns null, the worker is built reflectively from the class
        // name. The cast assumes a synchronous Worker.
        val worker = manager.configuration.workerFactory
            .createWorkerWithDefaultFallback(app, spec.workerClassName, params) as Worker

        // doWork runs on this thread, so the check on the server's samples below relies on the
        // upload finishing inside it.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val (query, body) = server.samples().single()
        assertEquals("frame 16 ms", body)
        // The spanId 7 appears as attr1, and the query string doubles as the failure message.
        assertTrue(query, "feature=PERF" in query && "attr1=7" in query && "screen=stream" in query)
    }

}
