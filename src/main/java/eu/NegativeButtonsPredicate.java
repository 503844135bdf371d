/*
 * Reports whether an item is a ButtonsNegative; the list and index arguments are null-checked or
 * unboxed but do not affect the answer.
 */
package eu;

import java.util.List;

import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;

public final class NegativeButtonsPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object index) {
        List list = (List) items;
        ((Number) index).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A null item gives false rather than throwing.
        return item instanceof DetailReviewItem.ButtonsNegative;
    }

    public NegativeButtonsPredicate(int arity) {
        super(arity);
    }
}
