package playercontrols

/**
 * Stand-in for the player SDK's scale controller (the SDK is not served; it needs a renderer and a device):
 * the video scale type a scale button switches. The app's ScaleTypeController implements it.
 */
abstract class ScaleController {
    abstract var scaleType: Int
}
