/*
 * Predicate for the prediction adapter delegate: it returns true exactly when the item is a
 * PredictionState banner item. The item list and the position play no part in the answer, though
 * the list must be non-null.
 */
package app.prediction.views;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import live.vkplay.chat.domain.chat.ChatStore;

public final class PredictionStateFilter extends Lambda implements Function3 {

    @Override // Function3
    public final Object invoke(Object bannerItem, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        // Throws if the list is null, even though the list is otherwise unused.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(bannerItem instanceof ChatStore.State.BannerItem.PredictionState);
    }

    public PredictionStateFilter(int arity) {
        super(arity);
    }
}
