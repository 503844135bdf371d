/*
 * Inflates the list-row binding for a history-streams block from an inflater and a parent. One
 * shared instance handles every call.
 */
package subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryStreamsInflater extends Lambda<ItemListBinding> implements Function2<LayoutInflater, ViewGroup, ItemListBinding> {
    public static final HistoryStreamsInflater INSTANCE = new HistoryStreamsInflater(2);

    public HistoryStreamsInflater(int arity) {
        super(arity);
    }

    @Override
    public ItemListBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both arguments are null-checked before inflating, so a bad call fails here and names the
        // parameter.
        return ItemListBinding.inflate(layoutInflater, parent);
    }
}
