/*
 * Creates the TvListBinding for a records row; RecordsAdapterDelegate later casts the holder's
 * binding to this type, so the two must agree.
 */
package app.dashboard.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TvListBinding;

public final class RecordsViewHolderCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RecordsViewHolderCreator instance = new RecordsViewHolderCreator(2);

    public RecordsViewHolderCreator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // A null inflater or parent throws here, before any inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return TvListBinding.inflate(layoutInflater, parent);
    }
}
