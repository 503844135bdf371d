/*
 * Fills a stream card after its item is bound. It picks a key listener based on the card's
 * position, loads the owner's avatar, applies the loading state to the text and images, renders
 * the title and owner name, and shows the live tag for online streams. It reads the item through
 * the holder's provider each time it needs a field, so every value comes from the item bound now.
 * StreamBinder runs it as the holder's callback at the end of each bind.
 */
package feed.stream.delegates;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.items.ItemTvStreamBinding;

import app.dashboard.items.CommonItemViewHolder;

import app.startup2.StartupUtils;

import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.textblock.TextBlock;

import java.util.List;

import ui.textblock.TextBlockRenderer;

import ui.widgets.AvatarDrawable;

/**
 * Runs with no arguments; the holder and the D-pad callback are captured when it is constructed.
 */
public final class StreamBindAction extends Lambda implements Function0 {
    
    public final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding;
    /**
     * Called on an upward D-pad key-down on any of the first three cards.
     */
    public final Function0<Unit> onVisible;
    public StreamBindAction(final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding, final Function0<Unit> onVisible) {
        super(0);
        this.binding = binding;
        this.onVisible = onVisible;
    }

    @Override
    public final Object invoke() {
        final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding = this.binding;
        final ItemTvStreamBinding itemTvStreamBinding = (ItemTvStreamBinding)binding.binding;
        // Only the first three items pass upward D-pad presses to the callback
        if (((Number)binding.positionProvider.invoke()).intValue() < 3) {
            final View root = ((ItemTvStreamBinding)binding.binding).root;
            final Function0<Unit> onVisible = this.onVisible;
            // A new listener is created on each bind and replaces whatever listener the root had
            // before. A position of -1, which the holder returns when it has none, also falls into
            // this branch.
            root.setOnKeyListener(new DpadKeyListener(onVisible));
        }
        else {
            ((ItemTvStreamBinding)binding.binding).root.setOnKeyListener(NoOpKeyListener.INSTANCE);
        }
        final View root2 = itemTvStreamBinding.root;
        final Context context = root2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final Function0<ListingBlock.Stream> provider = binding.provider;
        final int ownerId = provider.invoke().blog.owner.garviVo;
        final String ownerDisplayName = ((ListingBlock.Stream)provider.invoke()).blog.owner.displayName;
        final AvatarDrawable.AvatarSize small = AvatarDrawable.AvatarSize.SMALL;
        // Generated avatar built from the owner's id and display name; it is shown as the
        // placeholder while the avatar URL loads.
        final AvatarDrawable drawable = new AvatarDrawable(context, ownerId, ownerDisplayName, small);
        final ImageView avatar = itemTvStreamBinding.avatar;
        final RequestManager requestManager = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((RequestBuilder)((RequestBuilder)StartupUtils.loadDrawable(requestManager, provider.invoke().blog.owner.avatarUrl).placeholder(drawable)).circleCrop()).into(avatar);
        // A single loading flag controls the title, preview, viewers, owner name, avatar and
        // clickability, so all of them change together.
        final boolean loading = ((ListingBlock.Stream)provider.invoke()).isLoading;
        final TextView title = itemTvStreamBinding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        TextSpanUtilsKt.setTextSpanEnabled(title, loading);
        final ImageView preview = itemTvStreamBinding.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewDisabler.setViewDisabled(preview, loading);
        itemTvStreamBinding.viewers.setLoading(loading);
        final TextView ownerName = itemTvStreamBinding.ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextSpanUtilsKt.setTextSpanEnabled(ownerName, loading);
        ViewDisabler.setViewDisabled(avatar, loading);
        final Stream stream = ((ListingBlock.Stream)provider.invoke()).blog.stream;
        List<TextBlock> titleData;
        // When the item has no stream, both the title blocks and the plain title are null, and the
        // renderer receives both nulls.
        if (stream != null) {
            titleData = stream.getTitleTextBlocks();
        }
        else {
            titleData = null;
        }
        final Stream stream2 = ((ListingBlock.Stream)provider.invoke()).blog.stream;
        String streamTitle;
        if (stream2 != null) {
            streamTitle = stream2.getTitle();
        }
        else {
            streamTitle = null;
        }
        TextBlockRenderer.bindTextBlocks(title, titleData, streamTitle, null);
        ownerName.setText(((ListingBlock.Stream)provider.invoke()).blog.owner.displayName);
        final View liveTag = itemTvStreamBinding.liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        final Stream stream3 = ((ListingBlock.Stream)provider.invoke()).blog.stream;
        // The live tag is shown only when a stream exists and reports itself online; a missing
        // stream hides the tag.
        liveTag.setVisibility(stream3 != null && stream3.isOnline() ? View.VISIBLE : View.GONE);
        ((ItemTvStreamBinding)binding.binding).root.setClickable(!loading);
        return Unit.INSTANCE;
    }
}
