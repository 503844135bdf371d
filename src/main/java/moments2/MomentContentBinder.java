/*
 * Fills a moment card's views from the view holder's current MomentContent item each time it runs.
 * It sets the selection background and clickability, loads the preview and the owner avatar with
 * Glide, and writes the owner name, duration, age, likes, views, author and title. The binding,
 * holder and corner transformation are captured at construction, so one instance serves every bind
 * of the same holder.
 */
package moments2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.StreamMomentBinding;
import app.drawable.AppCompatDrawables;
import app.startup2.StartupUtils;
import ui.textblock.TextBlockRenderer;
import app.viewcontext.ViewContexts;
import formatting.ViewFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import images.ImageTransformations;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

public final class MomentContentBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> $this_adapterDelegateViewBinding;
    public final ImageTransformations<Bitmap> $cornerTransform;
    public final StreamMomentBinding $this_binding;

    public MomentContentBinder(StreamMomentBinding streamMomentBinding, AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> adapterViewHolder, ImageTransformations<Bitmap> imageTransformations) {
        super(1);
        this.$this_binding = streamMomentBinding;
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$cornerTransform = imageTransformations;
    }

    @Override
    public final Unit invoke(List<? extends Object> it) {
        // The payload list is only null-checked, and every field is redrawn on each call.
        Intrinsics.checkNotNullParameter(it, "it");
        StreamMomentBinding streamMomentBinding = this.$this_binding;
        AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        ImageTransformations<Bitmap> imageTransformations = this.$cornerTransform;
        View root = streamMomentBinding.rootView;
        Drawable drawable = null;
        // A selected item gets a RoundedCornerDrawable in the dark colour; any other item gets the
        // selectable item background.
        if (adapterViewHolder.getItem().selected) {
            Context context2 = ViewContexts.getContext(streamMomentBinding);
            drawable = new RoundedCornerDrawable(context2, R.color.dark);
        } else {
            drawable = AppCompatDrawables.getDrawable(ViewContexts.getContext(streamMomentBinding), R.drawable.selectable_item_background);
        }
        root.setBackground(drawable);
        // Selected items are made non-clickable, so tapping the moment that is already selected
        // does nothing. Unselected items stay clickable.
        boolean clickable = !adapterViewHolder.getItem().selected;
        View root2 = streamMomentBinding.rootView;
        root2.setClickable(clickable);
        // The preview shows a rounded placeholder while previewUrl loads, and the captured
        // crop-and-corner transformation is applied before display.
        ImageView preview = streamMomentBinding.preview;
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(Glide.with(preview), adapterViewHolder.getItem().moment.previewUrl).placeholder(new RoundedCornerDrawable(ViewContexts.getContext(streamMomentBinding), R.drawable.ic_stream_placeholder))).transform(imageTransformations, true)).into(preview);
        BaseUser owner = null;
        Blog blog = adapterViewHolder.getItem().blog;
        if (blog != null) {
            owner = blog.owner;
        }
        Context context4 = root2.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        // The owner id is parsed to seed the avatar placeholder. "42" gives 42, a missing owner or
        // id gives 0, and a non-numeric id throws NumberFormatException.
        int iIntValue = 0;
        String id;
        if (owner != null && (id = owner.id) != null) {
            iIntValue = Integer.parseInt(id);
        }
        // The placeholder name is "" both when there is no owner and when the owner's displayName
        // is null.
        String displayName = "";
        if (owner != null && (displayName = owner.displayName) == null) {
            displayName = "";
        }
        // The generated AvatarDrawable is shown while avatarUrl loads. With no owner, the URL
        // handed to Glide is null.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context4, iIntValue, displayName, AvatarDrawable.AvatarSize.TINY);
        ImageView avatar = streamMomentBinding.avatar;
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(Glide.with(avatar), owner != null ? owner.avatarUrl : null).placeholder(avatarDrawable)).e()).into(avatar);
        // The owner name is looked up again from the item and falls back to "" when the blog, the
        // owner or the name is missing.
        Blog blog2 = adapterViewHolder.getItem().blog;
        BaseUser owner2 = blog2 != null ? blog2.owner : null;
        String displayName2 = owner2 != null ? owner2.displayName : null;
        if (displayName2 == null) {
            displayName2 = "";
        }
        streamMomentBinding.ownerName.setText(displayName2);
        VideoLabel videoLabel = streamMomentBinding.videoLength;
        // Duration, creation date and view count are each formatted by a ViewFinder helper using
        // the binding's context.
        videoLabel.setLabel(ViewFinder.formatDuration(adapterViewHolder.getItem().moment.duration, ViewContexts.getContext(streamMomentBinding)));
        VideoLabel videoLabel2 = streamMomentBinding.videoAge;
        videoLabel2.setLabel(ViewFinder.formatDate(adapterViewHolder.getItem().moment.createdAt, ViewContexts.getContext(streamMomentBinding)));
        // The likes counter takes count.number and the liked flag, while the views label formats
        // count.value.
        streamMomentBinding.likesCounter.setCount(adapterViewHolder.getItem().moment.count.number);
        streamMomentBinding.likesCounter.setLiked(adapterViewHolder.getItem().moment.isLiked);
        VideoLabel videoLabel3 = streamMomentBinding.views;
        videoLabel3.setLabel(ViewFinder.formatCount(adapterViewHolder.getItem().moment.count.value, ViewContexts.getContext(streamMomentBinding)));
        // The author line fills the author_name_text resource with the moment author's
        // displayName.
        streamMomentBinding.authorName.setText(adapterViewHolder.getString(R.string.author_name_text, adapterViewHolder.getItem().moment.author.displayName));
        String string = adapterViewHolder.getItem().moment.title;
        List<TextBlock> listTextData = adapterViewHolder.getItem().moment.titleData;
        TextView title = streamMomentBinding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Both the title's text blocks and its plain string go to TextBlockRenderer, with null as
        // the last argument.
        TextBlockRenderer.bindTextBlocks(title, listTextData, string, null);
        videoLabel2.setLabel(ViewFinder.formatDate(adapterViewHolder.getItem().moment.createdAt, ViewContexts.getContext(streamMomentBinding)));
        return Unit.INSTANCE;
    }
}
