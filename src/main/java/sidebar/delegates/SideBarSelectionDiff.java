package sidebar.delegates;

public final class SideBarSelectionDiff extends rh.l_2 implements qh.p_2<SideBarItem, SideBarItem, Boolean> {
    public static final SideBarSelectionDiff INSTANCE = new SideBarSelectionDiff(2);

    public SideBarSelectionDiff(int arity) {
        super(arity);
    }

    /**
     * Only selected is compared; items differing only in nameVisible or openFragment count as
     * unchanged.
     */
    @Override
    public Boolean D(SideBarItem sideBarItem, SideBarItem other) {
        SideBarItem sideBarItem2 = sideBarItem;
        rh.j_2.f(sideBarItem2, "oldItem");
        rh.j_2.f(other, "newItem");
        return sideBarItem2.selected == other.selected;
    }
}
