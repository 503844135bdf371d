/*
 * Content check for side bar items that treats two items as unchanged when their selected flags
 * match. Type, name visibility and openFragment are not compared here, so differences in those
 * fields alone do not count as a content change.
 */
package sidebar.delegates;

public final class SideBarSelectionDiff extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<SideBarItem, SideBarItem, Boolean> {
    public static final SideBarSelectionDiff INSTANCE = new SideBarSelectionDiff(2);

    public SideBarSelectionDiff(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(SideBarItem sideBarItem, SideBarItem other) {
        SideBarItem sideBarItem2 = sideBarItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarItem2, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "newItem");
        return sideBarItem2.selected == other.selected;
    }
}
