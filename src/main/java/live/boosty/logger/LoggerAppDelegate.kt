/*
 * Wires logging and shared services at app start. onAppCreate fills Toolkit's shared fields,
 * installs a crash handler, plants two Timber trees and flushes the logger on an IO coroutine.
 * Both inner trees forward Timber calls to the same logger: one reports attached throwables, the
 * other logs events for configured tags.
 */
package live.boosty.logger

import android.content.Context
import appdelegate.AppDelegate
import com.dravotra.coroutines.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pelraro.toolkit.appcore.AbsAppStateData
import ru.pelraro.toolkit.appcore.AppCoreState
import ru.pelraro.toolkit.network.NetworkObserver
import settings.AppSettings
import timber.log.Timber
import timeservice.ServerTimeProvider
import toolkit.Toolkit
import toolkit.ToolkitParser

class LoggerAppDelegate(
    val context: Context,
    val dispatchersProvider: DispatchersProvider,
    val logger: Logger,
    val toolkitParser: ToolkitParser,
) : AppDelegate {

    override fun onAppCreate() {
        val appStateData: AbsAppStateData = TokenStorage()
        val isEnabled = AppSettings.isEnabled()
        val appCoreState = AppCoreState()
        val networkObserver = NetworkObserver(context)
        // The time provider reads its time data from the same storage object that is assigned to
        // Toolkit.appState.
        val timeService = ServerTimeProvider(
            context = context,
            timeServiceData = appStateData.time
        )
        // Toolkit is configured through its shared fields
        Toolkit.appState = appStateData
        Toolkit.isEnabled = isEnabled
        Toolkit.logger = logger
        Toolkit.networkObserver = networkObserver
        Toolkit.appCoreState = appCoreState
        Toolkit.toolkitParser = toolkitParser
        Toolkit.timeService = timeService
        // The existing default handler is read before being replaced, and is passed to
        // CrashReporter along with this delegate.
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(this, Thread.getDefaultUncaughtExceptionHandler()))
        Timber.plant(ErrorReportingTree())
        Timber.plant(TagFilterTree())

        // The flush runs off the calling thread, so onAppCreate returns without waiting for it.
        CoroutineScope(dispatchersProvider.io() + Binder).launch {
            logger.flush()
        }
    }

    inner class ErrorReportingTree: Timber.Tree() {
        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?
        ) {
            // This tree ignores messages that carry no throwable, and it never checks priority or
            // tag.
            t?.let {
                logger.reportException(Thread.currentThread(), t, true)
            }
        }
    }

    inner class TagFilterTree: Timber.Tree() {
        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?
        ) {
            // Only tags listed in LoggerConfig.tags reach logEvent, and this tree drops every
            // other message.
            if (LoggerConfig.tags.contains(tag)) {
                logger.logEvent(tag.toString(), message)
            }
        }
    }
}
