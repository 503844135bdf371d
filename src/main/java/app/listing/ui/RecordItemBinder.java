/*
 * Fills a record card from the item currently bound to the adapter, run on every bind. It picks
 * the preview source from the record's process state, loads the owner avatar with a generated
 * fallback, renders the title, and switches title, owner, preview, avatar, viewers and click
 * handling by the item's loading flag. It then sets the watch-progress bar from the time code and
 * duration, hides the live tag and viewers, and shows the paid badge and the age, view-count and
 * length labels. Every view is set on each bind, so a recycled holder keeps no stale state.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import app.binding.StreamBlockBinding;
import formatting.ViewFinder;
import app.startup2.StartupUtils;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import ui.textblock.TextBlockRenderer;
import extensions.ViewBindingKt;
import live.boosty.domain.listing.ListingBlock;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.video.TimeCode;

public final class RecordItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter;
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformation;
    public final RoundedCornerDrawable placeholderProvider;
    /**
     * Selectable background given to the root only when the item is not loading.
     */
    public final Drawable background;

    public RecordItemBinder(Drawable drawable, com.bumptech.glide.load.MultiTransformation imageTransformation, AdapterDelegateViewBindingViewHolder adapter, RoundedCornerDrawable placeholderProvider) {
        super(1);
        this.adapter = adapter;
        this.imageTransformation = imageTransformation;
        this.placeholderProvider = placeholderProvider;
        this.background = drawable;
    }

    @Override
    public final Object invoke(Object value) {
        // Payloads are only null-checked; each bind redraws everything.
        Intrinsics.checkNotNullParameter((List) value, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter = this.adapter;
        StreamBlockBinding binding = adapter.getBinding();
        View moreButton = binding.moreButton;
        Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        // The more button is GONE (8) while the item is loading and VISIBLE (0) otherwise.
        boolean visible = !adapter.getItem().isLoading;
        int hiddenVisibility = 8;
        moreButton.setVisibility(visible ? 0 : 8);
        String processState = adapter.getItem().record.processState;
        // A record in the "wait" state shows the hint over a fixed placeholder background; any
        // other state, including null, loads previewUrl instead.
        boolean isWaiting = Intrinsics.areEqual(processState, "wait");
        View previewHint = binding.previewHint;
        ImageView preview = binding.preview;
        com.bumptech.glide.load.MultiTransformation<Bitmap> transformation = imageTransformation;
        if (isWaiting) {
            Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(0);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(preview)
                    .load(live.sollevel.app.R.drawable.player_placeholder_background).transform(transformation)).into(preview);
        } else {
            Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(8);
            // The placeholder shows until the preview loads; both branches apply the same
            // transformation, so the corners match.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(preview);
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(requestManager, adapter.getItem().record.previewUrl).placeholder(placeholderProvider)).transform(transformation)).into(preview);
        }
        View root = binding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int avatarId = adapter.getItem().record.blog.owner.garviVo;
        String avatarTitle = adapter.getItem().record.blog.owner.displayName;
        AvatarDrawable.AvatarSize size = AvatarDrawable.AvatarSize.SMALL;
        // Fallback avatar built from garviVo and the display name in SMALL size; it is the
        // placeholder while avatarUrl loads, and the loaded image is circle-cropped.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, avatarId, avatarTitle, size);
        ImageView avatar = binding.avatar;
        com.bumptech.glide.RequestManager avatarManager = com.bumptech.glide.Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(avatarManager, "with(...)");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(avatarManager, adapter.getItem().record.blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Title, owner name, preview, avatar and viewers each take the item's isLoading flag, so
        // they switch together.
        TextSpanUtilsKt.setTextSpanEnabled(title, adapter.getItem().isLoading);
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewDisabler.setViewDisabled(preview, adapter.getItem().isLoading);
        boolean isLoading = adapter.getItem().isLoading;
        ViewersCounter viewers = binding.viewers;
        viewers.setLoading(isLoading);
        TextView ownerName = binding.ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextSpanUtilsKt.setTextSpanEnabled(ownerName, adapter.getItem().isLoading);
        ViewDisabler.setViewDisabled(avatar, adapter.getItem().isLoading);
        String caption = adapter.getItem().record.title;
        List<TextBlock> textBlocks = adapter.getItem().record.titleData;
        Drawable noBackground = null;
        TextBlockRenderer.bindTextBlocks(title, textBlocks, caption, null);
        ownerName.setText(adapter.getItem().record.blog.owner.displayName);
        Category category = adapter.getItem().record.category;
        String categoryTitleText;
        if (category != null) {
            categoryTitleText = category.title;
        } else {
            categoryTitleText = null;
        }
        // A record with no category, or one with a null title, shows an empty string rather than
        // text left from a recycled view.
        String categoryName = categoryTitleText == null ? "" : categoryTitleText;
        binding.categoryTitle.setText(categoryName);
        // Loading cards take no clicks and get a null background.
        root.setClickable(!adapter.getItem().isLoading);
        root.setBackground(!adapter.getItem().isLoading ? this.background : noBackground);
        LinearProgressIndicator progress = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progressIndicator");
        int progressVisibility;
        // Progress shows only for a non-null time code with a non-zero time: time 0 hides it,
        // while time 120 of duration 600 shows the bar at 120 out of 600.
        if (adapter.getItem().record.timeCode != null) {
            TimeCode code = adapter.getItem().record.timeCode;
            if (code == null || code.getTime() != 0L) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        } else {
            progressVisibility = 8;
        }
        progress.setVisibility(progressVisibility);
        // Duration and time are narrowed from long to int by cast; the max is set even when the
        // bar is hidden.
        progress.setMax((int) adapter.getItem().record.duration);
        TimeCode code = adapter.getItem().record.timeCode;
        // Without a time code the previous progress value stays, but the bar is GONE in that case.
        if (code != null) {
            progress.setProgress((int) code.getTime());
        }
        View liveTag = binding.liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // Records never show the live tag or the viewer counter; both are set GONE on every bind.
        liveTag.setVisibility(8);
        viewers.setVisibility(8);
        View paidRecord = binding.paidRecord;
        Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid badge shows only when subscriptionLevelRecord is set.
        paidRecord.setVisibility(adapter.getItem().record.subscriptionLevelRecord != null ? 0 : hiddenVisibility);
        VideoLabel ageLabel = binding.ageLabel;
        Intrinsics.checkNotNullExpressionValue(ageLabel, "videoAge");
        // Age, view-count and length labels are always shown, each formatted by ViewFinder with
        // the binding's context.
        ageLabel.setVisibility(0);
        ageLabel.setLabel(ViewFinder.formatAge(adapter.getItem().record.getCreatedAt(), ViewBindingKt.getContext(binding)));
        VideoLabel countLabel = binding.countLabel;
        Intrinsics.checkNotNullExpressionValue(countLabel, "videoCount");
        countLabel.setVisibility(0);
        countLabel.setLabel(ViewFinder.formatCount(adapter.getItem().record.count.getViews(), ViewBindingKt.getContext(binding)));
        VideoLabel lengthLabel = binding.lengthLabel;
        Intrinsics.checkNotNullExpressionValue(lengthLabel, "videoLength");
        lengthLabel.setVisibility(0);
        lengthLabel.setLabel(ViewFinder.formatDuration(adapter.getItem().record.duration, ViewBindingKt.getContext(binding)));
        return Unit.INSTANCE;
    }
}
