/*
 * Tells an adapter delegate whether it handles an item: true only when the item is a
 * RewardsItem.Error, whatever the list or position.
 */
package chat.points.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class ErrorItemMatcher
extends Lambda<Boolean>
implements Function3<Object, List<?>, Integer, Boolean> {
    public ErrorItemMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Object item, List<?> list, Integer position) {
        // Only the list is null-checked; a null item simply fails the instanceof test and yields
        // false.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof RewardsItem.Error;
    }
}
