/*
 * Runnable that gives the bound player view focus. OnlineStateListener posts it to the root view
 * so it runs on a later UI pass.
 */
package app.stream.player;

import app.stream.databinding.StreamBinding;

public final class PlayerFocusRunnable implements Runnable {
    public final StreamBinding binding;

    public PlayerFocusRunnable(StreamBinding streamBinding) {
        this.binding = streamBinding;
    }

    @Override
    public final void run() {
        this.binding.player.requestFocus();
    }
}
