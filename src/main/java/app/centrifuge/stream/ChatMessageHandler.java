/*
 * Supplies connection tokens to the Centrifuge client when it asks for them. Each request launches
 * a coroutine on the IO dispatcher that runs getConnectionToken for the channel. The coroutine
 * then passes the resulting token or exception back through the client's TokenCallback, so the
 * client's calling thread does not wait.
 */
package app.centrifuge.stream;

import io.github.centrifugal.centrifuge.ConnectionTokenEvent;
import io.github.centrifugal.centrifuge.ConnectionTokenGetter;
import io.github.centrifugal.centrifuge.TokenCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ChatMessageHandler extends ConnectionTokenGetter {

    public final CentrifugeStreamEventsChannel channel;

    public ChatMessageHandler(CentrifugeStreamEventsChannel centrifugeStreamChannel) {
        this.channel = centrifugeStreamChannel;
    }

    @Override
    public final void getConnectionToken(ConnectionTokenEvent event, TokenCallback tokenEvent) {
        // A new scope is built per request and tied to no lifecycle. The inner lambda turns the
        // (token, exception) pair into Done's (exception, token) order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ConnectionTokenCoroutineKt.getConnectionToken(this.channel, (token, exception) -> tokenEvent.Done(exception, token), continuation));
    }
}
