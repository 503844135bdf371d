package app.dashboard.delegates;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

/**
 * Returns the bound content item unchanged. An item of any other type fails the cast before the
 * null check runs.
 */
public final class ContentIdentity extends rh.l_2 implements qh.l_2 {
    public static final ContentIdentity instance = new ContentIdentity(1);

    public ContentIdentity(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object obj) {
        CategoryDashboardItem.Content content = (CategoryDashboardItem.Content) obj;
        rh.j_2.f(content, "$this$commonItemDelegate");
        return content;
    }
}
