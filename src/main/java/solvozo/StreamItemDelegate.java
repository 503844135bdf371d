/*
 * Holder setup for loading rows. It builds two text paints, sized from the x_small and normal text
 * dimensions, then registers a StreamTitleBinder that uses them on every bind.
 */
package solvozo;

import android.content.Context;
import android.graphics.Paint;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class StreamItemDelegate extends Lambda implements Function1 {
    public static final StreamItemDelegate INSTANCE = new StreamItemDelegate(1);

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        Paint paint = new Paint();
        Context context = adapterViewHolder.getContext();
        paint.setTextSize(context.getResources().getDimension(R.dimen.x_small_text_size));
        Paint paint2 = new Paint();
        paint2.setTextSize(context.getResources().getDimension(R.dimen.normal_text_size));
        // Argument order matters here. The normal-size paint becomes boldPaint, used for the two
        // title lines, and the x_small paint becomes smallPaint, used for the owner name and
        // category.
        adapterViewHolder.bind(new StreamTitleBinder(paint2, adapterViewHolder, paint));
        return Unit.INSTANCE;
    }

    public StreamItemDelegate(int i) {
        super(i);
    }
}
