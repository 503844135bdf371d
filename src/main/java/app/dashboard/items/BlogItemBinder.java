/*
 * Binds the blog-specific parts of a stream card: avatar, owner name, category title and title
 * text. EvlaRioDelegate stores this as the holder's onBound, and CommonItemBindingDelegate calls
 * that hook after setting cover and counter, so this runs on every bind. Each field reads the
 * current Blog afresh through the holder's provider, and blogDelegate.onBound runs last.
 */
package app.dashboard.items;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import app.startup2.StartupUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

import app.evlario.BlogDelegate;
import app.evlario.EvlaRioBinding;

import ui.textblock.TextBlockRenderer;

import ui.widgets.AvatarDrawable;

public final class BlogItemBinder
    extends Lambda
    implements Function0 {

    public final CommonItemViewHolder binding;
    public final BlogDelegate imageLoader;

    public BlogItemBinder(CommonItemViewHolder commonItemViewHolder, BlogDelegate blogDelegate) {
        super(0);

        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING_MAPPER;
        this.binding = commonItemViewHolder;
        this.imageLoader = blogDelegate;
    }

    @Override
    public final Object invoke() {
        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING_MAPPER;
        CommonItemViewHolder commonItemViewHolder = binding;
        // A new EvlaRioBinding is mapped from the holder's binding on every call.
        EvlaRioBinding evlaRioBinding = (EvlaRioBinding) streamBindingMapper.invoke(commonItemViewHolder.binding);
        Context context = evlaRioBinding.root.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        BlogDelegate blogDelegate = imageLoader;

        // The placeholder avatar is drawn from owner.garviVo, the display name and the delegate's
        // cardSize, and it shows while the avatar image loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, ((Blog) commonItemViewHolder.provider.invoke()).owner.garviVo, ((Blog) commonItemViewHolder.provider.invoke()).owner.displayName, blogDelegate.cardSize);

        ImageView imageView = evlaRioBinding.avatar;

        // Glide.with(imageView) ties the request to the view, and into(imageView) replaces any
        // earlier request on that view, so a rebound card does not end up showing the previous
        // blog's avatar.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);

        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(requestManager, ((Blog) commonItemViewHolder.provider.invoke()).getOwner().getAvatarUrl()).placeholder(avatarDrawable)).circleCrop()).into(imageView);

        TextView textView = evlaRioBinding.ownerName;

        String str = ((Blog) commonItemViewHolder.provider.invoke()).owner.displayName;

        textView.setText(str);

        Stream stream = ((Blog) commonItemViewHolder.provider.invoke()).stream;

        // The category title falls back to an empty string when the stream, its category or its
        // title is null, so the TextView is cleared rather than keeping a previous card's text.
        String str2 = null;

        if (stream != null) {
            Category category = stream.category;
            if (category != null) {
                str2 = category.getTitle();
            }
        }
        if (str2 == null) {
            str2 = "";
        }

        TextView textView2 = evlaRioBinding.categoryTitle;

        textView2.setText(str2);

        TextView textView3 = evlaRioBinding.title;

        String str3 = ((Blog) commonItemViewHolder.provider.invoke()).dalvaFenTitle;

        Stream stream2 = ((Blog) commonItemViewHolder.provider.invoke()).stream;

        // With no stream, bindTextBlocks receives null blocks together with dalvaFenTitle.
        List list = stream2 != null ? stream2.getTitleTextBlocks() : null;

        TextBlockRenderer.bindTextBlocks(textView3, list, str3, null);

        // This is the RestreamTagAction that EvlaRioDelegate set, and it runs only after every
        // field above is filled.
        Function0 function0 = blogDelegate.onBound;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
