package app.dashboard.adapters;

import java.util.List;

import dh.Unit;

import qh.Function3;

import rh.Intrinsics;
import rh.Lambda;

public final class NotLoadingPredicate extends Lambda implements Function3 {
    public NotLoadingPredicate(int i) {
        super(i);
    }

    @Override // qh.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.f(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Unit);
    }
}
