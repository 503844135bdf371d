/*
 * Selects the empty-placeholder delegate: it returns true only when the item is a
 * HiddenChannelItem.EmptyPlaceholder.
 */
package fenvolix.ui;

import java.util.List;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {

    public EmptyPlaceholderPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        List<? extends Object> list2 = list;
        // The position is unboxed and then ignored; a null Integer throws here.
        num.intValue();
        Intrinsics.checkNotNullParameter(list2, "$noName_1");
        // A null item gives false, because instanceof is false for null.
        return Boolean.valueOf(obj instanceof HiddenChannelItem.EmptyPlaceholder);
    }
}
