/*
 * Diff check that treats two detail review items as the same entry when their concrete classes
 * match, ignoring their contents; it is exposed as a shared INSTANCE.
 */
package eu;

import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;

public final class DetailReviewItemTypeComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DetailReviewItemTypeComparator INSTANCE = new DetailReviewItemTypeComparator(2);

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        DetailReviewItem oldDetailItem = (DetailReviewItem) oldItem;
        DetailReviewItem newDetailItem = (DetailReviewItem) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldDetailItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newDetailItem, "newItem");
        // Two DetailInfoReview items give true whatever their fields hold; a DetailInfoReview
        // compared with a ButtonsPositive gives false.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldDetailItem.getClass(), newDetailItem.getClass());
    }

    public DetailReviewItemTypeComparator(int arity) {
        super(arity);
    }
}
