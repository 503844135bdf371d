/*
 * Bind step for a moment row, run on every bind of a MomentItem.MomentContent. It styles the row
 * by selection state, loads the preview and the channel owner's avatar with Glide, and fills in
 * the author, duration, channel name, date-and-views text, likes and title. The binding, holder
 * and shared bitmap transformation come from MomentContentDelegate, which creates them once per
 * holder. Every field is rewritten from the holder's current item on each call, which matters
 * because holders are recycled.
 */
package live.sollevel.moments.presentation.moments.delegate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import bindings.MomentContentItemBinding;
import kotlin.Unit;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import formatting.ViewFinder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.startup2.StartupUtils;
import java.util.List;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;
import app.drawable.AppCompatDrawables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.textblock.TextBlockRenderer;
import com.bumptech.glide.load.MultiTransformation;
import extensions.ViewBindingKt;

public final class MomentContentBinding extends Lambda implements kotlin.jvm.functions.Function1 {
    public final MomentContentItemBinding binding;
    public final MultiTransformation<Bitmap> bitmapTransformation;
    public final AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, MomentContentItemBinding> holder;

    public MomentContentBinding(MomentContentItemBinding momentContentItemBinding, AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder, MultiTransformation<Bitmap> imageTransformations) {
        super(1);
        this.binding = momentContentItemBinding;
        this.holder = adapterViewHolder;
        this.bitmapTransformation = imageTransformations;
    }

    @Override
    public final Object invoke(Object obj) {
        int parseInt;
        String str;
        Intrinsics.checkNotNullParameter((List) obj, "it");
        MomentContentItemBinding momentContentItemBinding = this.binding;
        AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder = this.holder;
        View view = momentContentItemBinding.root;
        Drawable drawable;
        // A selected row gets a rounded dark background and is made non-clickable; an unselected
        // row gets the selectable-item background and stays clickable.
        if (adapterViewHolder.getItem().isSelected()) {
            drawable = new RoundedCornerDrawable(ViewBindingKt.getContext(momentContentItemBinding), live.sollevel.app.R.color.dark);
        } else {
            drawable = AppCompatDrawables.getDrawable(ViewBindingKt.getContext(momentContentItemBinding), live.sollevel.app.R.drawable.selectable_item_background);
        }
        view.setBackground(drawable);
        View view2 = momentContentItemBinding.root;
        // Clickability is reset on every bind, so a recycled holder that was selected before
        // becomes clickable again.
        view2.setClickable(!adapterViewHolder.getItem().isSelected());
        ImageView imageView = momentContentItemBinding.preview;
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // The preview uses a rounded placeholder and this holder's shared transformation, which
        // centre-crops and then rounds the corners.
        RequestBuilder requestOptions = StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().moment.getPreviewUrl());
        ((RequestBuilder) ((RequestBuilder) requestOptions.placeholder(new RoundedCornerDrawable(ViewBindingKt.getContext(momentContentItemBinding), live.sollevel.app.R.drawable.ic_stream_placeholder))).transform(this.bitmapTransformation)).into(imageView);
        Blog blog = adapterViewHolder.getItem().blog;
        // Avatar data comes from the blog owner, not from the moment's author; when there is no
        // blog, there is no owner.
        BaseUser baseUser = blog != null ? blog.owner : null;
        Context context2 = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The owner's id string is parsed into an int seed for the fallback avatar. A null owner
        // or null id gives 0, while an id such as "abc" makes parseInt throw
        // NumberFormatException.
        if (baseUser != null && (str = baseUser.id) != null) {
            parseInt = Integer.parseInt(str);
        } else {
            parseInt = 0;
        }
        String displayName;
        if (baseUser != null) {
            displayName = baseUser.displayName;
        } else {
            displayName = null;
        }
        // A missing name becomes an empty string, so AvatarDrawable always receives non-null text.
        if (displayName == null) {
            displayName = "";
        }
        AvatarDrawable avatarDrawable = new AvatarDrawable(context2, parseInt, displayName, AvatarDrawable.AvatarSize.TINY);
        ImageView imageView2 = momentContentItemBinding.avatar;
        RequestManager requestManager2 = Glide.with(imageView2);
        Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager2, baseUser != null ? baseUser.avatarUrl : null).placeholder(avatarDrawable)).circleCrop()).into(imageView2);
        // The author line uses the moment's own author, which can differ from the channel owner
        // shown further down.
        momentContentItemBinding.author.setText(adapterViewHolder.getString(live.sollevel.app.R.string.author_name_text, adapterViewHolder.getItem().moment.getAuthor().displayName));
        String formatDuration = ViewFinder.formatDuration(adapterViewHolder.getItem().moment.getDuration(), ViewBindingKt.getContext(momentContentItemBinding));
        momentContentItemBinding.durationLabel.setLabel(formatDuration);
        Blog blog2 = adapterViewHolder.getItem().blog;
        BaseUser baseUser2;
        String channelName;
        // This repeats the owner lookup for the channel name; a missing blog, a missing owner or a
        // null name shows an empty string.
        if (blog2 != null && (baseUser2 = blog2.owner) != null) {
            channelName = baseUser2.displayName;
        } else {
            channelName = null;
        }
        momentContentItemBinding.channelName.setText(channelName == null ? "" : channelName);
        // The date and the view count are formatted separately and then combined through one
        // format string resource.
        momentContentItemBinding.metaText.setText(adapterViewHolder.getString(live.sollevel.app.R.string.created_time_and_viewers, ViewFinder.formatDate(adapterViewHolder.getItem().moment.getCreatedAt(), ViewBindingKt.getContext(momentContentItemBinding)), ViewFinder.formatCount(adapterViewHolder.getItem().moment.getCount().getViews(), ViewBindingKt.getContext(momentContentItemBinding))));
        momentContentItemBinding.likesCounter.setCount(adapterViewHolder.getItem().moment.getCount().getLikes());
        momentContentItemBinding.likesCounter.setLiked(adapterViewHolder.getItem().moment.isLiked());
        String str3 = adapterViewHolder.getItem().moment.getTitle();
        List<TextBlock> list = adapterViewHolder.getItem().moment.getTitleData();
        TextView textView = momentContentItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // The structured title blocks and the plain title text are passed together to
        // TextBlockRenderer, which draws them into the title view.
        TextBlockRenderer.bindTextBlocks(textView, list, str3, null);
        return Unit.INSTANCE;
    }
}
