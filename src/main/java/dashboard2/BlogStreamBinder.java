/*
 * Fills the shared stream card views from the blog the holder currently shows. It maps the tablet
 * binding onto an EvlaRioBinding and loads the owner's avatar as a circle with a generated
 * placeholder. It then sets owner name, category title and stream title, and finally calls the
 * delegate's onBound callback if one is set. Every field comes from a fresh provider call, so each
 * bind reflects the current item.
 */
package dashboard2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.items.TabletStreamBinding;
import app.evlario.BlogDelegate;
import app.evlario.EvlaRioBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.startup2.StartupUtils;
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

public final class BlogStreamBinder extends Lambda<Unit> implements Function0<Unit> {
    public final CommonItemViewHolder streamItem;
    public final BlogDelegate<?> binding;

    public BlogStreamBinder(CommonItemViewHolder commonItemViewHolder, BlogDelegate<?> blogDelegate) {
        super(0);
        StreamBindingMapper mapper = StreamBindingMapper.instance;
        this.streamItem = commonItemViewHolder;
        this.binding = blogDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        StreamBindingMapper mapper = StreamBindingMapper.instance;
        final CommonItemViewHolder<Blog, ?> commonItemViewHolder = this.streamItem;
        // The holder's binding is treated as a TabletStreamBinding, and the mapper turns it into
        // the common view set used below.
        EvlaRioBinding commonBinding = (EvlaRioBinding) mapper.invoke((TabletStreamBinding) commonItemViewHolder.binding);
        Context context = commonBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The placeholder drawable is built from the owner's garviVo value, the display name and
        // the card size, and it shows while the avatar image loads or when it is missing.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, commonItemViewHolder.provider.invoke().owner.garviVo, commonItemViewHolder.provider.invoke().owner.displayName, this.binding.cardSize);
        ImageView avatar = commonBinding.avatar;
        // The Glide request is tied to the avatar view, so it follows that view's lifecycle.
        RequestManager g = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(g, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(g, commonItemViewHolder.provider.invoke().owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        commonBinding.ownerName.setText(commonItemViewHolder.provider.invoke().owner.displayName);
        Stream stream = commonItemViewHolder.provider.invoke().stream;
        Category category = stream != null ? stream.category : null;
        String str = category != null ? category.title : null;
        TextView textView = commonBinding.categoryTitle;
        // A missing stream, category or category title gives an empty string, which clears any
        // text a recycled view still shows.
        if (str == null) {
            str = "";
        }
        textView.setText(str);
        String streamTitle = commonItemViewHolder.provider.invoke().dalvaFenTitle;
        Stream stream2 = commonItemViewHolder.provider.invoke().stream;
        final List list = stream2 != null ? stream2.getTitleTextBlocks() : null;
        // Title text blocks are passed when the stream has them, with the blog's own title as the
        // other text source. Both can be null.
        TextBlockRenderer.bindTextBlocks(commonBinding.title, list, streamTitle, null);
        Function0<Unit> function02 = this.binding.onBound;
        // The onBound callback runs last, after all views are filled, so whatever it changes is
        // not overwritten by this binder.
        if (function02 != null) {
            function02.invoke();
        }
        return Unit.INSTANCE;
    }
}
