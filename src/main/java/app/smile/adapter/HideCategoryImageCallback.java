/*
 * Callback that ignores its argument, hides the category image of the binding it was built with,
 * and returns true. SmileCategoryBinder passes one of these into the image request it builds for
 * that same image.
 */
package app.smile.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import binding.ItemSmileCategoryChatBinding;

public final class HideCategoryImageCallback extends Lambda implements Function1 {
    public final ItemSmileCategoryChatBinding binding;

    public HideCategoryImageCallback(ItemSmileCategoryChatBinding itemSmileCategoryChatBinding) {
        super(1);
        this.binding = itemSmileCategoryChatBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View smileCategoryImageView = this.binding.categoryImage;
        Intrinsics.checkNotNullExpressionValue(smileCategoryImageView, "smileCategoryImage");
        // 8 is View.GONE, so the image stops taking space in the row.
        smileCategoryImageView.setVisibility(8);
        return Boolean.TRUE;
    }
}
