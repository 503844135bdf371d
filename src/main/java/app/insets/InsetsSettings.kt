package app.insets

/**
 * Which sides of a screen's root view take the window insets, and whether the insets are only
 * passed through to the children (proxying, done when proxyEnabled is set).
 */
data class InsetsSettings(
    @JvmField val left: Boolean = false,
    @JvmField val top: Boolean = false,
    @JvmField val right: Boolean = false,
    @JvmField val bottom: Boolean = false,
    @JvmField val proxying: Boolean = false,
    @JvmField val proxyEnabled: Boolean = false,
)
