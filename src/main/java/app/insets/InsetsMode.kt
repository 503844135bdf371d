package app.insets

/**
 * How a screen applies its insets: as padding on the chosen sides, or as insets flags.
 */
sealed class InsetsMode {

    object Padding : InsetsMode()

    object Flags : InsetsMode()
}
