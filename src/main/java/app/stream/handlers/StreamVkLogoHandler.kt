package app.stream.handlers

/**
 * The stream screen's handler of the player's logo button: setting it shows the button; a click
 * does nothing more.
 */
object StreamVkLogoHandler : () -> Unit {
    override fun invoke() = Unit
}
