/*
 * Item check for ChatMessageAdapter's delegate. It takes the item, the whole list and the
 * position, and accepts only ChatMessage items. The list must be non-null, and the position is
 * ignored.
 */
package chatmessages;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

public final class ChatMessageFilter extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public ChatMessageFilter(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(Object item, List<?> list, Integer integer) {
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof ChatStream.ChatMessage;
    }
}
