/*
 * Binds an offline blog card each time the delegate binds its holder. It attaches a debounced
 * click listener to the card root, loads the owner's avatar into a circular image, and sets the
 * owner name. Clicks go through OfflineClickHandler, which reports the holder's item and position
 * to the onClick callback passed in here. The payload list given to invoke is ignored, so every
 * bind redoes the full setup.
 */
package listing;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletOfflineBlogBinding;
import app.startup2.StartupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import ui.widgets.AvatarDrawable;
import app.ui.ViewExtensionsKt;

public final class OfflineBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding> holder;
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;

    public OfflineBinder(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding> adapterViewHolder, Function2<? super ListingBlock.Offline, ? super Integer, Unit> function2) {
        super(1);
        this.holder = adapterViewHolder;
        this.onClick = (Function2<ListingBlock.Offline, Integer, Unit>) function2;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding> adapterViewHolder = this.holder;
        TabletOfflineBlogBinding binding = adapterViewHolder.getBinding();
        ConstraintLayout root = binding.root;
        // A new OfflineClickHandler is created on each bind, holding this holder and the callback,
        // with 500L and false passed through to setDebouncedClickListener.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, false, (Function1) new OfflineClickHandler(adapterViewHolder, this.onClick));
        Context context = binding.root.getContext();
        // The generated avatar drawable, built from the owner's fields and display name at NORMAL
        // size, is used as Glide's placeholder for the remote avatar.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, adapterViewHolder.getItem().blog.owner.garviVo, adapterViewHolder.getItem().blog.owner.displayName, AvatarDrawable.AvatarSize.NORMAL);
        ImageView avatar = binding.avatar;
        // Glide is bound to the avatar view itself, and the loaded image is circle-cropped before
        // being set into that view.
        RequestManager requestManager = Glide.with(avatar);
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        binding.ownerName.setText(adapterViewHolder.getItem().blog.owner.displayName);
        return Unit.INSTANCE;
    }
}
