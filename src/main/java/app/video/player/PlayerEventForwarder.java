/*
 * Relays SourceLoader callbacks to the owning ExoCastPlayer: a finished load goes to its
 * sourceListeners and a delivery report goes to its deliveryListeners, with the player passed as
 * the origin.
 */
package app.video.player;

import kotlin.jvm.internal.Intrinsics;

import loading.SourceLoader;

public final class PlayerEventForwarder implements SourceLoader.Callback {
    public final ExoCastPlayer owner;

    public PlayerEventForwarder(ExoCastPlayer exoCastPlayer) {
        this.owner = exoCastPlayer;
    }

    @Override
    public final void onLoaded() {
        ExoCastPlayer exoCastPlayer = this.owner;
        exoCastPlayer.sourceListeners.onSourceLoaded(exoCastPlayer);
    }

    @Override
    public final void onDelivered(String deliveryType, String reused) {
        Intrinsics.checkNotNullParameter(deliveryType, "deliveryType");
        Intrinsics.checkNotNullParameter(reused, "reused");
        ExoCastPlayer exoCastPlayer = this.owner;
        exoCastPlayer.getClass();
        // Both strings are forwarded unchanged after their null checks.
        exoCastPlayer.deliveryListeners.onDelivered(exoCastPlayer, deliveryType, reused);
    }
}
