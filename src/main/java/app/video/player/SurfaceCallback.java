/*
 * Connects a render surface holder to the player: the holder's surface goes to ExoPlayer, its
 * first frame goes to the session's listeners, and its size is stored on the session.
 */
package app.video.player;

import android.util.Size;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import render.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final ExoPlayer player;
    public final ExoCastPlayer session;

    public SurfaceCallback(ExoPlayer player, ExoCastPlayer session) {
        this.player = player;
        this.session = session;
    }

    @Override
    public final void attachSurface(Surface inputSurface) {
        // The constructor only accepts an ExoPlayer, so this cast cannot fail.
        ExoPlayer exoPlayer = (ExoPlayer) player;
        // Each new surface replaces the ExoPlayer's video output.
        exoPlayer.setVideoSurface(inputSurface);
    }

    @Override
    public final void onFirstFrame() {
        ExoCastPlayer player = session;
        player.compositeListener.onFirstFrame(player);
    }

    @Override
    public final void onSurfaceSizeChanged(Size dimensions) {
        // The latest size is kept on the session, which overwrites any earlier value.
        session.videoSize = dimensions;
    }

    @Override
    public final void onSurfaceDestroyed() {
    }
}
