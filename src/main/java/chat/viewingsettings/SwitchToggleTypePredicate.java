/*
 * Decides whether an item belongs to the switch row delegate: it returns true when the item is a
 * SwitchToggleItem, and the list and position play no part.
 */
package chat.viewingsettings;

import java.util.List;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleTypePredicate extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        List list = (List) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(p0 instanceof SwitchToggleItem);
    }

    public SwitchToggleTypePredicate(int i) {
        super(i);
    }
}
