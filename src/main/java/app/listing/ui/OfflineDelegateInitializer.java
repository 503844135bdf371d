/*
 * Bind-time callback for an offline blog item. Each time the holder is bound it attaches a
 * debounced click listener to the root, loads the owner's avatar as a circle over a generated
 * placeholder, and shows the owner's display name. All values come from the holder's current item,
 * not from the list passed in.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import app.bindings.OfflineBlogItemBinding;
import app.startup2.StartupUtils;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import ui.widgets.AvatarDrawable;

public final class OfflineDelegateInitializer extends Lambda<Unit> implements Function1<List<? extends ListingBlock>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapter;
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;

    public OfflineDelegateInitializer(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapterViewHolder, Function2<? super ListingBlock.Offline, ? super Integer, Unit> function2) {
        super(1);
        this.adapter = adapterViewHolder;
        this.onClick = (Function2<ListingBlock.Offline, Integer, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends ListingBlock> list) {
        bind(list);
        return Unit.INSTANCE;
    }

    public final void bind(List<? extends ListingBlock> it) {
        // The payload list is only null-checked.
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, OfflineBlogItemBinding> adapterViewHolder = this.adapter;
        OfflineBlogItemBinding offlineBlogItemBinding = adapterViewHolder.getBinding();
        ConstraintLayout root = offlineBlogItemBinding.root;
        // Clicks are debounced with a 500 ms window, and the listener is attached again on every
        // bind with this holder and the shared onClick.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, false, (Function1) new OfflineBlockClickHandler(adapterViewHolder, this.onClick));
        Context context = offlineBlogItemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The placeholder is built from the owner's garviVo and displayName at normal size, so the
        // avatar shows something while the image loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, adapterViewHolder.getItem().blog.owner.garviVo, adapterViewHolder.getItem().blog.owner.displayName, AvatarDrawable.AvatarSize.NORMAL);
        ImageView avatar = offlineBlogItemBinding.avatar;
        // The request manager is taken from the avatar view; circleCrop crops the loaded image to
        // a circle, and into() on the same view replaces any earlier request for it.
        RequestManager requestManager = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().blog.owner.avatarUrl).placeholder(avatarDrawable).circleCrop()).into(avatar);
        // Uses the same displayName as the placeholder.
        offlineBlogItemBinding.ownerName.setText(adapterViewHolder.getItem().blog.owner.displayName);
    }
}
