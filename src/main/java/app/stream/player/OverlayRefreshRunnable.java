package app.stream.player;

import app.stream.databinding.StreamBinding;

public final class OverlayRefreshRunnable implements Runnable {
    public final StreamBinding binding;

    public OverlayRefreshRunnable(StreamBinding streamBinding) {
        this.binding = streamBinding;
    }

    @Override
    public final void run() {
        // Posted by FullScreenErrorListener, so the refresh runs on a later pass of the UI thread.
        // The error view that has just appeared takes the D-pad focus on its retry button.
        this.binding.error.focusRetryDeferred();
    }
}
