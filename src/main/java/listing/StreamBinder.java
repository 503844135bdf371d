/*
 * Binds a stream tile from the holder's current item, putting each view into either a loading
 * skeleton state or a filled, clickable state. invoke reads the item through the holder's provider
 * on each access. It loads the owner avatar with a generated placeholder, fills the category,
 * stream title, owner name and live tag from the blog's stream, which may be null, and finally
 * sets clickability and background. The background stored at construction is shown only when the
 * item is not loading.
 */
package listing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.TabletStreamBinding;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import app.startup2.StartupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Stream;
import ui.widgets.AvatarDrawable;

public final class StreamBinder extends Lambda<Unit> implements Function0<Unit> {
    public final CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> holder;
    public final Drawable background;

    public StreamBinder(CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> commonItemViewHolder, Drawable drawable) {
        super(0);
        this.holder = commonItemViewHolder;
        this.background = drawable;
    }

    @Override
    public final Unit invoke() {
        CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> commonItemViewHolder = this.holder;
        TabletStreamBinding binding = (TabletStreamBinding) commonItemViewHolder.binding;
        Function0 item = commonItemViewHolder.provider;
        Context context = binding.root.getContext();
        // The placeholder avatar here is SMALL, unlike the NORMAL one on offline cards, and Glide
        // shows it while avatarUrl loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, ((ListingBlock.Stream) item.invoke()).blog.owner.garviVo, ((ListingBlock.Stream) item.invoke()).blog.owner.displayName, AvatarDrawable.AvatarSize.SMALL);
        ImageView avatar = binding.avatar;
        RequestManager requestManager = Glide.with(avatar);
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager, ((ListingBlock.Stream) item.invoke()).blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        View moreButton = binding.moreButton;
        // The more button is VISIBLE (0) only when not loading and GONE (8) while loading.
        moreButton.setVisibility(!((ListingBlock.Stream) item.invoke()).isLoading ? 0 : 8);
        TextView title = binding.title;
        TextSpanUtilsKt.setTextSpanEnabled(title, ((ListingBlock.Stream) item.invoke()).isLoading);
        Stream stream = ((ListingBlock.Stream) item.invoke()).blog.stream;
        // A blog without a stream, or a stream without a category, gives a null title, which
        // becomes "" so the view never receives null text.
        Category category = stream != null ? stream.getCategory() : null;
        String str = category != null ? category.title : null;
        if (str == null) {
            str = "";
        }
        binding.categoryTitle.setText(str);
        ImageView preview = binding.preview;
        ViewDisabler.setViewDisabled(preview, ((ListingBlock.Stream) item.invoke()).isLoading);
        binding.viewers.setLoading(((ListingBlock.Stream) item.invoke()).isLoading);
        TextView ownerName = binding.ownerName;
        TextSpanUtilsKt.setTextSpanEnabled(ownerName, ((ListingBlock.Stream) item.invoke()).isLoading);
        ImageView avatarView = binding.avatar;
        ViewDisabler.setViewDisabled(avatarView, ((ListingBlock.Stream) item.invoke()).isLoading);
        Stream stream2 = ((ListingBlock.Stream) item.invoke()).blog.stream;
        // The same null chain applies to the stream title: a null stream or null title becomes "",
        // so the check below treats missing and empty titles alike.
        String name = stream2 != null ? stream2.getTitle() : null;
        if (name == null) {
            name = "";
        }
        // Untitled streams show a placeholder title
        if (name.length() == 0) {
            // The placeholder text comes from the holder's context string resource, so it follows
            // that context's locale.
            name = commonItemViewHolder.getContext().getString(live.sollevel.app.R.string.dashboard_title_noname);
        }
        binding.title.setText(name);
        binding.ownerName.setText(((ListingBlock.Stream) item.invoke()).blog.owner.displayName);
        View liveTag = binding.liveTag;
        Stream stream3 = ((ListingBlock.Stream) item.invoke()).blog.stream;
        // The live tag is shown only when a stream exists and reports online; for example, a blog
        // with a null stream hides it.
        liveTag.setVisibility(stream3 != null && stream3.isOnline() ? View.VISIBLE : View.GONE);
        View root = binding.root;
        // While loading, the root is not clickable and its background is cleared to null. Once
        // loaded, the stored background returns.
        root.setClickable(!((ListingBlock.Stream) item.invoke()).isLoading);
        Drawable drawable = this.background;
        if (((ListingBlock.Stream) item.invoke()).isLoading) {
            drawable = null;
        }
        root.setBackground(drawable);
        return Unit.INSTANCE;
    }
}
