/*
 * Fills one blog row on a tablet screen. DelegateBindingInit registers this as the bind callback
 * on each blog view holder. The adapter-delegate library then calls it with the payload list each
 * time an item is bound to that holder. It reads the holder's current Blog, loads the owner's
 * avatar URL into the avatar image as a circle with a generated placeholder, and sets the owner's
 * name text.
 */
package app.feed.delegates;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletOfflineBlogBinding;
import app.startup2.StartupUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import ui.widgets.AvatarDrawable;

public final class BlogBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    /**
     * The holder is kept rather than an item, so each call reads getItem() at bind time and stays
     * correct after the holder is recycled.
     */
    public final AdapterDelegateViewBindingViewHolder<Blog, TabletOfflineBlogBinding> holder;

    public BlogBinder(AdapterDelegateViewBindingViewHolder<Blog, TabletOfflineBlogBinding> adapterViewHolder) {
        super(1);
        this.holder = adapterViewHolder;
    }

    @Override
    public final Unit invoke(List<?> list) {
        // The payload list is only null-checked, so a partial-update payload still causes this
        // full rebind.
        Intrinsics.checkNotNullParameter(list, "it");
        TabletOfflineBlogBinding binding = this.holder.getBinding();
        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The placeholder is built from the owner's garviVo and name, so the image shows something
        // while the avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, this.holder.getItem().owner.garviVo, this.holder.getItem().owner.name, AvatarDrawable.AvatarSize.NORMAL);
        ImageView imageView = binding.avatar;
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, this.holder.getItem().getOwner().getAvatarUrl()).placeholder(avatarDrawable)).circleCrop()).into(imageView);
        String str = this.holder.getItem().owner.name;
        TextView textView = binding.ownerName;
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
