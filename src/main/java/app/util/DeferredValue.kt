package app.util

/** A value set some time after creation; get() gives null until then. */
interface DeferredValue<T> {
    fun get(): T?
}
