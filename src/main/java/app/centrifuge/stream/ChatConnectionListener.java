package app.centrifuge.stream;

/**
 * Reacts to client disconnects by restarting the channel for certain codes.
 */
public final class ChatConnectionListener extends ai.a_2 {

    public final CentrifugeStreamChannel channel;

    public ChatConnectionListener(CentrifugeStreamChannel centrifugeStreamChannel) {
        this.channel = centrifugeStreamChannel;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g(mg.f_2 client, mg.i_2 disconnectEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        // This submit happens on every disconnect, before the code is checked.
        client.l.submit(new mg.b_2(client, 1));
        int i = disconnectEvent.a;
        // Only disconnect codes 3000-3499 and 4000-4499 restart the connection
        if ((3000 > i || i >= 3500) && (4000 > i || i >= 4500)) {
            return;
        }
        CentrifugeStreamChannel.restartConnection(this.channel);
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }
}
