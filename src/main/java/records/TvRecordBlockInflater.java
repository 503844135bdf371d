/*
 * Builds the stream-tile binding by handing the inflater and parent to ItemTvStreamBinding.inflate
 * after null checks; its output type is the one RecordDelegateInit and RecordBlockBinder work
 * with.
 */
package records;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemTvStreamBinding;

public final class TvRecordBlockInflater extends Lambda<ItemTvStreamBinding> implements Function2<LayoutInflater, ViewGroup, ItemTvStreamBinding> {

    /**
     * Holds nothing, so the one instance is shared.
     */
    public static final TvRecordBlockInflater INSTANCE = new TvRecordBlockInflater(2);

    public TvRecordBlockInflater(int arity) {
        super(arity);
    }

    @Override
    public final ItemTvStreamBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        return ItemTvStreamBinding.inflate(layoutInflater2, viewGroup2);
    }
}
