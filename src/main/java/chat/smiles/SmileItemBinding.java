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

/**
 * Bind step that runs on every bind. It reloads both images and resets the click listener for the
 * current item.
 */
public final class SmileItemBinding extends Lambda implements Function1 {
    public final sf.a_2<SmileItem.SmileImage, FrameImagePairBinding> adapterScope;
    public final Function1<SmileItem.SmileImage, Unit> onSmileClick;

    public SmileItemBinding(sf.a_2<SmileItem.SmileImage, FrameImagePairBinding> adapterScope, Function1<? super SmileItem.SmileImage, Unit> function1) {
        super(1);
        this.adapterScope = adapterScope;
        this.onSmileClick = (Function1<SmileItem.SmileImage, Unit>) function1;
    }

    @Override
    public final Object invoke(Object payloads) {
        // Payloads are ignored apart from the null check, so a partial update still does a full
        // rebind.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        ImageView imageView = this.adapterScope.u.secondImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileView");
        // The smile image and the access icon get the same animation flags, so both change
        // together.
        SmileImageBinder.loadSmileImage(imageView, this.adapterScope.v().smile.image, this.adapterScope.v().isAnimationEnabled, this.adapterScope.v().smile.isAnimated);
        ImageView imageView2 = this.adapterScope.u.firstImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "smileAnnotationImage");
        SmileImageBinder.loadSmileAccessIcon(imageView2, this.adapterScope.v().access, this.adapterScope.v().isAnimationEnabled, this.adapterScope.v().smile.isAnimated);
        // Setting a listener replaces the previous one, so a recycled view never keeps a click for
        // an earlier item.
        this.adapterScope.u.secondImage.setOnClickListener(new ClickHandler(this.adapterScope, this.onSmileClick));
        return Unit.INSTANCE;
    }
}
