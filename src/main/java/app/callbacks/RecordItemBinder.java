/*
 * Fills one record card each time the holder's bind step runs. It reads the holder's current item,
 * loads the preview and owner avatar with Glide, and sets progress, owner, category, title, labels
 * and the "more" button. RecordsDelegateFactory creates the transformation, placeholder and
 * callback once per holder, so every bind of that holder reuses them. A new BlogStreamClickHandler
 * is attached on each bind, and it reads the item only when clicked.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bindings.BindingContext;
import ui.binding2.StreamCardBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import app.startup2.StartupUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.textblock.TextBlock;
import ui.textblock.TextBlockRenderer;
import app.ui.ViewExtensionsKt;
import formatting.ViewFinder;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

import java.util.List;

/**
 * Binds a record's preview, owner, title and labels to its card.
 */
public final class RecordItemBinder extends Lambda implements Function1 {
    // The transformation to apply to preview images.
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> transformation;
    // The holder that provides the card binding and the record.
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, StreamCardBinding> delegate;
    // Shown while the preview image is loading.
    public final RoundedCornerDrawable placeholderDrawable;
    // Invoked with the record's blog when the "more" button is clicked.
    public final Function1<Blog, Unit> onMoreClick;

    public RecordItemBinder(com.bumptech.glide.load.MultiTransformation transformation,
                                         com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate,
                                         Function1 onMoreClick,
                                         RoundedCornerDrawable placeholderDrawable) {
        super(1);
        this.delegate = delegate;
        this.placeholderDrawable = placeholderDrawable;
        this.transformation = transformation;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object items) {
        // The payload list is only null-checked. The card is rebuilt entirely from the item,
        // whatever the payload holds.
        Intrinsics.checkNotNullParameter((List) items, "it");

        // Binding and item come from the holder on every call, so the card always reflects the
        // record bound now.
        StreamCardBinding binding = delegate.getBinding();

        // Load the preview image with the placeholder and the transformation.
        RequestManager glideRequestManager = Glide.with(binding.preview);
        Intrinsics.checkNotNullExpressionValue(glideRequestManager, "with(...)");
        ((RequestBuilder)
                ((RequestBuilder) StartupUtils.loadDrawable(glideRequestManager, delegate.getItem().previewUrl)
                        .placeholder(placeholderDrawable))
                        .transform(transformation))
                .into(binding.preview);

        // Load the owner's avatar with a generated avatar drawable as placeholder.
        Context context = binding.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The generated drawable uses the owner's fields and is shown while the avatar URL loads.
        // The loaded image is then cropped to a circle.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context,
                delegate.getItem().blog.owner.garviVo,
                delegate.getItem().blog.owner.name,
                AvatarDrawable.AvatarSize.SMALL);
        ImageView avatarImageView = (ImageView) binding.avatar;
        RequestManager glideAvatarManager = Glide.with(avatarImageView);
        Intrinsics.checkNotNullExpressionValue(glideAvatarManager, "with(...)");
        ((RequestBuilder)
                ((RequestBuilder) StartupUtils.loadDrawable(glideAvatarManager, delegate.getItem().getBlog().getOwner().getAvatarUrl())
                        .placeholder(avatarDrawable))
                        .circleCrop())
                .into(avatarImageView);

        // Show the watch progress only when there is a non-zero time code.
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
        // The bar is hidden unless a time code exists with a non-zero time. For example, a null
        // time code or a time of 0 gives GONE, while a time of 42 gives VISIBLE.
        progressIndicator.setVisibility(delegate.getItem().timeCode == null || (delegate.getItem().timeCode != null && delegate.getItem().timeCode.getTime() == 0L)
                ? View.GONE : View.VISIBLE);
        // Max and progress are both cast to int and share one scale. For example, a duration of
        // 600 and a time of 150 fill a quarter of the bar.
        progressIndicator.setMax((int) delegate.getItem().duration);
        // With no time code, progress keeps its old value; the bar is already GONE in that case.
        if (delegate.getItem().timeCode != null) {
            progressIndicator.setProgress((int) delegate.getItem().timeCode.getTime());
        }

        String ownerName = delegate.getItem().blog.owner.name;
        ((TextView) binding.ownerName).setText(ownerName);
        Category category = delegate.getItem().category;
        // A missing category, or one without a title, shows as an empty string.
        String categoryTitle = category != null ? category.getTitle() : null;
        if (categoryTitle == null) {
            categoryTitle = "";
        }
        ((TextView) binding.categoryTitle).setText(categoryTitle);

        // Bind text blocks for record title.
        String recordTitle = delegate.getItem().title;
        List<TextBlock> titleBlocks = delegate.getItem().titleData;
        TextView titleTextView = (TextView) binding.title;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "title");
        // Both the structured title blocks and the plain title are passed to the renderer; the
        // last argument is null.
        TextBlockRenderer.bindTextBlocks(titleTextView, titleBlocks, recordTitle, null);

        // Hide the live tag and the viewer count.
        View liveTag = binding.liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // This binder sets the live tag and viewer count GONE on every bind and never shows them.
        liveTag.setVisibility(View.GONE);

        View viewers = binding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        viewers.setVisibility(View.GONE);

        // Show the paid record icon if applicable.
        View paidRecordIcon = binding.paidRecordIcon;
        Intrinsics.checkNotNullExpressionValue(paidRecordIcon, "paidRecord");
        // The icon follows only whether subscriptionLevelRecord is present; its contents are not
        // read.
        paidRecordIcon.setVisibility(delegate.getItem().subscriptionLevelRecord != null
                ? View.VISIBLE : View.GONE);

        // Bind video age label.
        VideoLabel videoAge = binding.videoAge;
        Intrinsics.checkNotNullExpressionValue(videoAge, "videoAge");
        videoAge.setVisibility(View.VISIBLE);
        // The age label always shows, formatted from startTime with the binding's context.
        videoAge.setLabel(ViewFinder.formatAge(delegate.getItem().startTime, BindingContext.of(binding)));

        // Bind video count label.
        VideoLabel videoCount = binding.videoCount;
        Intrinsics.checkNotNullExpressionValue(videoCount, "videoCount");
        videoCount.setVisibility(View.VISIBLE);
        // The label uses the view count from the record's count object.
        long count = delegate.getItem().count.getViews();
        videoCount.setLabel(ViewFinder.formatCount(count, BindingContext.of(binding)));

        // Bind video length label.
        VideoLabel videoLength = binding.videoLength;
        Intrinsics.checkNotNullExpressionValue(videoLength, "videoLength");
        videoLength.setVisibility(View.VISIBLE);
        long duration = delegate.getItem().duration;
        // The same duration value also sets the progress bar's maximum above.
        videoLength.setLabel(ViewFinder.formatDuration(duration, BindingContext.of(binding)));

        // Setup the "more" button visibility and click behavior.
        View moreButton = binding.moreButton;
        Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        // The button shows only when a callback exists. The listener is still set when the
        // callback is null, and the handler then does nothing.
        moreButton.setVisibility(onMoreClick != null ? View.VISIBLE : View.GONE);
        // Clicks within 500 ms of each other are debounced by the extension. The handler holds the
        // holder, not the item.
        ViewExtensionsKt.setDebouncedClickListener(
                (View) binding.moreButton, 500L, false, new BlogStreamClickHandler(delegate, onMoreClick));

        return Unit.INSTANCE;
    }
}
