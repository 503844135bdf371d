/*
 * Identity check for switch items in the diff. It null-checks both items and then compares the
 * SwitchToggleItem class with itself, so it returns true for every pair of non-null items.
 */
package chat.viewingsettings;

import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchItemSameCallback extends Lambda implements Function2 {

    public static final SwitchItemSameCallback INSTANCE = new SwitchItemSameCallback(2);

    @Override
    public final Object invoke(Object p0, Object p1) {
        SwitchToggleItem oldItem = (SwitchToggleItem) p0;
        SwitchToggleItem newItem = (SwitchToggleItem) p1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // No field or runtime class of either item is read, so the result never depends on the
        // items.
        return Intrinsics.areEqual((Class<?>) SwitchToggleItem.class, (Class<?>) SwitchToggleItem.class);
    }

    public SwitchItemSameCallback(int i) {
        super(i);
    }
}
