/*
 * Adapter-delegate predicate that accepts an item only when it is a FixedMessageState banner. The
 * list and index play no part in the result.
 */
package chat.banners.reactions;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

/**
 * Matches FixedMessageState items
 */
public final class FixedMessageFilter extends Lambda<Boolean> implements Function3<Object, List<?>, Number, Boolean> {

    /**
     * Constructor of FixedMessageFilter class
     */
    public FixedMessageFilter(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Number index) {
        // The value is discarded. A null index still throws here.
        index.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");

        // A null item fails instanceof and is rejected.
        return item instanceof ChatStore.State.BannerItem.FixedMessageState;
    }
}
