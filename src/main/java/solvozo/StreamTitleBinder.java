/*
 * Sizes the placeholder bars of a loading row so each bar is as wide as its placeholder text would
 * be when drawn. The title lines are measured with boldPaint and the owner name and category with
 * smallPaint. The payload list is only null-checked and otherwise ignored. Every call reads the
 * holder's current item, so a recycled holder is resized for its new item.
 */
package solvozo;

import live.boosty.presentation.dashboard.ItemLoadingType;

import android.graphics.Paint;
import android.view.View;

import app.binding.items.LoadingItemBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class StreamTitleBinder extends Lambda implements Function1 {
    public final Paint boldPaint;

    public final AdapterDelegateViewBindingViewHolder<ItemLoadingType, LoadingItemBinding> itemBinding;

    public final Paint smallPaint;

    public StreamTitleBinder(Paint paint, AdapterDelegateViewBindingViewHolder<ItemLoadingType, LoadingItemBinding> adapterViewHolder, Paint paint2) {
        super(1);
        this.boldPaint = paint;
        this.itemBinding = adapterViewHolder;
        this.smallPaint = paint2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<ItemLoadingType, LoadingItemBinding> adapterViewHolder = this.itemBinding;
        // Widths are pixel lengths from Paint.measureText, which ViewUtils.setViewWidth then
        // rounds to whole pixels.
        float measureText = this.boldPaint.measureText(adapterViewHolder.getItem().getTitlePlaceholder());
        float measureText2 = this.boldPaint.measureText(adapterViewHolder.getItem().getTitleSecondPlaceholder());
        LoadingItemBinding loadingItemBinding = adapterViewHolder.getBinding();
        View ownerName = loadingItemBinding.ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        ViewUtils.setViewWidth(ownerName, this.smallPaint.measureText(adapterViewHolder.getItem().getOwnerNamePlaceholder()));
        View firstLine = loadingItemBinding.firstLine;
        Intrinsics.checkNotNullExpressionValue(firstLine, "firstLine");
        ViewUtils.setViewWidth(firstLine, measureText);
        View secondLine = loadingItemBinding.secondLine;
        Intrinsics.checkNotNullExpressionValue(secondLine, "secondLine");
        ViewUtils.setViewWidth(secondLine, measureText2);
        View categoryTitle = loadingItemBinding.categoryTitle;
        Intrinsics.checkNotNullExpressionValue(categoryTitle, "categoryTitle");
        ViewUtils.setViewWidth(categoryTitle, this.smallPaint.measureText(adapterViewHolder.getItem().getCategoryTitlePlaceholder()));
        // An empty second placeholder measures 0, so its bar gets width 0 and is also set to GONE,
        // taking no space in the layout.
        secondLine.setVisibility(adapterViewHolder.getItem().getTitleSecondPlaceholder().length() > 0 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
