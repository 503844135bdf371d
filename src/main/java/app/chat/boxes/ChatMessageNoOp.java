/*
 * Chat-message callback that throws on null and otherwise does nothing but return Unit; it holds
 * no state, so one shared instance serves every use.
 */
package app.chat.boxes;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatMessageNoOp extends Lambda implements Function1 {
    public static final ChatMessageNoOp INSTANCE = new ChatMessageNoOp(1);

    public ChatMessageNoOp(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object message) {
        Intrinsics.checkNotNullParameter((ChatStream.ChatMessage) message, "it");
        return Unit.INSTANCE;
    }
}
