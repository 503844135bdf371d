package castmedia;

/**
 * Stand-in for the player SDK's cast media item (the SDK is not served; it needs a Cast device): what the cast
 * player loads; the app only holds it and hands it back.
 */
public final class CastMediaItem {
    public final CastMediaInfo info;

    public CastMediaItem(CastMediaInfo info) {
        this.info = info;
    }
}
