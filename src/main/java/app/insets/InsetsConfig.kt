package app.insets

/**
 * Insets and system bar colors (color resource ids) of a screen. A screen that names no sides passes the
 * insets on to its children (attachInsetsListener refuses a padding listener with no side).
 */
data class InsetsConfig(
    @JvmField val settings: InsetsSettings = InsetsSettings(proxying = true, proxyEnabled = true),
    @JvmField val mode: InsetsMode = InsetsMode.Padding,
    @JvmField val statusBarColor: Int = android.R.color.transparent,
    @JvmField val navigationBarColor: Int = android.R.color.transparent,
) {

    /**
     * Padding on the sides the options name.
     */
    constructor(options: InsetsOptions) : this(
        settings = InsetsSettings(
            left = options.left || options.horizontal,
            top = options.top,
            right = options.right || options.horizontal,
            bottom = options.bottom,
        ),
    )
}
