/*
 * Decides whether two viewer-list rows stand for the same item, so the list differ can animate
 * moves and changes. Two Viewer rows match when their ids are equal, and two Header rows match
 * when their types are equal. Any other pair matches only if both rows have the same class.
 */
package live.vkplay.chat.presentation.viewers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.viewers.ViewersItem;

public final class ViewersDiffCallback extends Lambda implements Function2 {
    /**
     * Shared instance created with arity 2, because it compares an old item with a new one.
     */
    public static final ViewersDiffCallback instance = new ViewersDiffCallback(2);

    public ViewersDiffCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        ViewersItem viewersItem = (ViewersItem) oldItem;
        ViewersItem viewersItem2 = (ViewersItem) newItem;
        Intrinsics.checkNotNullParameter(viewersItem, "oldItem");
        Intrinsics.checkNotNullParameter(viewersItem2, "newItem");
        // For example, two Viewer rows with ids "7" and "7" count as the same row even if their
        // other fields differ.
        if (viewersItem instanceof ViewersItem.Viewer && viewersItem2 instanceof ViewersItem.Viewer) {
            return Boolean.valueOf(Intrinsics.areEqual(((ViewersItem.Viewer) viewersItem).getId(), ((ViewersItem.Viewer) viewersItem2).getId()));
        }
        // Headers are matched by the ordinal of their type, so a header whose type does not change
        // keeps its row. For other row kinds the class alone decides, so any two rows of such a
        // class count as the same item.
        return viewersItem instanceof ViewersItem.Header && viewersItem2 instanceof ViewersItem.Header ? Boolean.valueOf(((ViewersItem.Header) viewersItem).getType().ordinal() == ((ViewersItem.Header) viewersItem2).getType().ordinal()) : Intrinsics.areEqual(viewersItem.getClass(), viewersItem2.getClass());
    }
}
