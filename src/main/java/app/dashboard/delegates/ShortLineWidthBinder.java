/*
 * Bind step for a placeholder row that shapes its two lines by placeholder kind. ONE_SHORT_LINE
 * narrows the first line to the measured width of a sample text, while other kinds stretch it
 * across the parent. Only TWO_LINES shows the second line.
 */
package app.dashboard.delegates;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import dashboard.categories.CategoryPlaceholder;
import ui.binding2.SeparatedBinding;

public final class ShortLineWidthBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CategoryPlaceholder.CategoryItemKind, SeparatedBinding> delegate;
    public final Paint paint;

    public ShortLineWidthBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CategoryPlaceholder.CategoryItemKind, SeparatedBinding> adapterViewHolder, Paint paint) {
        super(1);
        this.delegate = adapterViewHolder;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CategoryPlaceholder.CategoryItemKind, SeparatedBinding> adapterViewHolder = delegate;
        View view = adapterViewHolder.getBinding().firstLine;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 is MATCH_PARENT. Resetting it on each bind stops a recycled holder from keeping a
        // short width left by an earlier ONE_SHORT_LINE item.
        layoutParams.width = -1;
        if (adapterViewHolder.getItem() == CategoryPlaceholder.CategoryItemKind.ONE_SHORT_LINE) {
            // Sized like a short sample text, but never wider than the root's content area.
            layoutParams.width = Math.round(paint.measureText("PUBG"));
            View rootView = adapterViewHolder.getBinding().rootView;
            int rootWidth = rootView.getLayoutParams().width;
            // The result is the root's layout width minus its start and end padding. For example,
            // width 200 with padding 16 on each side gives 168, so a measured text width of 190 is
            // cut to 168.
            int paddingStart = (rootWidth - rootView.getPaddingStart()) - rootView.getPaddingEnd();
            if (layoutParams.width > paddingStart) {
                layoutParams.width = paddingStart;
            }
        }
        // The params are set back on the view so the width change takes part in the next layout.
        view.setLayoutParams(layoutParams);
        View secondLine = adapterViewHolder.getBinding().secondLine;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondLine, "secondLine");
        // Only TWO_LINES shows the second line; ONE_SHORT_LINE and any other kind collapse it.
        secondLine.setVisibility(adapterViewHolder.getItem() == CategoryPlaceholder.CategoryItemKind.TWO_LINES ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
