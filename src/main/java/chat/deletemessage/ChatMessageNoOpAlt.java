/*
 * Kotlin one-argument function with the same behaviour as ChatMessageNoOp: it requires a non-null
 * chat message and returns Unit, with no other effect.
 */
package chat.deletemessage;

import kotlin.Unit;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageNoOpAlt extends Lambda implements Function1 {
    /**
     * Single shared instance; the 1 given to the Lambda base is the function's arity.
     */
    public static final ChatMessageNoOpAlt INSTANCE = new ChatMessageNoOpAlt(1);

    public ChatMessageNoOpAlt(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ChatStream.ChatMessage) obj, "it");
        return Unit.INSTANCE;
    }
}
