/*
 * Runs a block with the receiver as this, but only when the receiver is non-null.
 */
package app.binding

inline fun <T : Any> T?.notNullApply(block: T.() -> Unit) {
    if (this != null) block()
}
