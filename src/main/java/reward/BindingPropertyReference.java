/*
 * Provides a no-argument property reference whose get reads the reward binding from a
 * RewardBottomSheetFragment receiver, by passing the fragment and the first entry of its
 * $$delegatedProperties to the fragment's binding delegate and casting the result.
 */
package reward;

import databinding.FragmentBottomSheetRewardBinding;

public final class BindingPropertyReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public BindingPropertyReference(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }

    @Override
    public final Object get() {
        RewardBottomSheetFragment rewardBottomSheetFragment = (RewardBottomSheetFragment) this.receiver;
        RewardBottomSheetFragment.Companion companion = RewardBottomSheetFragment.Companion;
        kotlin.reflect.KProperty<Object> kProperty = RewardBottomSheetFragment.$$delegatedProperties[0];
        return (FragmentBottomSheetRewardBinding) rewardBottomSheetFragment.binding.a(rewardBottomSheetFragment, kProperty);
    }
}
