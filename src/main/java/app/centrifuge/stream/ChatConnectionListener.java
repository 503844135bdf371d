/*
 * Listens for connection events of a CentrifugeStreamEventsChannel. On a disconnect it first
 * disconnects the client, then asks the channel to restart its first observer when the code lies
 * in one of two ranges. The other overrides have empty bodies.
 */
package app.centrifuge.stream;

import io.github.centrifugal.centrifuge.Client;
import io.github.centrifugal.centrifuge.DisconnectedEvent;
import io.github.centrifugal.centrifuge.EventListener;

public final class ChatConnectionListener extends EventListener {

    public final CentrifugeStreamEventsChannel channel;

    public ChatConnectionListener(CentrifugeStreamEventsChannel centrifugeStreamChannel) {
        this.channel = centrifugeStreamChannel;
    }

    public final void f() {
    }

    @Override
    public final void onDisconnected(Client client, DisconnectedEvent disconnectEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        // Runs for every code, so a code outside the ranges leaves the client disconnected with
        // nothing scheduled to bring it back.
        client.disconnect();
        int i = disconnectEvent.getCode();
        // Only disconnect codes 3000-3499 and 4000-4499 restart the connection
        if ((3000 > i || i >= 3500) && (4000 > i || i >= 4500)) {
            // Example: 3500 fails the first range's upper bound and 4500 the second's, so both
            // return here, while 3499 or 4000 fall through to the restart.
            return;
        }
        this.channel.restartFirstObserver();
    }

    public final void h() {
    }

    public final void i() {
    }

    public final void j() {
    }
}
