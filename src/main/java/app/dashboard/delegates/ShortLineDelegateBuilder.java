package app.dashboard.delegates;

import android.graphics.Paint;

import live.vkplay.app.R;

/**
 * Creates one Paint per holder, sized to x_small_text_size, so the placeholder's measured
 * short-line width matches that text size.
 */
public final class ShortLineDelegateBuilder extends rh.l_2 implements qh.l_2 {
    public static final ShortLineDelegateBuilder instance = new ShortLineDelegateBuilder(1);

    public ShortLineDelegateBuilder(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object obj) {
        sf.a_2 adapterViewHolder = (sf.a_2) obj;
        rh.j_2.f(adapterViewHolder, "$this$adapterDelegateViewBinding");
        Paint paint = new Paint();
        paint.setTextSize(adapterViewHolder.w.getResources().getDimension(R.dimen.x_small_text_size));
        adapterViewHolder.u(new ShortLineWidthBinder(adapterViewHolder, paint));
        return dh.q_2.a;
    }
}
