/*
 * Turns subscription callbacks into ChatEvents for one observer. Each publication's bytes are
 * decoded as UTF-8 and sent as a NewMessageEvent. A completed subscribe sends the UnitChatEvent
 * signal.
 */
package app.centrifuge.stream;

import io.github.centrifugal.centrifuge.PublicationEvent;
import io.github.centrifugal.centrifuge.SubscribedEvent;
import io.github.centrifugal.centrifuge.Subscription;
import io.github.centrifugal.centrifuge.SubscriptionEventListener;

import java.nio.charset.Charset;


public final class MessageEventListener extends SubscriptionEventListener {

    public final CentrifugeStreamEventsChannel.Observer observer;

    public MessageEventListener(CentrifugeStreamEventsChannel.Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void onPublication(Subscription subscription, PublicationEvent publication) {
        byte[] bArr = publication.getData();
        // A null payload throws here, so such a publication never reaches the observer.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bArr, "getData(...)");
        Charset charset = kotlin.text.Charsets.UTF_8;
        // Malformed UTF-8 sequences become replacement characters instead of raising an error.
        String str = new String(bArr, charset);
        this.observer.send(new ChatEvent.NewMessageEvent(str));
    }

    @Override
    public final void onSubscribed(Subscription subscription, SubscribedEvent subscribedEvent) {
        this.observer.send(ChatEvent.UnitChatEvent.INSTANCE);
    }
}
