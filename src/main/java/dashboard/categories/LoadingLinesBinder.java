/*
 * Bind step that shapes a loading placeholder by its kind. The first line is either a short line
 * sized from sample text or full width, and the second line shows only for the two-line kind. The
 * Paint comes from the delegate and is reused on every bind.
 */
package dashboard.categories;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.binding2.DividedBinding;

public final class LoadingLinesBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final Paint $linePaint;
    public final AdapterDelegateViewBindingViewHolder<LoadingItem.CategoryItemKind, DividedBinding> $this_adapterDelegateViewBinding;

    public LoadingLinesBinder(AdapterDelegateViewBindingViewHolder<LoadingItem.CategoryItemKind, DividedBinding> adapterViewHolder, Paint paint) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$linePaint = paint;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        int i;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<LoadingItem.CategoryItemKind, DividedBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        DividedBinding dividedBinding = adapterViewHolder.getBinding();
        View view = dividedBinding.firstDivider;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (adapterViewHolder.getItem() == LoadingItem.CategoryItemKind.ONE_SHORT_LINE) {
            // short line sized to a sample title, capped to the root's content width
            i = Math.round(this.$linePaint.measureText("PUBG"));
            View view2 = dividedBinding.rootView;
            int paddingEnd = (view2.getLayoutParams().width - view2.getPaddingEnd()) - view2.getPaddingStart();
            if (i > paddingEnd) {
                i = paddingEnd;
            }
        } else {
            // -1 is MATCH_PARENT, so every kind except ONE_SHORT_LINE gets a full-width first
            // line.
            i = -1;
        }
        layoutParams.width = i;
        // Reassigning the params makes the view request a new layout with the changed width.
        view.setLayoutParams(layoutParams);
        View view3 = dividedBinding.secondDivider;
        Intrinsics.checkNotNullExpressionValue(view3, "secondLine");
        // 0 is VISIBLE and 8 is GONE. Both lines are reset on every bind, so a recycled holder
        // does not keep the previous kind's shape.
        view3.setVisibility(adapterViewHolder.getItem() == LoadingItem.CategoryItemKind.TWO_LINES ? 0 : 8);
        return Unit.INSTANCE;
    }
}
