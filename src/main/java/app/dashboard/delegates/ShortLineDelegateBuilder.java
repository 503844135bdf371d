/*
 * Setup block run for each placeholder row holder. It builds a Paint whose text size comes from
 * x_small_text_size and registers a ShortLineWidthBinder that measures with it on each bind.
 */
package app.dashboard.delegates;

import android.graphics.Paint;

import live.vkplay.app.R;

public final class ShortLineDelegateBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ShortLineDelegateBuilder instance = new ShortLineDelegateBuilder(1);

    public ShortLineDelegateBuilder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The Paint is created once per holder and then reused across binds.
        Paint paint = new Paint();
        paint.setTextSize(adapterViewHolder.getContext().getResources().getDimension(R.dimen.x_small_text_size));
        adapterViewHolder.bind(new ShortLineWidthBinder(adapterViewHolder, paint));
        return kotlin.Unit.INSTANCE;
    }
}
