/*
 * Binds an offline blog item each time its view holder receives data. It first picks the root's
 * key listener by adapter position. It then builds an avatar placeholder from the owner's garviVo
 * value and display name, loads the owner's avatar URL into the avatar view with a circular crop,
 * and sets the owner name. The payload list is only null-checked; every value comes from the
 * holder's current item.
 */
package app.listing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.bindings.TvOfflineBlogItemBinding;

import app.startup2.StartupUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

import ui.widgets.AvatarDrawable;
import feed.stream.delegates.NoOpKeyListener;

public final class OfflineBindListener extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TvOfflineBlogItemBinding> adapter;
    public final Function0<Unit> onBack;

    public OfflineBindListener(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TvOfflineBlogItemBinding> adapterViewHolder, Function0<Unit> function0) {
        super(1);
        this.adapter = adapterViewHolder;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TvOfflineBlogItemBinding> adapterViewHolder = this.adapter;
        // A holder with no position reports -1 (RecyclerView.NO_POSITION), which also passes the
        // check below.
        int position = adapterViewHolder.getBindingAdapterPosition();
        ViewBinding binding = adapterViewHolder.getBinding();
        // Only the first items move focus to the back button on the up key.
        if (position < 8) {
            View root = ((TvOfflineBlogItemBinding) binding).root;
            Function0<Unit> function0 = this.onBack;
            // E.g. positions 0 to 7 get the back-callback listener and position 8 onward a
            // listener that ignores keys; setting one replaces whatever an earlier bind of this
            // view left.
            root.setOnKeyListener(new app.listing.ui2.DpadBackKeyListener(function0));
        } else {
            ((TvOfflineBlogItemBinding) binding).root.setOnKeyListener(new NoOpKeyListener());
        }
        TvOfflineBlogItemBinding tvOfflineBlogItemBinding = (TvOfflineBlogItemBinding) binding;
        Context context = tvOfflineBlogItemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each value is read through blog.owner, so the item must carry a blog with a non-null
        // owner.
        int garviVo = adapterViewHolder.getItem().blog.owner.garviVo;
        String str = adapterViewHolder.getItem().blog.owner.displayName;
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.NORMAL;
        // This drawable is used only as the Glide placeholder shown while the avatar loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, garviVo, str, avatarSize);
        ImageView avatar = tvOfflineBlogItemBinding.avatar;
        // Glide.with(avatar) ties the request to the view, and into(avatar) replaces any earlier
        // request on the same view, so a rebound holder does not keep an old avatar request.
        RequestManager requestManager = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        tvOfflineBlogItemBinding.ownerName.setText(adapterViewHolder.getItem().blog.owner.displayName);
        return Unit.INSTANCE;
    }
}
