/*
 * Redraws one recorded-video listing card each time it is invoked with the item's payload list.
 * That list is only null-checked, and every value comes from the holder's current item. The
 * loading flag controls the more button, clickability, background and the disabled look of the
 * title, owner name, preview, avatar and viewers counter. A processState of "wait" replaces the
 * preview with a fixed placeholder and a hint. Otherwise Glide loads the preview URL. The avatar
 * always loads from its URL over a generated placeholder. Text and label views show the title,
 * owner, category, age, views and duration. The drawables and transformation given to the
 * constructor are shared by every invoke.
 */
package listing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletStreamBinding;
import extensions.ViewBindingKt;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import formatting.ViewFinder;
import live.boosty.domain.listing.ListingBlock;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.video.TimeCode;
import app.startup2.StartupUtils;

public final class RecordCardBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The view holder whose binding and current item are read on every invoke.
     */
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> onMoreClick;
    /**
     * Applied to both the waiting placeholder and the loaded preview, so both paths get the same
     * transformation.
     */
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> previewTransition;
    /**
     * Used only as the placeholder shown while the preview URL loads.
     */
    public final RoundedCornerDrawable previewTransform;
    /**
     * Set on the root only when the item is not loading. Loading cards get a null background
     * instead.
     */
    public final Drawable selectedBackground;

    public RecordCardBinder(Drawable background, com.bumptech.glide.load.MultiTransformation transition, AdapterDelegateViewBindingViewHolder holder, RoundedCornerDrawable transform) {
        // Declares arity one, matching the single payload-list argument of invoke.
        super(1);
        this.onMoreClick = holder;
        this.previewTransition = transition;
        this.previewTransform = transform;
        this.selectedBackground = background;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object items) {
        // The payload list is not otherwise used, so each invoke rebinds the whole card from
        // scratch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) items, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> holder = this.onMoreClick;
        TabletStreamBinding binding = holder.getBinding();
        View moreButton = binding.moreButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        boolean loading = holder.getItem().isLoading;

        // Uses View.GONE (8) while loading and View.VISIBLE (0) otherwise.
        moreButton.setVisibility(loading ? 8 : 0);
        String state = holder.getItem().record.processState;
        // areEqual accepts null, so a null processState counts as not waiting and takes the URL
        // branch.
        boolean isWaiting = kotlin.jvm.internal.Intrinsics.areEqual(state, "wait");
        View previewHint = binding.previewHint;
        ImageView preview = binding.preview;
        com.bumptech.glide.load.MultiTransformation<Bitmap> transition = this.previewTransition;
        if (isWaiting) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(0);
            // Waiting records ignore their preview URL and show the fixed placeholder background
            // through the same transformation.
            Glide.with(preview).load(live.sollevel.app.R.drawable.player_placeholder_background).transform(transition).into(preview);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(8);
            RequestManager requestManager = Glide.with(preview);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(requestManager, holder.getItem().record.previewUrl).placeholder(this.previewTransform)).transform(transition)).into(preview);
        }

        View root = binding.root;
        Context context = root.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int avatarWidth = holder.getItem().record.blog.owner.garviVo;
        String avatarName = holder.getItem().record.blog.owner.displayName;

        // This generated drawable is only a placeholder. The circleCrop below applies to the image
        // loaded from avatarUrl.
        AvatarDrawable drawableAvatar = new AvatarDrawable(context, avatarWidth, avatarName, AvatarDrawable.AvatarSize.SMALL);
        ImageView avatarView = binding.avatar;
        RequestManager requestManager = Glide.with(avatarView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(requestManager, holder.getItem().record.blog.owner.avatarUrl).placeholder(drawableAvatar)).circleCrop()).into(avatarView);
        TextView title = binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "title");
        // The title, owner name, preview, avatar and viewers counter all receive the same
        // isLoading flag, so they switch together.
        TextSpanUtilsKt.setTextSpanEnabled(title, holder.getItem().isLoading);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewDisabler.setViewDisabled(preview, holder.getItem().isLoading);
        binding.viewers.setLoading(holder.getItem().isLoading);
        TextView ownerName = binding.ownerName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextSpanUtilsKt.setTextSpanEnabled(ownerName, holder.getItem().isLoading);
        ViewDisabler.setViewDisabled(avatarView, holder.getItem().isLoading);
        String recordTitle = holder.getItem().record.title;
        // An empty title falls back to the dashboard_title_noname string resource.
        title.setText(recordTitle.length() == 0 ? holder.getString(live.sollevel.app.R.string.dashboard_title_noname) : recordTitle);
        ownerName.setText(holder.getItem().record.blog.owner.displayName);
        Category category = holder.getItem().record.category;
        // A missing category and a category with a null title both end up as an empty label.
        String categoryTitle = category != null ? category.title : null;
        if (categoryTitle == null) {
            categoryTitle = "";
        }
        binding.categoryTitle.setText(categoryTitle);
        root.setClickable(!holder.getItem().isLoading);
        root.setBackground(holder.getItem().isLoading ? null : this.selectedBackground);
        LinearProgressIndicator progressIndicator = binding.progressIndicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
        // The bar is shown only for a non-zero time code. For example, time 125 with duration 600
        // shows the bar at 125 of 600, while a null time code or time 0 hides it.
        progressIndicator.setVisibility(holder.getItem().record.timeCode != null && !(holder.getItem().record.timeCode.getTime() == 0) ? View.VISIBLE : View.GONE);
        // Duration is narrowed to int here and is formatted in full for the length label below.
        progressIndicator.setMax((int) holder.getItem().record.duration);

        TimeCode timeCode = holder.getItem().record.timeCode;
        if (timeCode != null) {
            // When timeCode is null, setProgress is skipped, so the bar keeps whatever progress it
            // had, but it is hidden.
            progressIndicator.setProgress((int) timeCode.getTime());
        }
        View liveTag = binding.liveTag;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // Records always hide the live tag and the viewers counter, even though the counter's
        // loading state was set above.
        liveTag.setVisibility(8);
        ViewersCounter viewersCounter = binding.viewers;
        viewersCounter.setVisibility(8);
        View paidRecord = binding.paidRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid badge is shown exactly when subscriptionLevelRecord is non-null.
        paidRecord.setVisibility(holder.getItem().record.subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        VideoLabel videoAge = binding.videoAge;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoAge, "videoAge");
        videoAge.setVisibility(0);
        // The age, view count and duration labels are always made visible, and each is formatted
        // with the binding's context.
        videoAge.setLabel(ViewFinder.formatAge(holder.getItem().record.getCreatedAt(), ViewBindingKt.getContext(binding)));
        VideoLabel videoCount = binding.videoCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoCount, "videoCount");
        videoCount.setVisibility(0);
        videoCount.setLabel(ViewFinder.formatCount(holder.getItem().record.count.getViews(), ViewBindingKt.getContext(binding)));
        VideoLabel videoLength = binding.videoLength;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoLength, "videoLength");
        videoLength.setVisibility(0);
        videoLength.setLabel(ViewFinder.formatDuration(holder.getItem().record.duration, ViewBindingKt.getContext(binding)));
        // Returns Unit because the work is done entirely through side effects on the views.
        return kotlin.Unit.INSTANCE;
    }
}
