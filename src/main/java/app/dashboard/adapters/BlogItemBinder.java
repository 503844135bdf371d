/*
 * Binds a blog card: it resolves an EvlaRioBinding from the blog holder's binding through
 * StreamViewHolderFactory. It then fills the avatar, owner name, category title and title from the
 * Blog returned by the holder's provider. The BlogDelegate supplies the placeholder size and an
 * optional callback that runs after the views are set.
 */
package app.dashboard.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import ui.widgets.AvatarDrawable;
import ui.widgets.BindingHolder;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.Unit;

import app.startup2.StartupUtils;

import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.evlario.BlogDelegate;
import app.evlario.EvlaRioBinding;

import ui.textblock.TextBlockRenderer;

public final class BlogItemBinder extends Lambda implements Function0 {
    public final CommonItemViewHolder blogHolder;
    public final BlogDelegate itemState;

    public BlogItemBinder(CommonItemViewHolder commonItemViewHolder, BlogDelegate blogDelegate) {
        super(0);
        this.blogHolder = commonItemViewHolder;
        this.itemState = blogDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        StreamViewHolderFactory streamViewHolderFactory = StreamViewHolderFactory.instance;
        BindingHolder bindingHolder = this.blogHolder;
        EvlaRioBinding f = (EvlaRioBinding) streamViewHolderFactory.invoke(bindingHolder.binding);
        Context context = f.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Function0 function0 = bindingHolder.provider;
        // provider is invoked afresh for each field, so every read here uses whatever Blog it
        // returns at that moment; it must return a Blog or the casts fail.
        int ownerId = ((Blog) function0.invoke()).owner.garviVo;
        String ownerName = ((Blog) function0.invoke()).getOwner().getDisplayName();
        BlogDelegate blogDelegate = this.itemState;
        // The placeholder avatar is built from the owner's garviVo value and display name at
        // cardSize, and Glide shows it while the avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, ownerId, ownerName, blogDelegate.cardSize);
        ImageView imageView = f.avatar;
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, ((Blog) function0.invoke()).getOwner().getAvatarUrl()).placeholder(avatarDrawable)).circleCrop()).into(imageView);
        f.ownerName.setText(((Blog) function0.invoke()).getOwner().getDisplayName());
        Stream stream = ((Blog) function0.invoke()).stream;
        Category category;
        // A missing stream, a missing category or a null title each leave the category label as an
        // empty string rather than null.
        if (stream == null || (category = stream.category) == null || (str = category.getTitle()) == null) {
            str = "";
        }
        f.categoryTitle.setText(str);
        String str2 = ((Blog) function0.invoke()).dalvaFenTitle;
        Stream stream2 = ((Blog) function0.invoke()).stream;
        // With no stream the title blocks are null and dalvaFenTitle is passed alongside.
        List list = stream2 != null ? stream2.getTitleTextBlocks() : null;
        TextBlockRenderer.bindTextBlocks(f.title, list, str2, null);
        // The callback runs last, so it sees every view already bound; when it is null, nothing is
        // notified.
        Function0 function02 = blogDelegate.callback;
        if (function02 != null) {
            function02.invoke();
        }
        return Unit.INSTANCE;
    }
}
