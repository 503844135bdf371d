package app.locator

/**
 * Looks up a screen scope under the type its fragment reads it as.
 */
object ServiceLocator {

    /** Throws ClassCastException when the component is not a T. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getComponent(component: Any): T = component as T
}
