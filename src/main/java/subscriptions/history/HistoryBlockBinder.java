/*
 * Inflates a TvListBinding for an adapter delegate. It is a shared, stateless two-argument
 * function taking a LayoutInflater and a parent ViewGroup. HistoryStreamsDelegate casts its
 * holder's binding to TvListBinding, so its holders need a binding of this type.
 */
package subscriptions.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.TvListBinding;

public final class HistoryBlockBinder extends Lambda implements Function2 {

    public static final HistoryBlockBinder INSTANCE = new HistoryBlockBinder(2);

    public HistoryBlockBinder(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object inflater, Object group) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) group;
        // A null argument passes the casts and is rejected here, while an argument of the wrong
        // type has already thrown ClassCastException.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return TvListBinding.inflate(layoutInflater, parent);
    }
}
