/*
 * Fills one stream-style tile from the Record held by its view holder each time the tile is bound:
 * preview image, owner avatar and name, category, title, paid marker and start-time label. The
 * placeholder and bitmap transformation come from the constructor, so the set built with the
 * holder is reused on every bind. Each bind writes every view it manages, text and visibility
 * alike, because a recycled tile still carries the previous item's state.
 */
package records;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.textblock.TextBlock;

import app.binding.BindingExtensions;

import app.binding.items.ItemTvStreamBinding;

import app.startup2.StartupUtils;

import ui.textblock.TextBlockRenderer;

import formatting.ViewFinder;

import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import com.bumptech.glide.load.MultiTransformation;

/**
 * Called with the payload list of a bind, which is only null-checked, so full and partial rebinds
 * both redraw the whole tile.
 */
public final class RecordBlockBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> holder;
    /**
     * Shown in the preview while the image loads.
     */
    public final RoundedCornerDrawable placeholder;
    public final MultiTransformation<Bitmap> bitmapTransform;

    public RecordBlockBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> adapterViewHolder, RoundedCornerDrawable roundedCornerDrawable, MultiTransformation<Bitmap> imageTransformations) {
        super(1);
        this.holder = adapterViewHolder;
        this.placeholder = roundedCornerDrawable;
        this.bitmapTransform = imageTransformations;
    }

    @Override
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvStreamBinding> adapterViewHolder = this.holder;
        ItemTvStreamBinding viewBinding = adapterViewHolder.getBinding();
        RequestManager previewRequests = Glide.with(viewBinding.preview);
        Intrinsics.checkNotNullExpressionValue(previewRequests, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(previewRequests, adapterViewHolder.getItem().previewUrl).placeholder(this.placeholder)).transform(this.bitmapTransform)).into(viewBinding.preview);
        Context context = viewBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Built from the owner's garviVo and name as the avatar placeholder, so the tile shows it
        // until the avatar image arrives.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, adapterViewHolder.getItem().blog.owner.garviVo, adapterViewHolder.getItem().blog.owner.name, AvatarDrawable.AvatarSize.SMALL);
        ImageView imageView = viewBinding.avatar;
        RequestManager avatarRequests = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(avatarRequests, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(avatarRequests, adapterViewHolder.getItem().blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(imageView);
        String str = adapterViewHolder.getItem().blog.owner.name;
        TextView textView = viewBinding.ownerName;
        textView.setText(str);
        Category category = adapterViewHolder.getItem().category;
        String categoryTitle = category != null ? category.title : null;
        // A missing category and a category without a title both yield "", which clears text left
        // from a recycled item instead of keeping it.
        viewBinding.categoryTitle.setText(categoryTitle == null ? "" : categoryTitle);
        Record item = adapterViewHolder.getItem();
        String str2 = item.title;
        List<TextBlock> list2 = item.titleData;
        TextView textView2 = viewBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        TextBlockRenderer.bindTextBlocks(textView2, list2, str2, null);
        View view = viewBinding.liveTag;
        Intrinsics.checkNotNullExpressionValue(view, "liveTag");
        // 8 is View.GONE, so the live badge and viewer count never show on a record tile; hiding
        // them on every bind also undoes any visibility left from an earlier use of the view.
        view.setVisibility(8);
        View view2 = viewBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(view2, "viewers");
        view2.setVisibility(8);
        View view3 = viewBinding.paidRecord;
        Intrinsics.checkNotNullExpressionValue(view3, "paidRecord");
        // Example: a record with a subscriptionLevelRecord shows the paid marker, and one with
        // null hides it with GONE.
        view3.setVisibility(adapterViewHolder.getItem().subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        VideoLabel videoLabel = viewBinding.videoAge;
        Intrinsics.checkNotNullExpressionValue(videoLabel, "videoAge");
        // 0 is View.VISIBLE, so the age label always shows the formatted start time.
        videoLabel.setVisibility(0);
        videoLabel.setLabel(ViewFinder.formatStartTime(adapterViewHolder.getItem().startTime, BindingExtensions.getContext(viewBinding)));
        return Unit.INSTANCE;
    }
}
