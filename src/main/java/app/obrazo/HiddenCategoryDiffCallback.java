/*
 * Item-identity test passed to the hidden-categories paging differ. Two HiddenCategory items match
 * when their getId() values compare equal with ==, and any other pair matches only when both items
 * share a runtime class.
 */
package app.obrazo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class HiddenCategoryDiffCallback extends Lambda implements Function2 {
    public static final HiddenCategoryDiffCallback INSTANCE = new HiddenCategoryDiffCallback(2);

    public HiddenCategoryDiffCallback(int i) { super(i); }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object oldItem, Object newItem) {
        HiddenCategoryItem hiddenCategoryItem = (HiddenCategoryItem) oldItem;
        HiddenCategoryItem hiddenCategoryItem2 = (HiddenCategoryItem) newItem;
        // Null items fail these checks before any comparison is made.
        Intrinsics.checkNotNullParameter(hiddenCategoryItem, "oldItem");
        Intrinsics.checkNotNullParameter(hiddenCategoryItem2, "newItem");
        // Example: a HiddenCategory against an item of another subtype reaches the class check and
        // yields false, since the classes differ.
        if (!(hiddenCategoryItem instanceof HiddenCategoryItem.HiddenCategory) || !(hiddenCategoryItem2 instanceof HiddenCategoryItem.HiddenCategory)) {
            return Boolean.valueOf(Intrinsics.areEqual(hiddenCategoryItem.getClass(), hiddenCategoryItem2.getClass()));
        }
        return Boolean.valueOf(((HiddenCategoryItem.HiddenCategory) hiddenCategoryItem).getId() == ((HiddenCategoryItem.HiddenCategory) hiddenCategoryItem2).getId());
    }
}
