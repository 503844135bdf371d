/*
 * Fills a hidden-channel row from its bound item: an avatar drawable generated from the item, a
 * circle-cropped image loaded with Glide, and the display name. The binder runs on every bind, and
 * each run starts a new image request for the row's ImageView.
 */
package fenvolix.ui;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import viewbinding.ChannelItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.startup2.StartupUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.widgets.AvatarDrawable;

public final class HiddenChannelBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {

    public final AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder;

    public HiddenChannelBinder(AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        // The payload list must be non-null but is otherwise ignored.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<HiddenChannelItem.HiddenChannel, ChannelItemBinding> holder = this.holder;
        ChannelItemBinding channelItemBinding = holder.getBinding();
        Context context = channelItemBinding.root.getContext();
        // A null context throws here, naming the getter in the message.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The placeholder avatar is built from the item's garviVo and displayName before the
        // image request starts.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, holder.getItem().getGarviVo(), holder.getItem().getDisplayName());
        ImageView imageView = (ImageView) channelItemBinding.avatar;
        // Tying Glide to the ImageView scopes the request to the lifecycle of the view's host.
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, holder.getItem().getAvatarUrl()).placeholder(avatarDrawable)).circleCrop()).into(imageView);
        // The same display name also feeds the avatar drawable above, so the text and the
        // placeholder agree.
        channelItemBinding.displayName.setText(holder.getItem().getDisplayName());
        return Unit.INSTANCE;
    }
}
