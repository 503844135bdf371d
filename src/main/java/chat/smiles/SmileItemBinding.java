/*
 * Bind block for one smile suggestion row. It loads the smile image into the second image view and
 * the access icon into the first, both using the item's animation settings. It then sets a click
 * listener on the smile view that forwards to the click function. The item is read from the holder
 * scope on every call, so rebinding the holder to a new item refreshes both images.
 */
package chat.smiles;

import android.widget.ImageView;

import binding.FrameImagePairBinding;

import chat.points.delegates.ClickHandler;

import ui.textblock.SmileImageBinder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileItemBinding extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, FrameImagePairBinding> adapterScope;
    public final Function1<SmileItem.SmileImage, Unit> onSmileClick;

    public SmileItemBinding(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, FrameImagePairBinding> adapterScope, Function1<? super SmileItem.SmileImage, Unit> function1) {
        super(1);
        this.adapterScope = adapterScope;
        this.onSmileClick = (Function1<SmileItem.SmileImage, Unit>) function1;
    }

    @Override
    public final Object invoke(Object payloads) {
        // Payloads are only checked for null. Every bind does a full refresh, whatever the
        // payloads contain.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        ImageView imageView = this.adapterScope.getBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileView");
        // The animation-enabled flag comes from the item, while the animated flag comes from the
        // wrapped smile.
        SmileImageBinder.loadSmileImage(imageView, this.adapterScope.getItem().smile.image, this.adapterScope.getItem().isAnimationEnabled, this.adapterScope.getItem().smile.isAnimated);
        ImageView imageView2 = this.adapterScope.getBinding().firstImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "smileAnnotationImage");
        SmileImageBinder.loadSmileAccessIcon(imageView2, this.adapterScope.getItem().access, this.adapterScope.getItem().isAnimationEnabled, this.adapterScope.getItem().smile.isAnimated);
        // A new listener is set on each bind, replacing any earlier one on that view.
        this.adapterScope.getBinding().secondImage.setOnClickListener(new ClickHandler(this.adapterScope, this.onSmileClick));
        return Unit.INSTANCE;
    }
}
