package app.dashboard.delegates;

import app.animation.PlayerClickListener;
import ui.binding2.FrameBinding;

/**
 * Attaches the "view all" action to the whole card root, so a click anywhere on the card triggers
 * it.
 */
public final class ViewAllClickBinder extends rh.l_2 implements qh.l_2 {
    public final qh.a_2<dh.q_2> onClick;

    public ViewAllClickBinder(qh.a_2<dh.q_2> function0) {
        super(1);
        this.onClick = function0;
    }

    @Override
    public final Object f(Object obj) {
        sf.a_2 adapterViewHolder = (sf.a_2) obj;
        rh.j_2.f(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ((FrameBinding) adapterViewHolder.u).rootView.setOnClickListener(new PlayerClickListener(2, onClick));
        return dh.q_2.a;
    }
}
