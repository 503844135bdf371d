/*
 * Fills one box bottom-sheet row when the holder binds. It writes the holder's current item title
 * into the text view and starts a Glide load of the item's icon into the image view. It keeps the
 * row binding and its holder from construction, so each instance serves one holder and reads
 * whatever item that holder holds at bind time, not at creation.
 */
package app.brisator;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;

import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;

import app.startup2.StartupUtils;

import live.vkplay.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding3.RootLayoutBinding;

public final class BoxItemBinder extends Lambda implements Function1 {
    public final RootLayoutBinding binding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BoxBottomSheetItem, RootLayoutBinding> delegate;

    public BoxItemBinder(RootLayoutBinding binding, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BoxBottomSheetItem, RootLayoutBinding> delegate) {
        super(1);
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object items) {
        // The list argument is only null-checked; its contents do not change what is bound.
        Intrinsics.checkNotNullParameter((List) items, "it");
        RootLayoutBinding itemBinding = this.binding;
        ImageView icon = itemBinding.icon;
        TextView title = itemBinding.title;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BoxBottomSheetItem, RootLayoutBinding> holder = this.delegate;
        title.setText(holder.getItem().title);
        RequestManager requestManager = Glide.with(icon);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // The placeholder drawable fills the icon view until the image arrives, and fitCenter
        // scales the result to fit inside the view; into replaces any earlier request on the same
        // view, which matters as rows are recycled.
        BaseRequestOptions placeholder = (RequestBuilder) StartupUtils.loadDrawable(requestManager, holder.getItem().icon).placeholder(R.drawable.ic_box_icon_background);
        placeholder.getClass();
        ((RequestBuilder) placeholder.fitCenter()).into(icon);
        return Unit.INSTANCE;
    }
}
