package app.playback.base;

/**
 * Abstract AttachableView subtype with no members of its own.
 */
public abstract class PlaybackBase extends AttachableView {
}
