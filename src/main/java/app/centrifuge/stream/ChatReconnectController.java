package app.centrifuge.stream;

import task.p_2;
import task.t_2;

import ok.g0_2;
import ok.s0_2;

/**
 * Handles subscription token events for the channel.
 */
public final class ChatReconnectController extends ai.a_2 {

    public final CentrifugeStreamChannel channel;

    public ChatReconnectController(CentrifugeStreamChannel centrifugeStreamChannel) {
        this.channel = centrifugeStreamChannel;
    }

    public final void n(p_2 subscription, t_2 tokenEvent) {
        // Each call starts a new SubscriptionTokenCoroutine with the channel, the subscription and
        // the event.
        c1.a_2.x(g0_2.a(c9.e_2.a().H0(s0_2.b)), null, 0, new SubscriptionTokenCoroutine(this.channel, subscription, tokenEvent, null), 3);
    }
}
