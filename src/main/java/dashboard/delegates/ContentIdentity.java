/*
 * Maps a CategoryDashboardItem.Content to itself, returning the same object it received after
 * rejecting null; the single INSTANCE is shared because it holds no state.
 */
package dashboard.delegates;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class ContentIdentity extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<CategoryDashboardItem.Content, Object> {
    public static final ContentIdentity INSTANCE = new ContentIdentity(1);

    public ContentIdentity(int i) {
        super(i);
    }

    @Override
    public final Object invoke(CategoryDashboardItem.Content content) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$this$commonItemDelegate");
        return content;
    }
}
