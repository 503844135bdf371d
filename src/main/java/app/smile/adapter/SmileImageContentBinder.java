/*
 * Per-bind callback for loaded smile cells. It loads the smile's picture and its access-type badge
 * into the two image views of the holder's binding. The item is read from the holder on every
 * call, so each bind shows the item bound at that moment.
 */
package app.smile.adapter;

import android.widget.ImageView;

import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.textblock.SmileImageBinder;
import app.binding.items.SmileChatItemBinding;

public final class SmileImageContentBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> delegate;

    public SmileImageContentBinder(AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder) {
        super(1);
        this.delegate = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        // The payload list is ignored; null throws NullPointerException.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder = this.delegate;
        SmileChatItemBinding binding = adapterViewHolder.getBinding();
        ImageView imageView = binding.smileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileImage");
        // The image URL, the item's available flag and smile.animated together decide how
        // SmileImageBinder loads the picture.
        SmileImageBinder.loadSmileImage(imageView, adapterViewHolder.getItem().smile.imageUrl, adapterViewHolder.getItem().available, adapterViewHolder.getItem().smile.animated);
        ImageView imageView2 = binding.annotationImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "smileAnnotationImage");
        // The badge is chosen from the item's accessType, with the same available and animated
        // values.
        SmileImageBinder.loadSmileAccessIcon(imageView2, adapterViewHolder.getItem().accessType, adapterViewHolder.getItem().available, adapterViewHolder.getItem().smile.animated);
        return Unit.INSTANCE;
    }
}
