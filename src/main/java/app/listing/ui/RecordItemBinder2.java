/*
 * Fills a record row from the holder's current record on each bind. It sets the preview, which is
 * a fixed placeholder for records in the "wait" process state and otherwise the record's preview
 * URL, then the owner avatar and name, the duration, start time, view count and category texts,
 * the paid marker, and a watch-progress bar from the record's time code. The item's loading flag
 * switches the text spans and image states, hides the secondary texts, and leaves the row
 * non-clickable without a background.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;
import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.domain.video.TimeCode;
import app.binding.items.ItemRecordStreamBinding;
import app.startup2.StartupUtils;
import formatting.ViewFinder;
import extensions.ViewBindingKt;
import ui.textblock.TextBlockRenderer;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

public final class RecordItemBinder2 extends Lambda implements Function1 {
    /**
     * The holder's getItem() is read again at each step, so every value reflects the item bound at
     * call time.
     */
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;
    public final ItemRecordStreamBinding binding;
    /**
     * Center-crop plus rounded-corner transformation, applied on both preview paths.
     */
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransform;
    /**
     * Root background for rows that are not loading; a loading row gets null instead.
     */
    public final Drawable selectedBackground;

    public RecordItemBinder2(
            AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            ItemRecordStreamBinding itemRecordStreamBinding,
            com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformations, Drawable drawable) {
        super(1);
        this.holder = adapterViewHolder;
        this.binding = itemRecordStreamBinding;
        this.imageTransform = imageTransformations;
        this.selectedBackground = drawable;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the bind payload list. It is only null-checked, and every value shown
        // comes from the holder's item.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder =
                this.holder;
        String processState = adapterViewHolder.getItem().record.processState;
        // areEqual is null-safe, so a null process state counts as not waiting. Only the exact
        // string "wait" selects the placeholder branch.
        boolean isWaiting = Intrinsics.areEqual(processState, "wait");
        com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformations = this.imageTransform;
        // Starts as GONE (8) and becomes VISIBLE (0) only for a non-zero time code.
        int progressVisibility = 8;
        ItemRecordStreamBinding itemRecordStreamBinding = this.binding;
        // Records that are still waiting for processing get a placeholder preview
        if (isWaiting) {
            View view = itemRecordStreamBinding.previewHint;
            Intrinsics.checkNotNullExpressionValue(view, "previewHint");
            // 0 is VISIBLE. The hint is set in both branches because a reused row may still show
            // the state of its previous record.
            view.setVisibility(0);
            // The fixed placeholder resource gets the same transformations as real previews, so
            // both have the same shape.
            ImageView imageView = itemRecordStreamBinding.preview;
            ((RequestBuilder)
                            Glide.with(imageView)
                                    .load(R.drawable.player_placeholder_background)
                                    .transform(imageTransformations))
                    .into(imageView);
        } else {
            View view2 = itemRecordStreamBinding.previewHint;
            Intrinsics.checkNotNullExpressionValue(view2, "previewHint");
            view2.setVisibility(8);
            ImageView imageView2 = itemRecordStreamBinding.preview;
            RequestManager previewManager = Glide.with(imageView2);
            Intrinsics.checkNotNullExpressionValue(previewManager, "with(...)");
            // loadDrawable builds the request from the preview URL, and the rounded placeholder is
            // shown until the image arrives.
            RequestBuilder previewLoader =
                    StartupUtils.loadDrawable(previewManager, adapterViewHolder.getItem().record.previewUrl);
            Context placeholderContext = ViewBindingKt.getContext(itemRecordStreamBinding);
            ((RequestBuilder)
                            ((RequestBuilder)
                                            previewLoader.placeholder(
                                                    new RoundedCornerDrawable(
                                                            placeholderContext,
                                                            R.drawable.ic_stream_placeholder)))
                                    .transform(imageTransformations))
                    .into(imageView2);
        }
        Record record = adapterViewHolder.getItem().record;
        Context context = itemRecordStreamBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseUser baseUser = record.blog.owner;
        int garviVo = baseUser.garviVo;
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.TINY;
        String displayName = baseUser.displayName;
        // This generated avatar, at TINY size, is Glide's placeholder while the avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, garviVo, displayName, avatarSize);
        ImageView imageView3 = itemRecordStreamBinding.avatar;
        RequestManager with = Glide.with(imageView3);
        Intrinsics.checkNotNullExpressionValue(with, "with(...)");
        // A null avatar URL becomes an empty string, so loadDrawable never receives null. The
        // avatar built above passes in garviVo and the display name.
        String str = record.blog.owner.avatarUrl;
        // Also the fallback text for a record without a category title, further down.
        String str3 = "";
        ((RequestBuilder)
                        ((RequestBuilder) StartupUtils.loadDrawable(with, str == null ? "" : str)
                                        .placeholder(avatarDrawable))
                                .circleCrop())
                .into(imageView3);
        String str2 = adapterViewHolder.getItem().record.blog.owner.displayName;
        TextView textView = itemRecordStreamBinding.ownerName;
        textView.setText(str2);
        // The record's duration is formatted with the binding's context for the video label. The
        // same duration becomes the progress bar's maximum below.
        String formatDuration =
                ViewFinder.formatDuration(
                        adapterViewHolder.getItem().record.duration,
                        ViewBindingKt.getContext(itemRecordStreamBinding));
        VideoLabel videoLabel = itemRecordStreamBinding.videoLength;
        videoLabel.setLabel(formatDuration);
        TextView textView2 = itemRecordStreamBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView2, "title");
        // These four calls all take the item's isLoading, so the title span, owner-name span,
        // preview and avatar switch together into the loading state and back.
        TextSpanUtilsKt.setTextSpanEnabled(textView2, adapterViewHolder.getItem().isLoading);
        ImageView imageView4 = itemRecordStreamBinding.preview;
        Intrinsics.checkNotNullExpressionValue(imageView4, "preview");
        ViewDisabler.setViewDisabled(imageView4, adapterViewHolder.getItem().isLoading);
        TextSpanUtilsKt.setTextSpanEnabled(textView, adapterViewHolder.getItem().isLoading);
        ViewDisabler.setViewDisabled(imageView3, adapterViewHolder.getItem().isLoading);
        TextView textView3 = itemRecordStreamBinding.categoryTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "categoryTitle");
        // The category, date line and duration label are VISIBLE (0) only when not loading, and
        // GONE (8) otherwise.
        textView3.setVisibility(!adapterViewHolder.getItem().isLoading ? 0 : 8);
        TextView textView4 = itemRecordStreamBinding.dateWatchesTitle;
        Intrinsics.checkNotNullExpressionValue(textView4, "dateWatchesTitle");
        textView4.setVisibility(!adapterViewHolder.getItem().isLoading ? 0 : 8);
        videoLabel.setVisibility(!adapterViewHolder.getItem().isLoading ? 0 : 8);
        // A loading row is neither clickable nor given a background. A loaded row is clickable and
        // uses the selectable background.
        itemRecordStreamBinding.root.setClickable(!adapterViewHolder.getItem().isLoading);
        itemRecordStreamBinding.root.setBackground(
                adapterViewHolder.getItem().isLoading ? null : this.selectedBackground);
        // complex_record_info is filled with the formatted start time first and the formatted view
        // count second, so the argument order must match the string's placeholders.
        String string =
                ViewBindingKt.getContext(itemRecordStreamBinding)
                        .getString(
                                R.string.complex_record_info,
                                ViewFinder.formatStartTime(
                                        adapterViewHolder.getItem().record.startTime,
                                        ViewBindingKt.getContext(itemRecordStreamBinding)),
                                ViewFinder.formatCount(
                                        adapterViewHolder.getItem().record.count.getViews(),
                                        ViewBindingKt.getContext(itemRecordStreamBinding)));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Category category = adapterViewHolder.getItem().record.category;
        String categoryTitle;
        // A null category and a category with a null title both leave categoryTitle null, and
        // either way the text is the empty string.
        if (category != null) {
            categoryTitle = category.title;
        } else {
            categoryTitle = null;
        }
        textView3.setText(categoryTitle != null ? categoryTitle : str3);
        textView4.setText(string);
        // The title text comes from the record's structured titleData together with its plain
        // title, and the last argument is passed as null.
        TextBlockRenderer.bindTextBlocks(
                textView2, adapterViewHolder.getItem().record.titleData, adapterViewHolder.getItem().record.title, null);
        View paidRecord = itemRecordStreamBinding.paidRecord;
        Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid marker shows only when subscriptionLevelRecord is non-null.
        paidRecord.setVisibility(
                adapterViewHolder.getItem().record.subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        LinearProgressIndicator progressBar = itemRecordStreamBinding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressIndicator");
        // Worked case: with no time code the bar stays GONE, and a time code of 0 also keeps it
        // GONE. A time code of 120 makes it VISIBLE with progress 120 out of a maximum equal to
        // the duration.
        if (adapterViewHolder.getItem().record.timeCode != null) {
            TimeCode timeCode = adapterViewHolder.getItem().record.timeCode;
            if (timeCode == null || timeCode.getTime() != 0L) {
                progressVisibility = 0;
            }
        }
        progressBar.setVisibility(progressVisibility);
        // The maximum is an int cast of the duration and is set on every bind, even when the bar
        // is hidden.
        progressBar.setMax((int) adapterViewHolder.getItem().record.duration);
        TimeCode timeCode2 = adapterViewHolder.getItem().record.timeCode;
        // Progress is updated only when a time code exists. Without one the bar keeps its previous
        // progress, but the check above has left it GONE.
        if (timeCode2 != null) {
            progressBar.setProgress((int) timeCode2.getTime());
        }
        return Unit.INSTANCE;
    }
}
