/*
 * Shared Kotlin one-argument function that only checks its chat message argument is non-null and
 * returns Unit; the renderer passes it in both function slots when formatting message text.
 */
package chat.deletemessage;

import kotlin.Unit;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageNoOp extends Lambda implements Function1 {
    public static final ChatMessageNoOp INSTANCE = new ChatMessageNoOp(1);

    public ChatMessageNoOp(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a chat message.
        Intrinsics.checkNotNullParameter((ChatStream.ChatMessage) obj, "it");
        return Unit.INSTANCE;
    }
}
