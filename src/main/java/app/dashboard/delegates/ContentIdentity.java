/*
 * Identity mapping for category Content items: it returns the same object it receives, after a
 * null check.
 */
package app.dashboard.delegates;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;

public final class ContentIdentity extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ContentIdentity instance = new ContentIdentity(1);

    /** The same function under the name CategoryDelegateViewBinder reads. */
    public static final ContentIdentity INSTANCE = instance;

    public ContentIdentity(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        CategoryDashboardItem.Content content = (CategoryDashboardItem.Content) obj;
        // A null item throws instead of being returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$this$commonItemDelegate");
        return content;
    }
}
