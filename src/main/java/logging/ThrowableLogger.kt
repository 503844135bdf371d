package logging

interface ThrowableLogger {
    fun logThrowable(thread: Thread, ex: Throwable, silent: Boolean, data: String)
}
