/*
 * Item-type check for the raid adapter delegate. It accepts an item only when it is a
 * ChatStore.State.BannerItem.RaidState and ignores the item list and position.
 */
package app.ui.viewholders;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class RaidStateMatcher extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    public RaidStateMatcher(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer position) {
        // Unboxing throws NullPointerException for a null position, even though the value is
        // unused.
        position.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof ChatStore.State.BannerItem.RaidState;
    }
}
