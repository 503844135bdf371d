package dashboard.delegates;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class ContentIdentity extends rh.l_2 implements qh.l_2<CategoryDashboardItem.Content, Object> {
    public static final ContentIdentity INSTANCE = new ContentIdentity(1);

    public ContentIdentity(int i) {
        super(i);
    }

    @Override
    public final Object f(CategoryDashboardItem.Content content) {
        rh.j_2.f(content, "$this$commonItemDelegate");
        // The item is returned unchanged, so the item itself is what the common delegate receives.
        return content;
    }
}
