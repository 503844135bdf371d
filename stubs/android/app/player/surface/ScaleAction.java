package app.player.surface;

/**
 * Stand-in for the player SDK's scale step (the SDK is not served; it needs a renderer and a device): the scale
 * the scene applies to the video picture.
 */
public final class ScaleAction {
    public final FadeOutController scene;
    public final float scale;

    public ScaleAction(FadeOutController scene, float scale) {
        this.scene = scene;
        this.scale = scale;
    }
}
