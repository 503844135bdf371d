package controls

/**
 * Receives the clicks on the player controls' scale, expand and fullscreen buttons.
 */
interface ControlsClickListener {
    fun onScaleButtonClicked()

    fun onExpandButtonClicked()

    fun onFullscreenButtonClicked()
}
