/*
 * Exposes the box contents comparison as a two-argument Kotlin function, usable wherever a lambda
 * of two boxes to Boolean is expected.
 */
package adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress.views.BoxItem;

/**
 * A box is redrawn when any of its fields changed.
 */
public final class ItemContents extends Lambda<Boolean> implements Function2<BoxItem, BoxItem, Boolean> {

    /**
     * A shared stateless instance with arity 2, matching invoke's two parameters.
     */
    public static final ItemContents INSTANCE = new ItemContents(2);

    @Override
    public final Boolean invoke(BoxItem oldItem, BoxItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Boolean.valueOf(oldItem.equals(newItem));
    }

    public ItemContents(int arity) {
        super(arity);
    }
}
