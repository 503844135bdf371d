package app.videofilter;

import dh.q_2;

import live.sollevel.videofilter.presentation.VideoFilterItem;

import qh.p_2;

import rh.j_2;
import rh.l_2;

public final class NoOpCallback extends l_2 implements p_2 {
    public static final NoOpCallback noOp = new NoOpCallback(2);
    
    public NoOpCallback(int arity) {
        super(arity);
    }
    
    /**
     * Both items are ignored; every call returns the same shared q_2.a value.
     */
    @Override
    public final Object D(Object first, Object second) {
        VideoFilterItem oldItem = (VideoFilterItem) first;
        VideoFilterItem newItem = (VideoFilterItem) second;
        j_2.f(oldItem, "<anonymous parameter 0>");
        j_2.f(newItem, "<anonymous parameter 1>");
        return q_2.a;
    }
}
