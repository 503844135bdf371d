/*
 * Binds one cell of the badge grid by loading the bound string, an image URL, into the cell's
 * ImageView with Glide.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ImageOnlyBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class SmileBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<String, ImageOnlyBinding> holder;

    public SmileBinder(AdapterDelegateViewBindingViewHolder<String, ImageOnlyBinding> adapterViewHolder) {
        super(1);
        this.holder = adapterViewHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Glide.with(view) scopes the request to the view's lifecycle, and the placeholder shows
        // until the image arrives. into() on a reused view replaces that view's earlier request,
        // so a recycled cell does not keep a stale badge.
        ImageOnlyBinding imageOnlyBinding = this.holder.getBinding();
        ((RequestBuilder) Glide.with(imageOnlyBinding.image).load(this.holder.getItem()).placeholder(R.drawable.ic_smile_background)).into(imageOnlyBinding.image);
        return Unit.INSTANCE;
    }
}
