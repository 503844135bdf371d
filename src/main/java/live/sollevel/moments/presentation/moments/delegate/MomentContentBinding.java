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
import holders.AdapterViewHolder;
import app.startup2.StartupUtils;
import java.util.List;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;
import requests.ImageRequestOptions;
import app.drawable.AppCompatDrawables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.textblock.TextBlockRenderer;
import transform.ImageTransformations;
import utils.ContextUtils;

public final class MomentContentBinding extends Lambda implements qh.Lambda {
    public final MomentContentItemBinding binding;
    public final ImageTransformations<Bitmap> bitmapTransformation;
    public final AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> holder;

    public MomentContentBinding(MomentContentItemBinding momentContentItemBinding, AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder, ImageTransformations<Bitmap> imageTransformations) {
        super(1);
        this.binding = momentContentItemBinding;
        this.holder = adapterViewHolder;
        this.bitmapTransformation = imageTransformations;
    }

    @Override
    public final Object f(Object obj) {
        int parseInt;
        String str;
        Intrinsics.checkNotNullParameter((List) obj, "it");
        MomentContentItemBinding momentContentItemBinding = this.binding;
        AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder = this.holder;
        View view = momentContentItemBinding.root;
        Drawable drawable;
        // Both branches are needed because holders are recycled. A holder that last showed the
        // selected item must get its selectable background back.
        if (adapterViewHolder.getItem().selected) {
            drawable = new RoundedCornerDrawable(ContextUtils.getContext(momentContentItemBinding), live.sollevel.app.R.color.dark);
        } else {
            drawable = AppCompatDrawables.getDrawable(ContextUtils.getContext(momentContentItemBinding), live.sollevel.app.R.drawable.selectable_item_background);
        }
        view.setBackground(drawable);
        View view2 = momentContentItemBinding.root;
        // The selected moment is not clickable, so tapping the moment already shown does nothing.
        view2.setClickable(!adapterViewHolder.getItem().selected);
        ImageView imageView = momentContentItemBinding.preview;
        RequestManager requestManager = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        // The stream placeholder and the shared center-crop/rounded transformation are added to
        // the preview request.
        ImageRequestOptions requestOptions = StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().moment.previewUrl);
        ((RequestBuilder) ((RequestBuilder) requestOptions.s(new RoundedCornerDrawable(ContextUtils.getContext(momentContentItemBinding), live.sollevel.app.R.drawable.ic_stream_placeholder))).F(this.bitmapTransformation, true)).into(imageView);
        Blog blog = adapterViewHolder.getItem().blog;
        // The avatar and channel name come from the blog owner. The author line further down uses
        // moment.author, so the two can differ.
        BaseUser baseUser = blog != null ? blog.owner : null;
        Context context2 = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The owner id must be a decimal int, because Integer.parseInt throws on anything else.
        // With no owner or no id, 0 is used.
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
        // With no owner name the fallback avatar is built from an empty name, not null.
        if (displayName == null) {
            displayName = "";
        }
        // This generated avatar is passed with the request for the owner's avatarUrl. That URL is
        // null when there is no owner.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context2, parseInt, displayName, AvatarDrawable.AvatarSize.TINY);
        ImageView imageView2 = momentContentItemBinding.avatar;
        RequestManager requestManager2 = Glide.with(imageView2);
        Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(requestManager2, baseUser != null ? baseUser.avatarUrl : null).s(avatarDrawable)).e()).into(imageView2);
        momentContentItemBinding.author.setText(adapterViewHolder.getFormattedString(live.sollevel.app.R.string.author_name_text, adapterViewHolder.getItem().moment.author.displayName));
        String formatDuration = ViewFinder.formatDuration(adapterViewHolder.getItem().moment.duration, ContextUtils.getContext(momentContentItemBinding));
        momentContentItemBinding.durationLabel.setLabel(formatDuration);
        Blog blog2 = adapterViewHolder.getItem().blog;
        BaseUser baseUser2;
        String channelName;
        if (blog2 != null && (baseUser2 = blog2.owner) != null) {
            channelName = baseUser2.displayName;
        } else {
            channelName = null;
        }
        // A missing blog, owner or name clears the label to "" so a recycled row never keeps an
        // old channel.
        momentContentItemBinding.channelName.setText(channelName == null ? "" : channelName);
        // One string holds both values, the formatted creation date and the formatted viewer
        // count.
        momentContentItemBinding.metaText.setText(adapterViewHolder.getFormattedString(live.sollevel.app.R.string.created_time_and_viewers, ViewFinder.formatDate(adapterViewHolder.getItem().moment.createdAt, ContextUtils.getContext(momentContentItemBinding)), ViewFinder.formatCount(adapterViewHolder.getItem().moment.count.viewers, ContextUtils.getContext(momentContentItemBinding))));
        momentContentItemBinding.likesCounter.setCount(adapterViewHolder.getItem().moment.count.likes);
        momentContentItemBinding.likesCounter.setLiked(adapterViewHolder.getItem().moment.isLiked);
        String str3 = adapterViewHolder.getItem().moment.title;
        List<TextBlock> list = adapterViewHolder.getItem().moment.titleData;
        TextView textView = momentContentItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // titleData is rendered into the title view, with title given as the plain string.
        TextBlockRenderer.bindTextBlocks(textView, list, str3, null);
        return Unit.INSTANCE;
    }
}
