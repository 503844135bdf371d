package logging

/**
 * Sends the app's statistic events, device info and crashes.
 */
interface Logger2 {
    fun send(event: String, extra: String?, value: String)

    suspend fun logDevice()

    fun logException(thread: Thread, e: Throwable, fatal: Boolean)
}
