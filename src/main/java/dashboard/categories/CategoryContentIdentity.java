/*
 * Maps a category content item to itself, so callers that need a value for each item get the item
 * object unchanged. One shared instance is exposed.
 */
package dashboard.categories;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Function1<CategoryDashboardItem.Content, Object>
public final class CategoryContentIdentity extends Lambda<Object> implements Function1<CategoryDashboardItem.Content, Object> {
    public static final CategoryContentIdentity INSTANCE = new CategoryContentIdentity(1);

    public CategoryContentIdentity(int i) {
        super(i);
    }

    @Override
    public final Object invoke(CategoryDashboardItem.Content commonItemDelegate) {
        // A null item throws here instead of being returned.
        Intrinsics.checkNotNullParameter(commonItemDelegate, "$this$commonItemDelegate");
        return commonItemDelegate;
    }
}
