/*
 * A Runnable whose kind picks one of three jobs, casting the untyped target, payload and extra to
 * the types that job needs. Kind 0 forwards a format and an evaluation to a call on the
 * dispatcher. Kind 1 handles a finished review-info request for DetailReviewBottomSheet. Any other
 * kind appends a LogEntry to TraceLogger's files in the cache directory, switching between a.log
 * and b.log when the current file grows past the size limit.
 */
package app.tracing.task

import reflect.cache.x0_2
import app.detailreview2.DetailReviewBottomSheet
import app.detailreview2.DismissListener
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore.Intent2.GoogleReviewError
import tracer.logs.LogEntry
import tracer.logs.TraceLogger
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BackgroundTask(
    private val target: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val dispatcher = target as j2.j_2.a_2
                val format = payload as androidx.media3.common.a_2?
                val evaluation = extra as h2.g_2?
                dispatcher.b.g(format, evaluation)
            }

            1 -> {
                // target = review info request, payload = review manager, extra = detail review sheet
                val task = target as jb.i_2<*>
                val manager = payload as ReviewManager
                val fragment = extra as DetailReviewBottomSheet
                // When l() is true, the ReviewInfo from h() launches the review flow on the
                // fragment's P(), and DismissListener is attached to the result. Otherwise g() is
                // sent to the store as a GoogleReviewError, carrying its errorCode when it is a
                // ReviewException and -200 for anything else.
                if (task.l()) {
                    val info = task.h() as ReviewInfo
                    val flow = manager.launchReviewFlow(fragment.P(), info)
                    flow.n(DismissListener(fragment))
                } else if (task.g() is ReviewException) {
                    val errorCode = (task.g() as ReviewException).errorCode
                    fragment.store.i(GoogleReviewError(errorCode, "${task.g()}"))
                } else {
                    fragment.store.i(GoogleReviewError(-200, "${task.g()}"))
                }
            }

            else -> {
                // target = TraceLogger, payload = LogEntry, extra = message
                val logger = target as TraceLogger
                val logEntry = payload as LogEntry
                val message = extra as String

                logger.mode = 2
                val logDir = File(logger.appContext.cacheDir, "tracer").resolve("logs")

                try {
                    x0_2.x(logDir)
                } catch (e: IOException) {
                    logDir.toString()
                }

                // 64 * 1024 gives a limit of 65,536 bytes per file.
                val maxLogSize = 64 * 1024L

                // state 1: no log file yet, 2: writing a.log, 3: writing b.log
                when (logger.state) {
                    1 -> {
                        val logsFile = logDir.resolve("a.log")
                        TraceLogger.resetFile(logsFile, logDir.resolve("b.log"))
                        logger.logsFile = logsFile
                        logger.state = 2
                    }
                    3 -> {
                        if (logger.logsFile.length() > maxLogSize) {
                            val logFile = logDir.resolve("a.log")
                            TraceLogger.resetFile(logFile)
                            logger.logsFile = logFile
                            logger.state = 2
                        }
                    }
                    2 -> {
                        if (logger.logsFile.length() > maxLogSize) {
                            val logFile = logDir.resolve("b.log")
                            TraceLogger.resetFile(logFile)
                            logger.logsFile = logFile
                            logger.state = 3
                        }
                    }
                }

                // Append mode keeps earlier entries in the current file, and use closes the stream
                // even when writeTo throws.
                val logStream = DataOutputStream(FileOutputStream(logger.logsFile, true))
                logStream.use {
                    try {
                        logEntry.writeTo(logStream)
                    } catch (e: IOException) {
                    }
                }
            }
        }
    }
}
