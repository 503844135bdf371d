package app.insets

/**
 * The sides of a screen's root view that take the window insets; horizontal stands for left and
 * right together. animateDuration is the inset animation's length in ms.
 */
data class InsetsOptions(
    @JvmField val left: Boolean = false,
    @JvmField val top: Boolean = false,
    @JvmField val right: Boolean = false,
    @JvmField val bottom: Boolean = false,
    @JvmField val horizontal: Boolean = false,
    @JvmField val animateDuration: Int = 0,
)
