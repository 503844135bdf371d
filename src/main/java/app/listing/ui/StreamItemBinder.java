/*
 * Binds a ListingBlock.Stream into a StreamBlockBinding card, reading each field through the
 * holder's provider so the same binder can rerun after the holder gets a new item. The isLoading
 * flag drives most of the card. It hides the more button, is passed to the text-span and
 * view-disable helpers for the title, owner name, preview and avatar, and puts the viewer count
 * into loading mode. It also makes the root unclickable and drops its background. Avatar, owner
 * name, category, live tag and title come from the blog and its optional stream.
 */
package app.listing.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.binding.StreamBlockBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.startup2.StartupUtils;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Stream;

public final class StreamItemBinder extends Lambda implements Function0 {
    public final CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> bindings;
    public final Drawable placeholder;

    public StreamItemBinder(CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> bindingsIn, Drawable placeholder) {
        super(0);
        this.bindings = bindingsIn;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke() {
        CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> it = this.bindings;
        StreamBlockBinding binding = (StreamBlockBinding) it.binding;
        View moreButton = binding.moreButton;
        Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        Function0 provider = it.provider;
        boolean notLoading = !((ListingBlock.Stream) provider.invoke()).isLoading;
        // The Android visibility constants are 0 for VISIBLE and 8 for GONE, and GONE also frees
        // the space the view would take.
        int gone = 8;
        moreButton.setVisibility(notLoading ? 0 : 8);
        View root = binding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int ownerId = ((ListingBlock.Stream) provider.invoke()).blog.owner.garviVo;
        String ownerDisplayName = ((ListingBlock.Stream) provider.invoke()).blog.owner.displayName;
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.SMALL;
        // The drawable built from the owner id and display name serves as the placeholder while
        // the avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, ownerId, ownerDisplayName, avatarSize);
        ImageView imageView = binding.avatar;
        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // replaces any earlier request left on a recycled view.
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, ((ListingBlock.Stream) provider.invoke()).blog.owner.avatarUrl).placeholder(avatarDrawable))
                .circleCrop()).into(imageView);
        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        TextSpanUtilsKt.setTextSpanEnabled(title, ((ListingBlock.Stream) provider.invoke()).isLoading);
        ImageView preview = binding.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewDisabler.setViewDisabled(preview, ((ListingBlock.Stream) provider.invoke()).isLoading);
        boolean loading = ((ListingBlock.Stream) provider.invoke()).isLoading;
        binding.viewers.setLoading(loading);
        TextView ownerName = binding.ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextSpanUtilsKt.setTextSpanEnabled(ownerName, ((ListingBlock.Stream) provider.invoke()).isLoading);
        // The avatar ImageView is disabled under the same loading flag as the preview.
        ViewDisabler.setViewDisabled(imageView, ((ListingBlock.Stream) provider.invoke()).isLoading);
        ownerName.setText(((ListingBlock.Stream) provider.invoke()).blog.owner.displayName);
        Stream stream = ((ListingBlock.Stream) provider.invoke()).blog.stream;
        Category category;
        String categoryTitle;
        // A missing stream and a stream without a category both leave categoryTitle null.
        if (stream != null && (category = stream.getCategory()) != null) {
            categoryTitle = category.title;
        } else {
            categoryTitle = null;
        }
        // Null becomes an empty string, so a recycled card does not keep the previous category's
        // text.
        String str = categoryTitle == null ? "" : categoryTitle;
        binding.categoryTitle.setText(str);
        View liveTag = binding.liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        Stream stream1 = ((ListingBlock.Stream) provider.invoke()).blog.stream;
        // The live tag shows only when a stream exists and reports online; a null stream hides it.
        liveTag.setVisibility(stream1 != null && stream1.isOnline() ? 0 : gone);
        root.setClickable(!((ListingBlock.Stream) provider.invoke()).isLoading);
        // While loading, the root background is cleared; otherwise it gets the drawable passed in
        // at construction.
        root.setBackground(((ListingBlock.Stream) provider.invoke()).isLoading ? null : this.placeholder);
        Stream stream2 = ((ListingBlock.Stream) provider.invoke()).blog.stream;
        String streamTitle = stream2 != null ? stream2.getTitle() : null;
        Stream stream3 = ((ListingBlock.Stream) provider.invoke()).blog.stream;
        // The text blocks and the plain title both come from the stream, so both are null when the
        // blog has no stream.
        TextBlockRenderer.bindTextBlocks(title, stream3 != null ? stream3.getTitleTextBlocks() : null, streamTitle, null);
        return Unit.INSTANCE;
    }
}
