/*
 * Decides whether two hidden-channel list items stand for the same entry; it is the comparison
 * wrapped by createDiffItemCallback for the list differ in FenvoLixStoreImpl.
 */
package fenvolix.delegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

public final class HiddenChannelDiffCallback extends Lambda<Boolean> implements Function2<HiddenChannelItem, HiddenChannelItem, Boolean> {

    /**
     * Single shared instance; arity 2 matches the two items it compares.
     */
    public static final HiddenChannelDiffCallback INSTANCE = new HiddenChannelDiffCallback(2);

    @Override
    public final Boolean invoke(HiddenChannelItem hiddenChannelItem, HiddenChannelItem otherHiddenChannelItem) {
        HiddenChannelItem oldItem = hiddenChannelItem;
        HiddenChannelItem newItem = otherHiddenChannelItem;
        // A null old or new item throws here before any comparison. Two HiddenChannel items with
        // equal blog URLs give true even if their other fields differ, while a HiddenChannel
        // beside any other item type gives false because their classes differ.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two channels are the same item when their blog URLs match; other items only by their type.
        return Boolean.valueOf((oldItem instanceof HiddenChannelItem.HiddenChannel && newItem instanceof HiddenChannelItem.HiddenChannel) ? Intrinsics.areEqual(((HiddenChannelItem.HiddenChannel) oldItem).getBlogUrl(), ((HiddenChannelItem.HiddenChannel) newItem).getBlogUrl()) : Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()));
    }

    public HiddenChannelDiffCallback(int arity) {
        super(arity);
    }
}
