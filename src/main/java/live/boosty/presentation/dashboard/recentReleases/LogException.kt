package live.boosty.presentation.dashboard.recentReleases

import logging.ErrorLogger

/**
 * Logs a caught exception that the caller goes on from.
 */
fun logException(e: Throwable) {
    ErrorLogger.logError(e)
}
