/*
 * Reports throwables together with their thread, a silent flag and extra data.
 */
package logging

interface ThrowableLogger {
    fun logThrowable(thread: Thread, ex: Throwable, silent: Boolean, data: String)

    companion object {
        fun log(logger: ThrowableLogger, tag: String, message: String, throwable: Throwable?) {
            // A null throwable becomes Throwable(message); the report always goes out silent, on
            // the current thread, with the tag as its data.
            logger.logThrowable(Thread.currentThread(), throwable ?: Throwable(message), true, tag)
        }
    }
}
