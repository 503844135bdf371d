/*
 * Supplies subscription tokens to the Centrifuge client. Each request launches a coroutine on the
 * IO dispatcher that runs getSubscriptionToken with the channel and the requesting subscription's
 * event. The coroutine then reports the outcome through the client's TokenCallback, so the thread
 * that asked does not wait.
 */
package app.centrifuge.stream;

import io.github.centrifugal.centrifuge.SubscriptionTokenEvent;
import io.github.centrifugal.centrifuge.SubscriptionTokenGetter;
import io.github.centrifugal.centrifuge.TokenCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ChatReconnectController extends SubscriptionTokenGetter {

    public final CentrifugeStreamEventsChannel channel;

    public ChatReconnectController(CentrifugeStreamEventsChannel centrifugeStreamChannel) {
        this.channel = centrifugeStreamChannel;
    }

    @Override
    public final void getSubscriptionToken(SubscriptionTokenEvent subscription, TokenCallback tokenEvent) {
        // Each call gets its own new scope. The subscription event is passed through so the token
        // fetch knows which channel it is for, and the callback's arguments are swapped into
        // Done's (exception, token) order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SubscriptionTokenCoroutineKt.getSubscriptionToken(this.channel, subscription, (token, exception) -> tokenEvent.Done(exception, token), continuation));
    }
}
