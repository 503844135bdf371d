/*
 * Handles the Throwable that ends a stream on a CentrifugeStreamChannel. A CancellationException
 * restarts the channel's connection. A null Throwable, meaning normal completion, subscribes each
 * observer the channel holds again. Any other Throwable is ignored, and the handler returns Unit
 * in every case.
 */
package app.centrifuge.stream;

import kotlin.Unit;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class ChatCollectionErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final CentrifugeStreamChannel channel;

    public ChatCollectionErrorHandler(CentrifugeStreamChannel centrifugeStreamChannel) {
        super(1);
        this.channel = centrifugeStreamChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof CancellationException) {
            CentrifugeStreamChannel.restartConnection(this.channel);
        } else if (th == null) {
            // Walks the channel's observers collection as it stands when the handler runs, so
            // observers added later are not resubscribed here.
            Iterator<CentrifugeStreamChannel.Observer> it = this.channel.observers.iterator();
            while (it.hasNext()) {
                CentrifugeStreamChannel.subscribeObserver(this.channel, it.next());
            }
        }
        return Unit.INSTANCE;
    }
}
