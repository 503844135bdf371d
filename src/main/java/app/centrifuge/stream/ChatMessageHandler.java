package app.centrifuge.stream;

import androidx.datastore.preferences.protobuf.o_2;

import task.c0_2;

import ok.g0_2;
import ok.s0_2;

/**
 * Handles connection token events for the channel.
 */
public final class ChatMessageHandler extends o_2 {

    public final CentrifugeStreamChannel channel;

    public ChatMessageHandler(CentrifugeStreamChannel centrifugeStreamChannel) {
        this.channel = centrifugeStreamChannel;
    }

    @Override
    public final void c(c0_2 tokenEvent) {
        // Each token event starts a new ConnectionTokenCoroutine with this channel and event.
        c1.a_2.x(g0_2.a(c9.e_2.a().H0(s0_2.b)), null, 0, new ConnectionTokenCoroutine(this.channel, tokenEvent, null), 3);
    }
}
