package app.dashboard.adapters;

import java.util.List;

import live.vkplay.models.domain.dashboard.DashboardBlock;

import qh.Function3;

import rh.Intrinsics;
import rh.Lambda;

public final class StreamsLoadingPredicate extends Lambda implements Function3 {
    public StreamsLoadingPredicate(int i) {
        super(i);
    }

    @Override // qh.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.f(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof DashboardBlock.LoadingBlock.StreamsLoading);
    }
}
