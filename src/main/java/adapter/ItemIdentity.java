/*
 * Exposes the box identity check as a two-argument Kotlin function, usable wherever a lambda of
 * two boxes to Boolean is expected.
 */
package adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress.views.BoxItem;

/**
 * Two boxes are the same item when they belong to the same campaign.
 */
public final class ItemIdentity extends Lambda<Boolean> implements Function2<BoxItem, BoxItem, Boolean> {

    public static final ItemIdentity INSTANCE = new ItemIdentity(2);

    @Override
    public final Boolean invoke(BoxItem oldItem, BoxItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only campaignId is compared, so differences in other fields are left to the contents
        // check.
        return Boolean.valueOf(oldItem.campaignId == newItem.campaignId);
    }

    public ItemIdentity(int arity) {
        super(arity);
    }
}
