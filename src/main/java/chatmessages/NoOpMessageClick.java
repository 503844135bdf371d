/*
 * Shared do-nothing handler taking a ChatMessage, used by ChatMessageCallbacks as its default
 * author-click handler; invoke rejects a null message and returns Unit.
 */
package chatmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

// Default callback lambdas
public final class NoOpMessageClick extends Lambda<Unit> implements Function1<ChatStream.ChatMessage, Unit> {
    /**
     * Arity 1 matches invoke's single parameter.
     */
    public static final NoOpMessageClick INSTANCE = new NoOpMessageClick(1);
    public NoOpMessageClick(int arity) {
        super(arity);
    }
    @Override
    public Unit invoke(ChatStream.ChatMessage it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
