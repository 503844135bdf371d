package eu;

import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;

public final class DetailReviewItemTypeComparator extends rh.l_2 implements qh.p_2 {
    public static final DetailReviewItemTypeComparator INSTANCE = new DetailReviewItemTypeComparator(2);

    @Override
    public final Object D(Object oldItem, Object newItem) {
        DetailReviewItem oldDetailItem = (DetailReviewItem) oldItem;
        DetailReviewItem newDetailItem = (DetailReviewItem) newItem;
        rh.j_2.f(oldDetailItem, "oldItem");
        rh.j_2.f(newDetailItem, "newItem");
        // The result depends only on the two items' runtime classes; their field values are never
        // read here.
        return rh.j_2.a(oldDetailItem.getClass(), newDetailItem.getClass());
    }

    public DetailReviewItemTypeComparator(int arity) {
        super(arity);
    }
}
