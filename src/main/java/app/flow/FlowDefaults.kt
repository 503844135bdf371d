package app.flow

/** Defaults for flow helpers' function arguments. */
object FlowDefaults {
    /** A mapper whose result nobody reads. */
    fun noop(value: Any?) = Unit
}
