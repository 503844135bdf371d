package app.player.surface;

/**
 * Stand-in for the player SDK's scene update event (the SDK is not served; it needs a renderer and a device):
 * the scene that changed and, for a scale change, the new scale.
 */
public final class ViewUpdateEvent {
    public final ScaleAction action;
    public final FadeOutController scene;

    public ViewUpdateEvent(ScaleAction action, FadeOutController scene) {
        this.action = action;
        this.scene = scene;
    }
}
