/*
 * Fills a blog row on each bind. An AvatarDrawable built from the owner's garviVo and name becomes
 * the placeholder while a request built by StartupUtils.loadDrawable for the owner's avatar URL
 * loads into the avatar view, cropped to a circle. The owner's name is then set as the row's text.
 */
package app.dashboard.ui;

import android.content.Context;
import android.widget.ImageView;
import app.bindings.OfflineBlogItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.startup2.StartupUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import ui.widgets.AvatarDrawable;

public final class BlogItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<Blog, OfflineBlogItemBinding> holder;

    public BlogItemBinder(AdapterDelegateViewBindingViewHolder<Blog, OfflineBlogItemBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must be non-null but is otherwise ignored, so full and partial binds
        // both redraw the whole row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<Blog, OfflineBlogItemBinding> holder = this.holder;
        OfflineBlogItemBinding binding = holder.getBinding();
        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, holder.getItem().owner.garviVo, holder.getItem().owner.name, AvatarDrawable.AvatarSize.NORMAL);
        ImageView imageView = binding.avatar;
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, holder.getItem().getOwner().getAvatarUrl()).placeholder(avatarDrawable)).circleCrop()).into(imageView);
        binding.ownerName.setText(holder.getItem().owner.name);
        return Unit.INSTANCE;
    }
}
