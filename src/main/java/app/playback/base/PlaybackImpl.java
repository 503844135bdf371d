package app.playback.base;

/**
 * Concrete PlaybackBase that adds no fields or behaviour.
 */
public final class PlaybackImpl extends PlaybackBase {

}
