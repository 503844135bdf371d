package app.videofilter;

import live.sollevel.videofilter.presentation.VideoFilterItem;

import qh.p_2;

import rh.j_2;
import rh.l_2;

public final class SameIdComparator extends l_2 implements p_2 {
    public static final SameIdComparator sameId = new SameIdComparator(2);
    
    public SameIdComparator(int arity) {
        super(arity);
    }
    
    /**
     * Two items count as the same entry when their id fields are equal; every other field is
     * ignored.
     */
    @Override
    public final Object D(Object first, Object second) {
        VideoFilterItem oldItem = (VideoFilterItem) first;
        VideoFilterItem newItem = (VideoFilterItem) second;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");
        return j_2.a(oldItem.id, newItem.id);
    }
}
