/*
 * Draws one record row each time its holder is bound. It sets the selection background, the
 * preview image, the owner avatar and name, the duration, age and view-count labels, the title,
 * the watch-progress bar and the badges. Construction happens once per holder in
 * RecordDelegateBinder, which also supplies the shared image transform. Every field is rewritten
 * on each bind, so a recycled view keeps nothing from its earlier item.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;

import java.util.List;

import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.record.ProcessState;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.domain.video.TimeCode;
import live.sollevel.records.presentation.delegate.RecordItem;

import extensions.ViewBindingKt;
import app.binding.items.TabletStreamBinding;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import formatting.ViewFinder;
import live.boosty.presentation.glide.GlideExtensionsKt;
import app.drawable.AppCompatDrawables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.textblock.TextBlockRenderer;

public final class RecordContentBinder extends Lambda implements Function1 {
    public final TabletStreamBinding binding;
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder;
    /**
     * Center-crop plus rounded-corner transform, built once per holder and applied to every
     * preview load.
     */
    public final MultiTransformation<Bitmap> imageTransform;

    public RecordContentBinder(MultiTransformation imageTransform, AdapterDelegateViewBindingViewHolder holder, TabletStreamBinding binding) {
        super(1);
        this.binding = binding;
        this.holder = holder;
        this.imageTransform = imageTransform;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument is the bind payload list; it must be non-null, but every bind redraws the
        // whole row no matter what it holds.
        Intrinsics.checkNotNullParameter((List) it, "it");
        TabletStreamBinding tabletStreamBinding = this.binding;
        View view = tabletStreamBinding.root;
        AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> adapterViewHolder = this.holder;
        // A selected record gets a dark rounded background; any other gets the selectable ripple
        // background.
        view.setBackground(adapterViewHolder.getItem().isSelected() ? new RoundedCornerDrawable(ViewBindingKt.getContext(tabletStreamBinding), R.color.dark) : AppCompatDrawables.getDrawable(ViewBindingKt.getContext(tabletStreamBinding), R.drawable.selectable_item_background));
        // The selected row is not clickable, so tapping the record already chosen does nothing.
        tabletStreamBinding.root.setClickable(!adapterViewHolder.getItem().isSelected());
        String processState = adapterViewHolder.getItem().getRecord().processState;
        ProcessState.CREATOR.getClass();
        // Records waiting to be processed get a placeholder preview and a hint
        boolean isWaiting = Intrinsics.areEqual(processState, "wait");
        ImageView image = tabletStreamBinding.preview;
        MultiTransformation<Bitmap> imageTransform = this.imageTransform;
        // Waiting records show the hint and a local placeholder image instead of previewUrl.
        if (isWaiting) {
            View previewHint = tabletStreamBinding.previewHint;
            Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            // 0 is View.VISIBLE.
            previewHint.setVisibility(0);
            RequestBuilder override = Glide.with(image).load(R.drawable.player_placeholder_background);
            RequestBuilder transform = (RequestBuilder) override.transform(imageTransform);
            transform.into(image);
        } else {
            View previewHint2 = tabletStreamBinding.previewHint;
            Intrinsics.checkNotNullExpressionValue(previewHint2, "previewHint");
            // 8 is View.GONE; the hint must be hidden again because a recycled view may have shown
            // it for a waiting record.
            previewHint2.setVisibility(8);
            RequestManager request = Glide.with(image);
            Intrinsics.checkNotNullExpressionValue(request, "with(...)");
            // The placeholder is shown while previewUrl loads; both branches apply the same
            // transform so previews keep one shape.
            RequestBuilder override2 = (RequestBuilder) GlideExtensionsKt.loadImage(request, adapterViewHolder.getItem().getRecord().previewUrl).placeholder(new RoundedCornerDrawable(ViewBindingKt.getContext(tabletStreamBinding), R.drawable.ic_stream_placeholder));
            RequestBuilder transform2 = (RequestBuilder) override2.transform(imageTransform);
            transform2.into(image);
        }
        RecordItem.RecordContent item = adapterViewHolder.getItem();
        View view2 = tabletStreamBinding.root;
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseUser baseUser = item.getRecord().blog.owner;
        // Fallback drawable built from the owner's data, shown while the avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, baseUser.garviVo, baseUser.displayName, AvatarDrawable.AvatarSize.TINY);
        ImageView avatar = tabletStreamBinding.avatar;
        RequestManager requestManager = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        String str = item.getRecord().blog.owner.avatarUrl;
        // A null avatar URL becomes an empty string so loadImage always receives a String.
        if (str == null) {
            str = "";
        }
        // circleCrop makes the avatar round.
        RequestBuilder crossFade = (RequestBuilder) ((RequestBuilder) GlideExtensionsKt.loadImage(requestManager, str).placeholder(avatarDrawable)).circleCrop();
        crossFade.into(avatar);
        tabletStreamBinding.ownerName.setText(adapterViewHolder.getItem().getRecord().blog.owner.displayName);
        VideoLabel videoLabel = tabletStreamBinding.videoLength;
        Intrinsics.checkNotNullExpressionValue(videoLabel, "videoLength");
        videoLabel.setVisibility(0);
        videoLabel.setLabel(ViewFinder.formatDuration(adapterViewHolder.getItem().getRecord().duration, ViewBindingKt.getContext(tabletStreamBinding)));
        // The category line is one formatted string with two arguments, first the age from
        // startTime, then the view count.
        String string = ViewBindingKt.getContext(tabletStreamBinding).getString(R.string.complex_record_info, ViewFinder.formatAge(adapterViewHolder.getItem().getRecord().startTime, ViewBindingKt.getContext(tabletStreamBinding)), ViewFinder.formatCount(adapterViewHolder.getItem().getRecord().count.getViews(), ViewBindingKt.getContext(tabletStreamBinding)));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        tabletStreamBinding.categoryTitle.setText(string);
        TextView titleView = tabletStreamBinding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "title");
        // Renders the title from titleData, with the plain title passed as well; the final
        // argument is null.
        TextBlockRenderer.bindTextBlocks(titleView, adapterViewHolder.getItem().getRecord().titleData, adapterViewHolder.getItem().getRecord().title, null);
        LinearProgressIndicator progressIndicator = tabletStreamBinding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
        TimeCode timeCode;
        // Shown only when timeCode exists and its time is not 0. For example, a null timeCode or
        // time 0 hides the bar; time 120 shows it.
        progressIndicator.setVisibility(adapterViewHolder.getItem().getRecord().timeCode != null && ((timeCode = adapterViewHolder.getItem().getRecord().timeCode) == null || timeCode.getTime() != 0) ? View.VISIBLE : View.GONE);
        // duration is narrowed to int and used as the maximum, so with duration 600 and time 120
        // the bar is one fifth full.
        progressIndicator.setMax((int) adapterViewHolder.getItem().getRecord().duration);
        TimeCode timeCode3 = adapterViewHolder.getItem().getRecord().timeCode;
        // Progress is updated only when a timeCode exists.
        if (timeCode3 != null) {
            progressIndicator.setProgress((int) timeCode3.getTime());
        }
        View liveTag = tabletStreamBinding.liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // This binder always hides the live tag and the viewer count.
        liveTag.setVisibility(8);
        View viewers = tabletStreamBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        viewers.setVisibility(8);
        View paidRecord = tabletStreamBinding.paidRecord;
        Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid badge appears only when subscriptionLevelRecord is non-null.
        paidRecord.setVisibility(adapterViewHolder.getItem().getRecord().subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        VideoLabel videoAge = tabletStreamBinding.videoAge;
        Intrinsics.checkNotNullExpressionValue(videoAge, "videoAge");
        // The age label is always made visible, then given the same formatted age used in the
        // category line.
        videoAge.setVisibility(0);
        tabletStreamBinding.videoAge.setLabel(ViewFinder.formatAge(adapterViewHolder.getItem().getRecord().startTime, ViewBindingKt.getContext(tabletStreamBinding)));
        return Unit.INSTANCE;
    }
}
