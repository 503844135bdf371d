/*
 * Fills a TabletStreamBinding card from the Record currently bound to the holder, and runs on
 * every bind. It chooses the preview source from the processing state and loads the owner's avatar
 * with a generated fallback. It writes the owner name, duration, age, view count and title, and
 * sets the visibility of the hint, progress bar, live tag, viewer count and paid badge. The
 * transformations object is shared with the delegate that created this binder.
 */
package records3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.record.ProcessState;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.domain.video.TimeCode;

import bindings.BindingContext;
import app.binding.items.TabletStreamBinding;
import app.startup2.StartupUtils;

import formatting.ViewFinder;
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

public final class RecordItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> holder;

    public final TabletStreamBinding binding;

    /**
     * Applied to the preview image in both branches; RecordItemDelegate builds it from CenterCrop
     * and RoundedCorners.
     */
    public final com.bumptech.glide.load.Transformation<Bitmap> transformations;

    public RecordItemBinder(com.bumptech.glide.load.Transformation imageTransformations, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, TabletStreamBinding tabletStreamBinding) {
        super(1);
        this.holder = adapterViewHolder;
        this.binding = tabletStreamBinding;
        this.transformations = imageTransformations;
    }

    @Override
    public final Object invoke(Object list) {
        // The payload list is only null-checked, so every bind, full or partial, redraws the whole
        // card.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> adapterViewHolder = this.holder;
        String processState = adapterViewHolder.getItem().processState;
        Parcelable.Creator<ProcessState> creator = ProcessState.CREATOR;
        // In the "wait" state the hint is shown and the preview gets a fixed placeholder
        // background instead of previewUrl; areEqual accepts null, so a null state takes the else
        // branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(processState, "wait")) {
            TabletStreamBinding binding = this.binding;
            View previewHint = binding.previewHint;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            // 0 is View.VISIBLE; the 8 below is View.GONE.
            previewHint.setVisibility(0);
            ImageView preview = binding.preview;
            com.bumptech.glide.load.Transformation<Bitmap> imageTransformations = this.transformations;
            ((RequestBuilder) Glide.with(preview).load(R.drawable.player_placeholder_background).transform(imageTransformations)).into(preview);
        } else {
            TabletStreamBinding binding2 = this.binding;
            View previewHint2 = binding2.previewHint;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewHint2, "previewHint");
            previewHint2.setVisibility(8);
            ImageView preview2 = binding2.preview;
            RequestManager requestManager = Glide.with(preview2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            // Any other state loads previewUrl and shows the rounded stream placeholder until the
            // image arrives; both branches end with the same transformations.
            RequestBuilder loadDrawable = StartupUtils.loadDrawable(requestManager, adapterViewHolder.getItem().previewUrl);
            Context bindingContext = BindingContext.getContext(binding2);
            ((RequestBuilder) ((RequestBuilder) loadDrawable.placeholder(new RoundedCornerDrawable(bindingContext, R.drawable.ic_stream_placeholder))).transform(this.transformations)).into(preview2);
        }
        Record record = adapterViewHolder.getItem();
        Context context = this.binding.root.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // blog and owner are dereferenced without checks, so a record missing either one throws a
        // NullPointerException here.
        BaseUser owner = record.blog.owner;
        int garviVo = owner.garviVo;
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.TINY;
        String displayName = owner.displayName;
        // Built from garviVo and displayName at TINY size, then handed to the avatar request.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, garviVo, displayName, avatarSize);
        ImageView avatar = this.binding.avatar;
        RequestManager requestManager2 = Glide.with(avatar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
        String avatarUrl = record.blog.owner.avatarUrl;
        // A null avatar URL is replaced before the call, so loadDrawable never receives null; the
        // generated avatar serves as the placeholder.
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        RequestBuilder loadDrawable2 = StartupUtils.loadDrawable(requestManager2, avatarUrl);
        ((RequestBuilder) ((RequestBuilder) loadDrawable2.placeholder(avatarDrawable)).circleCrop()).into(avatar);
        String displayName2 = adapterViewHolder.getItem().blog.owner.displayName;
        TextView ownerName = this.binding.ownerName;
        ownerName.setText(displayName2);
        VideoLabel videoLength = this.binding.videoLength;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoLength, "videoLength");
        videoLength.setVisibility(0);
        // The duration label is shown on every bind and formatted with the binding's context.
        videoLength.setLabel(ViewFinder.formatDuration(adapterViewHolder.getItem().duration, BindingContext.getContext(this.binding)));
        // Here the categoryTitle view holds record info: complex_record_info is filled with the
        // age from startTime and the formatted view count, in that order.
        String categoryTitle = BindingContext.getContext(this.binding).getString(R.string.complex_record_info, ViewFinder.formatAge(adapterViewHolder.getItem().startTime, BindingContext.getContext(this.binding)), ViewFinder.formatCount(adapterViewHolder.getItem().count.getViews(), BindingContext.getContext(this.binding)));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryTitle, "getString(...)");
        TextView categoryTitle2 = this.binding.categoryTitle;
        categoryTitle2.setText(categoryTitle);
        TextView title = this.binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "title");
        // Both titleData and the plain title are handed to the renderer, with null as the last
        // argument.
        TextBlockRenderer.bindTextBlocks(title, adapterViewHolder.getItem().titleData, adapterViewHolder.getItem().title, null);
        LinearProgressIndicator linearProgressIndicator = this.binding.progressIndicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
        // The bar is visible only when timeCode exists and its time is non-zero: a null timeCode
        // or a time of 0 gives GONE, and a time of 120 gives VISIBLE.
        linearProgressIndicator.setVisibility((adapterViewHolder.getItem().timeCode == null || !(adapterViewHolder.getItem().timeCode == null || adapterViewHolder.getItem().timeCode.time != 0)) ? View.GONE : View.VISIBLE);
        // max and progress come from duration and timeCode.time in the same units, so a duration
        // of 600 with a time of 150 fills a quarter of the bar. The int casts assume both values
        // fit in an int.
        linearProgressIndicator.setMax((int) adapterViewHolder.getItem().duration);
        TimeCode timeCode = adapterViewHolder.getItem().timeCode;
        // With no timeCode the old progress stays, but the check above has already hidden the bar.
        if (timeCode != null) {
            linearProgressIndicator.setProgress((int) timeCode.time);
        }
        View liveTag = this.binding.liveTag;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // The live tag and the viewer count are hidden on every bind of a record.
        liveTag.setVisibility(8);
        View viewers = this.binding.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        viewers.setVisibility(8);
        View paidRecord = this.binding.paidRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid badge shows only when subscriptionLevelRecord is non-null.
        paidRecord.setVisibility(adapterViewHolder.getItem().subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        VideoLabel videoAge = this.binding.videoAge;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoAge, "videoAge");
        videoAge.setVisibility(0);
        // The same formatAge result as in the record info line, shown here as its own label.
        videoAge.setLabel(ViewFinder.formatAge(adapterViewHolder.getItem().startTime, BindingContext.getContext(this.binding)));
        return kotlin.Unit.INSTANCE;
    }
}
