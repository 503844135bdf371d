/*
 * Binds the owner and title part of a live-stream card from the Blog that the holder's provider
 * returns. StreamBindingMapper maps the holder's binding to an EvlaRioBinding. The owner avatar is
 * loaded with Glide over an AvatarDrawable placeholder sized by the delegate's cardSize, and then
 * the owner name, category title and title blocks are set. The delegate's callback runs last, once
 * all of these views are filled.
 */
package dashboard3;

import android.content.Context;
import android.widget.ImageView;
import app.evlario.BlogDelegate;
import app.evlario.EvlaRioBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.startup2.StartupUtils;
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
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;
import ui.widgets.BindingHolder;

public final class StreamBinder extends Lambda implements Function0 {
    public final CommonItemViewHolder itemRef;
    public final BlogDelegate detailsDelegate;

    public StreamBinder(CommonItemViewHolder commonItemViewHolder, BlogDelegate blogDelegate) {
        super(0);
        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING;
        this.itemRef = commonItemViewHolder;
        this.detailsDelegate = blogDelegate;
    }

    @Override
    public final Object invoke() {
        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING;
        BindingHolder holder = this.itemRef;
        // holder.binding must be an ItemLiveStreamBinding, because the mapper casts it; any other
        // binding throws ClassCastException.
        EvlaRioBinding binding = (EvlaRioBinding) streamBindingMapper.invoke(holder.binding);
        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The provider is invoked again for each field read below, so every read sees the item it
        // returns at that moment.
        Function0 provider = holder.provider;
        int ownerId = ((Blog) provider.invoke()).owner.garviVo;
        String ownerName = ((Blog) provider.invoke()).owner.displayName;
        BlogDelegate blogDelegate = this.detailsDelegate;
        AvatarDrawable.AvatarSize cardSize = blogDelegate.cardSize;
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, ownerId, ownerName, cardSize);
        ImageView imageView = binding.avatar;
        RequestManager f = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(f, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(f, ((Blog) provider.invoke()).owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(imageView);
        String ownerName2 = ((Blog) provider.invoke()).owner.displayName;
        binding.ownerName.setText(ownerName2);
        Stream stream = ((Blog) provider.invoke()).stream;
        Category category;
        String str;
        if (stream != null && (category = stream.category) != null) {
            str = category.title;
        } else {
            str = null;
        }
        // A missing stream, category or title becomes an empty string, so setText always receives
        // a non-null value. Example: a blog whose stream is null shows "".
        String categoryTitle = str == null ? "" : str;
        binding.categoryTitle.setText(categoryTitle);
        String str2 = ((Blog) provider.invoke()).dalvaFenTitle;
        Stream stream2 = ((Blog) provider.invoke()).stream;
        List titleBlocks = stream2 != null ? stream2.getTitleTextBlocks() : null;
        // Title blocks are null when the blog has no stream; dalvaFenTitle is passed
        // alongside them.
        TextBlockRenderer.bindTextBlocks(binding.title, titleBlocks, str2, null);
        // This runs after all the text is set, so the callback sees the filled views. A null
        // callback is skipped.
        Function0 function0 = blogDelegate.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
