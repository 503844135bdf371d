/*
 * Sets up app-wide logging from onAppCreate in a coroutine. It loads a LoggerConfig from
 * live_config.json, publishes it and the collaborators into AppStateHolder, and writes the config.
 * It then installs a chained CrashHandler, plants two Timber trees that forward to logger, and
 * flushes logger.
 */
package app.startup

import android.content.Context
import app.lifecycle.AppDelegate
import app.config.AppConfig
import app.config2.ConfigProvider
import app.layout.AppStateHolder
import app.logfile.FileLogWriter
import app.loggerstate.LoggerState
import app.logging.Logger2
import app.logging.debug
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import app.toolkit.FileConfig
import app.toolkit.ToolkitParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.vkplay.logger.LoggerAppStateDataV1
import timber.log.Timber
import java.io.File

class LoggerAppDelegate(
    private val context: Context,
    private val dispatchersProvider: ConfigProvider,
    private val logger: Logger2,
    private val toolkitParser: ToolkitParser,
    private val featureManager: ConfigValueReader
) : AppDelegate {

    override fun onAppCreate() {
        CoroutineScope(dispatchersProvider.tracker + exceptionHandler).launch {
            val liveConfigFile = File(context.filesDir, "live_config.json")

            // The lambda builds a LoggerConfig whose app-state data holds the two remote URL
            // values and has onInstall run with context.
            val config = FileConfig.load<LoggerConfig>(liveConfigFile, toolkitParser) {
                val url = featureManager.readStringValue(RemoteUrl.ClickhouseUrl, false)
                val url2 = featureManager.readStringValue(RemoteUrl.FounderBaseUrl, false)
                LoggerConfig().apply {
                    appStateData = LoggerAppStateDataV1(url, url2).apply {
                        onInstall(context)
                    }
                }
            }

            // Throws if the loaded config has no appStateData, which ends the coroutine before any
            // later step runs.
            AppStateHolder.appState = config.appStateData!!
            AppStateHolder.isDebug = AppConfig.INSTANCE.isDebug
            AppStateHolder.logger = logger
            AppStateHolder.loggerState = LoggerState().apply {
                state = LoggerState.LoggerStateValue.AVAILABLE
            }
            AppStateHolder.toolkitParser = toolkitParser

            // use closes the writer over config.file after commit, even if commit throws.
            FileLogWriter(config.file).use {
                config.commit()
            }

            // The handler is read before it is replaced, so CrashHandler gets the previous handler
            // rather than itself.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this@LoggerAppDelegate, defaultHandler))

            Timber.plant(ExceptionLogTree())
            Timber.plant(FilteredLogTree())

            logger.flush()
        }
    }

    inner class FilteredLogTree : Timber.Tree() {

        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?
        ) {
            // Only tags in StatServiceNames.names are forwarded, as debug entries.
            if (tag in StatServiceNames.names) {
                logger.debug(tag.toString(), message)
            }
        }
    }

    inner class ExceptionLogTree : Timber.Tree() {

        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?
        ) {
            // Calls without a throwable are dropped. Otherwise the throwable is reported with the
            // calling thread, and the message is not passed on.
            if (t != null) {
                val thread = Thread.currentThread()
                logger.report(thread, t, true, "")
            }
        }
    }
}
