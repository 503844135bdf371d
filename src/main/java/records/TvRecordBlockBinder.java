/*
 * Fills a record tile that also shows watch progress, view count and duration, using the Record in
 * its view holder on every bind. Images load through Glide with the placeholder and transformation
 * passed to the constructor, and labels go through the formatting helpers. The progress bar is set
 * from the record's duration and saved time code. Every view it manages is written on each pass,
 * so a recycled tile keeps nothing from the item it showed before.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.video.TimeCode;

import app.binding.BindingExtensions;

import databinding.ItemTvRecordBlockBinding;

import app.startup2.StartupUtils;

import ui.textblock.TextBlockRenderer;

import formatting.ViewFinder;

import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import com.bumptech.glide.load.MultiTransformation;

/**
 * Takes the payload list of a bind and only checks it for null, so every bind redraws the whole
 * tile.
 */
public final class TvRecordBlockBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvRecordBlockBinding> holder;
    public final RoundedCornerDrawable placeholder;
    public final MultiTransformation<Bitmap> bitmapTransform;

    public TvRecordBlockBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvRecordBlockBinding> adapterViewHolder, RoundedCornerDrawable roundedCornerDrawable, MultiTransformation<Bitmap> imageTransformations) {
        super(1);
        this.holder = adapterViewHolder;
        this.placeholder = roundedCornerDrawable;
        this.bitmapTransform = imageTransformations;
    }

    @Override
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, ItemTvRecordBlockBinding> adapterViewHolder = this.holder;
        ItemTvRecordBlockBinding viewBinding = adapterViewHolder.getBinding();
        RequestManager previewRequests = Glide.with(viewBinding.preview);
        Intrinsics.checkNotNullExpressionValue(previewRequests, "with(...)");
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(previewRequests, adapterViewHolder.getItem().previewUrl).placeholder(this.placeholder)).transform(this.bitmapTransform)).into(viewBinding.preview);
        Context context = viewBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Avatar placeholder made from the owner's garviVo and name, shown until the avatar URL
        // loads.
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
        // Empty text stands in for a missing category or category title, so stale text from a
        // recycled tile is cleared.
        viewBinding.categoryTitle.setText(categoryTitle == null ? "" : categoryTitle);
        Record item = adapterViewHolder.getItem();
        String str2 = item.title;
        List<TextBlock> list2 = item.titleData;
        TextView textView2 = viewBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        TextBlockRenderer.bindTextBlocks(textView2, list2, str2, null);
        ImageView imageView2 = viewBinding.paidRecord;
        Intrinsics.checkNotNullExpressionValue(imageView2, "paidRecord");
        // With a subscriptionLevelRecord the paid icon is VISIBLE, and with null it is GONE.
        imageView2.setVisibility(adapterViewHolder.getItem().subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        VideoLabel videoLabel = viewBinding.videoAge;
        Intrinsics.checkNotNullExpressionValue(videoLabel, "videoAge");
        videoLabel.setVisibility(0);
        videoLabel.setLabel(ViewFinder.formatStartTime(adapterViewHolder.getItem().startTime, BindingExtensions.getContext(viewBinding)));
        LinearProgressIndicator linearProgressIndicator = viewBinding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
        // Shown only when a watch position exists and is not at zero
        int progressVisibility = 8;
        if (adapterViewHolder.getItem().timeCode != null) {
            TimeCode currentCode = adapterViewHolder.getItem().timeCode;
            if (currentCode == null || currentCode.time != 0L) {
                progressVisibility = 0;
            }
        }
        linearProgressIndicator.setVisibility(progressVisibility);
        // Both max and progress are narrowed from long to int, so the bar reads correctly only
        // while these values fit in int range.
        linearProgressIndicator.setMax((int) adapterViewHolder.getItem().duration);
        TimeCode timeCode = adapterViewHolder.getItem().timeCode;
        // With no time code, progress keeps whatever an earlier bind set, but the bar is GONE in
        // that case.
        if (timeCode != null) {
            // Example: a duration of 600 and a time of 150 give max 600 and progress 150, a bar
            // one quarter full.
            linearProgressIndicator.setProgress((int) timeCode.time);
        }
        VideoLabel videoLabel2 = viewBinding.videoCount;
        Intrinsics.checkNotNullExpressionValue(videoLabel2, "videoCount");
        videoLabel2.setVisibility(0);
        // The view count comes from the record's count object and is formatted with the tile's
        // Context.
        videoLabel2.setLabel(ViewFinder.formatCount(adapterViewHolder.getItem().count.getViews(), BindingExtensions.getContext(viewBinding)));
        VideoLabel videoLabel3 = viewBinding.videoLength;
        Intrinsics.checkNotNullExpressionValue(videoLabel3, "videoLength");
        videoLabel3.setVisibility(0);
        // The same duration that set the bar's max is formatted here as the length label.
        videoLabel3.setLabel(ViewFinder.formatDuration(adapterViewHolder.getItem().duration, BindingExtensions.getContext(viewBinding)));
        return Unit.INSTANCE;
    }
}
