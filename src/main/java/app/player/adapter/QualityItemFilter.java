/*
 * Delegate type check for quality rows: it accepts any PlayerItem. That includes TitleItem,
 * because the test is on the base type. The list and position arguments play no part in the
 * result.
 */
package app.player.adapter;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.player.presentation.player.PlayerItem;

public final class QualityItemFilter extends Lambda implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A null item gives false, since instanceof is false for null.
        return Boolean.valueOf(item instanceof PlayerItem);
    }

    public QualityItemFilter(int arity) {
        super(arity);
    }
}
