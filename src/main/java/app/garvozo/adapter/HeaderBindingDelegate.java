/*
 * Fills the header row on each bind from the holder's current GarvoZoItem.Header. It loads the
 * avatar through Glide with a circular crop and an AvatarDrawable placeholder, then sets the name.
 * The role icon and up to three description lines are shown only for FOLLOWER or SUBSCRIBER
 * viewers. The TimeMapper passed in is shared by all binds of this holder and is handed to
 * GarvoZoDurationFormatter, which turns day counts into text.
 */
package app.garvozo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.startup2.StartupUtils;

import binding.GarvoZoHeaderBinding;

import bindingutils.ViewBindingHelper;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.RequestManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import live.vkplay.app.R;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

import ui.widgets.AvatarDrawable;

import live.boosty.presentation.stream.utils.TimeMapper;

public final class HeaderBindingDelegate extends Lambda<Unit> implements Function1<List<? extends GarvoZoItem>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> holder;
    /**
     * Created once per holder by GarvoZoHeaderDelegate.
     */
    public final TimeMapper resourceProvider;

    public HeaderBindingDelegate(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> adapterViewHolder, TimeMapper resourceProvider) {
        super(1);
        this.holder = adapterViewHolder;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Unit invoke(List<? extends GarvoZoItem> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding> adapterViewHolder = this.holder;
        GarvoZoHeaderBinding garvoZoHeaderBinding = adapterViewHolder.getBinding();
        GarvoZoItem.Header.ViewerTypeLevel role = adapterViewHolder.getItem().getViewerTypeLevel();
        // z10 marks a follower and z11 a subscriber; the later checks test the subscriber case
        // first.
        boolean z10 = role == GarvoZoItem.Header.ViewerTypeLevel.FOLLOWER;
        boolean z11 = adapterViewHolder.getItem().getViewerTypeLevel() == GarvoZoItem.Header.ViewerTypeLevel.SUBSCRIBER;
        Integer followDuration = adapterViewHolder.getItem().getSubscriptionDaysDuration();
        // Both day counts stay null when absent, which hides the matching description line. For
        // example, a followDuration of 30 becomes 30L.
        Long valueOf = followDuration != null ? Long.valueOf(followDuration.intValue()) : null;
        Integer subscribeDuration = adapterViewHolder.getItem().getPaidSubscriptionDaysDuration();
        Long valueOf2 = subscribeDuration != null ? Long.valueOf(subscribeDuration.intValue()) : null;
        GarvoZoItem.Header item = adapterViewHolder.getItem();
        Context context = garvoZoHeaderBinding.image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The placeholder is drawn from the trimmed name and getGarviVo, and it shows while the
        // image loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, item.getGarviVo(), StringsKt.trim((CharSequence) item.name).toString(), AvatarDrawable.AvatarSize.NORMAL);
        ImageView imageView2 = garvoZoHeaderBinding.image;
        RequestManager requestManager = Glide.with(imageView2);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, item.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(imageView2);
        // The name here is not trimmed, unlike the text given to the placeholder.
        garvoZoHeaderBinding.name.setText(adapterViewHolder.getItem().name);
        // Role icon and descriptions are only shown for followers and subscribers
        ImageView imageView3 = garvoZoHeaderBinding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView3, "garvoZoHeaderIcon");
        // 0 is VISIBLE and 8 is GONE. Both states are set on every bind because a recycled holder
        // may have shown a different role.
        imageView3.setVisibility((z10 || z11) ? 0 : 8);
        String str = adapterViewHolder.getItem().getLevelName();
        TextView textView = garvoZoHeaderBinding.description1;
        Intrinsics.checkNotNullExpressionValue(textView, "viewerInfoHeaderDescription1");
        textView.setVisibility((z11 || z10) ? 0 : 8);
        String string;
        if (z11) {
            // A null level name becomes an empty argument, so the level string still formats.
            string = ViewBindingHelper.getContext(garvoZoHeaderBinding).getString(R.string.level, str == null ? "" : str);
        } else if (z10) {
            string = ViewBindingHelper.getContext(garvoZoHeaderBinding).getString(R.string.tracks);
        } else {
            string = "";
        }
        Intrinsics.checkNotNull(string);
        textView.setText(string);
        TimeMapper resourceProvider = this.resourceProvider;
        String string2;
        // A subscriber with a day count gets the duration text inside follows_some_time. A
        // follower with a day count gets the bare duration text. Any other case leaves the line
        // empty.
        if (valueOf != null && z11) {
            Object[] objArr = {GarvoZoDurationFormatter.getDurationText(valueOf, resourceProvider)};
            string2 = ViewBindingHelper.getContext(garvoZoHeaderBinding).getString(R.string.follows_some_time, objArr);
        } else if (valueOf != null && z10) {
            string2 = GarvoZoDurationFormatter.getDurationText(valueOf, resourceProvider);
        } else {
            string2 = "";
        }
        Intrinsics.checkNotNull(string2);
        TextView textView2 = garvoZoHeaderBinding.description2;
        Intrinsics.checkNotNullExpressionValue(textView2, "viewerInfoHeaderDescription2");
        // The line is hidden when its text is blank, so a follower with no day count shows only
        // the first description.
        textView2.setVisibility((!StringsKt.isBlank(string2) && (z11 || z10)) ? 0 : 8);
        textView2.setText(string2);
        String string3 = "";
        // Only subscribers with a paid-days value get this line. For example, a subscriber whose
        // paid days are null but whose follow count is 30 shows lines one and two and hides the
        // third.
        if (z11 && valueOf2 != null) {
            Object[] objArr2 = {GarvoZoDurationFormatter.getDurationText(valueOf2, resourceProvider)};
            string3 = ViewBindingHelper.getContext(garvoZoHeaderBinding).getString(R.string.subscribed_some_time, objArr2);
        }
        Intrinsics.checkNotNull(string3);
        TextView textView3 = garvoZoHeaderBinding.description3;
        Intrinsics.checkNotNullExpressionValue(textView3, "viewerInfoHeaderDescription3");
        textView3.setVisibility((StringsKt.isBlank(string3) || !z11) ? 8 : 0);
        textView3.setText(string3);
        return Unit.INSTANCE;
    }
}
