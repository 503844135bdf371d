/*
 * Sizes the placeholder name bar of a loading row to the width its text would take: on each bind
 * the item's text is measured with the shared Paint, and the result goes to setWidthDip on
 * ownerName.
 */
package app.dashboard.ui;

import android.graphics.Paint;
import android.view.View;
import app.bindings.ConstraintViewBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.ViewExtensionsKt;

public final class LoadingBlogBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<LoadingItems.LoadingItem, ConstraintViewBinding> holder;
    /**
     * Shared across all binds of this holder; its text size, set by the creator, fixes the
     * measurement, so the same text always yields the same width.
     */
    public final Paint paint;

    public LoadingBlogBinder(AdapterDelegateViewBindingViewHolder<LoadingItems.LoadingItem, ConstraintViewBinding> holder, Paint paint) {
        super(1);
        this.holder = holder;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        View ownerName = this.holder.getBinding().ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        ViewExtensionsKt.setWidthDip(ownerName, this.paint.measureText(this.holder.getItem().text));
        return Unit.INSTANCE;
    }
}
