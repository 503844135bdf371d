package debug

import app.config.AppConfig

/**
 * Build flags read by the services: debug builds rethrow what release builds only log.
 */
object DebugFlags {
    val isDebug: Boolean
        get() = AppConfig.INSTANCE.isDebug()
}
