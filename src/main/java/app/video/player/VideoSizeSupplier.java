/*
 * Returns the player's current videoSize, or null, on each invoke; ExoCastPlayer passes it to
 * MediaSourceOptions so the size is read when needed rather than captured once.
 */
package app.video.player;

import android.util.Size;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoSizeSupplier extends Lambda implements Function0 {
    public final ExoCastPlayer player;

    public VideoSizeSupplier(ExoCastPlayer player) {
        super(0);
        this.player = player;
    }

    @Override
    public final Object invoke() {
        Size videoSize = this.player.videoSize;
        return videoSize == null ? null : videoSize;
    }
}
