package logging

import timber.log.Timber

/**
 * Logs errors and messages through Timber. A tag set with [setTag] applies to the next entry only.
 */
object ErrorLogger {
    private var tag: String? = null

    /** The logger itself, for callers that take it as a value. */
    @JvmStatic
    val instance: ErrorLogger
        get() = this

    /** Same as [setTag]. */
    fun tags(tag: String) = setTag(tag)

    /** Logs [message] as an info entry, same as [log]. */
    fun value(message: String) = log(message)

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        tree().e(throwable)
    }

    @JvmStatic
    fun log(message: String) {
        tree().i(message)
    }

    /** Logs [message] as a debug entry. */
    @JvmStatic
    fun debug(message: String) {
        tree().d(message)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        tree().e(throwable)
    }

    @JvmStatic
    fun logError(message: String) {
        tree().e(message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        tree().e(throwable)
    }

    private fun tree(): Timber.Tree {
        val tag = tag ?: return Timber
        this.tag = null
        return Timber.tag(tag)
    }
}
