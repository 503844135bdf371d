/*
 * Function that returns the current state of a detail-review store, written as a receiver lambda
 * for a register call.
 */
package live.sollevel.inappreview.domain.detailreview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

public final class DetailReviewStateSelector extends Lambda implements Function1 {
    /**
     * Single shared instance; arity 1 because the store is the only argument.
     */
    public static final DetailReviewStateSelector INSTANCE = new DetailReviewStateSelector(1);

    @Override
    public final Object invoke(Object o) {
        Store store = (DetailReviewStore) o;
        Intrinsics.checkNotNullParameter(store, "$this$register");
        return (DetailReviewStore.State) store.getState();
    }

    public DetailReviewStateSelector(int arity) {
        super(arity);
    }
}
