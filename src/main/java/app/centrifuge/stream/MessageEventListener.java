package app.centrifuge.stream;

import androidx.datastore.preferences.protobuf.o_2;

import java.nio.charset.Charset;

import task.v_2;

/**
 * Passes publications and other events to one observer's events.
 */
public final class MessageEventListener extends o_2 {

    public final CentrifugeStreamChannel.Observer observer;

    public MessageEventListener(CentrifugeStreamChannel.Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void i(v_2 subscription, mg.l_2 publication) {
        // The payload bytes are decoded with the charset hk.a_2.b before being wrapped.
        byte[] bArr = publication.a;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bArr, "getData(...)");
        Charset charset = hk.a_2.b;
        String str = new String(bArr, charset);
        a0.w_2.m(this.observer.events, new ChatEvent.NewMessageEvent(str));
    }

    @Override
    public final void j() {
        // The same UnitChatEvent INSTANCE is sent each time.
        a0.w_2.m(this.observer.events, ChatEvent.UnitChatEvent.INSTANCE);
    }
}
