package castmedia;

/**
 * Stand-in for the player SDK's cast media description (the SDK is not served; it needs a Cast device): what the
 * receiver is asked to load; the app fills it and hands it to {@link CastMediaItem}.
 */
public final class CastMediaInfo {
    public final String title;
    public final String imageUrl;
    public final String url;
    public final String mimeType;
    public final long duration;
    public final boolean isLive;

    public CastMediaInfo(String title, String imageUrl, String url, String mimeType, long duration, boolean isLive) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
        this.mimeType = mimeType;
        this.duration = duration;
        this.isLive = isLive;
    }
}
