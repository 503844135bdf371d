package app.player.surface;

import app.events.EventEmitter;
import app.video.player.ExoCastPlayer;
import player.DefaultPlayerListener;

/**
 * Stand-in for the player SDK's video scene (the SDK is not served; it needs a renderer and a device): it hears
 * the video size from the player and works out the scale the picture is drawn at for the scale type the scale
 * button sets (1 = fit the view, 2 = fill it). The render view it is attached to sets the emitter and the view
 * size.
 */
public class FadeOutController implements DefaultPlayerListener {
    public int scaleType = 1;
    public EventEmitter emitter;
    public float progress;
    public int videoWidth;
    public int videoHeight;
    public int viewWidth;
    public int viewHeight;

    /** Scale of the fitted picture that fills the view: 1 when fitting or while a size is unknown. */
    public float calcScale() {
        if (scaleType == 1 || videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return 1f;
        }
        float videoRatio = (float) videoWidth / videoHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        return videoRatio > viewRatio ? videoRatio / viewRatio : viewRatio / videoRatio;
    }

    /** Sends the current scale to the attached view, if any. */
    public void update() {
        if (emitter != null) {
            emitter.emit(new ViewUpdateEvent(new ScaleAction(this, calcScale()), this));
        }
    }

    @Override
    public void onVideoSizeChanged(ExoCastPlayer player, int width, int height, int rotationDegrees,
            float pixelWidthHeightRatio) {
        videoWidth = width;
        videoHeight = (int) (height / (pixelWidthHeightRatio > 0f ? pixelWidthHeightRatio : 1f));
        update();
    }
}
