/*
 * Click handler for a header view: on click it hands the holder and a RetryClickListener wrapping
 * the stored Function0 to PlayerUtils.acceptIfPresent, which decides whether that listener runs.
 */
package app.garvozo.adapter;

import android.widget.ImageView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.sollevel.support.PlayerUtils;

import binding.GarvoZoHeaderBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class HeaderAvatarClickDelegate extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> holder;
    public final Function0<Unit> onAvatarClick;

    public HeaderAvatarClickDelegate(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> adapterViewHolder, Function0<Unit> function0) {
        super(1);
        this.holder = adapterViewHolder;
        this.onAvatarClick = function0;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        // A new RetryClickListener is made on each click. The clicked ImageView is only
        // null-checked and is not otherwise used.
        PlayerUtils.acceptIfPresent(this.holder, new RetryClickListener(this.onAvatarClick));
        return Unit.INSTANCE;
    }
}
