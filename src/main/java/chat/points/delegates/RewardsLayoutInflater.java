/*
 * Behaves exactly like RewardsBinder. It null-checks the inflater and parent and builds an
 * ItemRewardBinding through its inflate factory, and one shared INSTANCE is created with arity 2.
 */
package chat.points.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.ItemRewardBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsLayoutInflater extends Lambda<ItemRewardBinding> implements Function2<LayoutInflater, ViewGroup, ItemRewardBinding> {
    public static final RewardsLayoutInflater INSTANCE = new RewardsLayoutInflater(2);

    public RewardsLayoutInflater(int i10) {
        super(i10);
    }

    @Override
    public final ItemRewardBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        return ItemRewardBinding.inflate(layoutInflater2, viewGroup2);
    }
}
