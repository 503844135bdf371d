package app.video.player;

import android.util.Size;
import android.view.Surface;

import app.callback.k0_2;
import app.callback.m_2;

import render.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final m_2 player;
    public final ExoCastPlayer session;

    public SurfaceCallback(k0_2 player, ExoCastPlayer session) {
        this.player = player;
        this.session = session;
    }

    @Override
    public final void attachSurface(Surface inputSurface) {
        // The constructor only accepts a k0_2, so this cast cannot fail.
        k0_2 exoPlayer = (k0_2) player;
        exoPlayer.E0();
        exoPlayer.r0();
        exoPlayer.w0(inputSurface);
        exoPlayer.q0(-1, -1);
    }

    @Override
    public final void onFirstFrame() {
        ExoCastPlayer player = session;
        player.compositeListener.onFirstFrame(player);
    }

    @Override
    public final void onSurfaceSizeChanged(Size dimensions) {
        // Only the size is stored here; no listener is told about the change.
        session.videoSize = dimensions;
    }

    @Override
    public final void onSurfaceDestroyed() {
    }
}
