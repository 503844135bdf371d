/*
 * Fills a record row from the Record bound to the captured holder: the preview and avatar images
 * through Glide, the watch progress, owner and category text, the rich title, the age, count and
 * length labels, and the visibility of the more button, paid badge, live tag and viewers view. It
 * runs on each bind, using the placeholder and transformation that RecordAdapterDelegate built
 * once per holder. The payload list is only null-checked, so every bind repaints the whole row.
 */
package dashboard.delegates;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import app.binding.items.TabletStreamBinding;
import app.extensions.BindingExtensionsKt;
import app.format.ViewFinder;
import app.startup2.StartupUtils;
import app.ui.ViewExtensionsKt;
import live.vkplay.commonui.views.VideoLabel;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.video.TimeCode;
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

public final class RecordBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<List<? extends Object>, kotlin.Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> $this_adapterDelegateViewBinding;
    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> $onBlogClick;
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> $this_multi;
    public final RoundedCornerDrawable $this_ph;

    public RecordBinder(com.bumptech.glide.load.MultiTransformation transformation, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, kotlin.jvm.functions.Function1 function1, RoundedCornerDrawable roundedCornerDrawable) {
        super(1);
        this.$this_multi = transformation;
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$onBlogClick = function1;
        this.$this_ph = roundedCornerDrawable;
    }

    @Override
    public kotlin.Unit invoke(List<? extends Object> list) {
        bind(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(List<? extends Object> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        TabletStreamBinding tabletStreamBinding = this.$this_adapterDelegateViewBinding.getBinding();
        View view = tabletStreamBinding.moreButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "moreButton");
        // XOR with true inverts the null test: a null onBlogClick gives 8 (GONE), and a set one
        // gives 0 (VISIBLE).
        view.setVisibility((this.$onBlogClick != null) ^ true ? 8 : 0);
        ImageView preview = tabletStreamBinding.preview;
        // Glide.with(view) ties the request to that view, and into() on the same ImageView
        // replaces any request left from the item the holder showed before.
        com.bumptech.glide.RequestManager previewRequestManager = com.bumptech.glide.Glide.with(preview);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewRequestManager, "with(...)");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(previewRequestManager, this.$this_adapterDelegateViewBinding.getItem().previewUrl).placeholder(this.$this_ph)).transform(this.$this_multi)).into(preview);
        Context context = tabletStreamBinding.root.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The avatar placeholder is built from the owner's id and name, so it differs per owner
        // while the avatar image loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, this.$this_adapterDelegateViewBinding.getItem().blog.owner.id, this.$this_adapterDelegateViewBinding.getItem().blog.owner.name, AvatarDrawable.AvatarSize.SMALL);
        ImageView avatar = tabletStreamBinding.avatar;
        com.bumptech.glide.RequestManager avatarRequestManager = com.bumptech.glide.Glide.with(avatar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarRequestManager, "with(...)");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) StartupUtils.loadDrawable(avatarRequestManager, this.$this_adapterDelegateViewBinding.getItem().blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        Record record = this.$this_adapterDelegateViewBinding.getItem();
        LinearProgressIndicator linearProgressIndicator = tabletStreamBinding.progressIndicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
        TimeCode timeCode = record.timeCode;
        // The bar shows only for a record that has been started: a null timeCode or a position of
        // 0 hides it. Example: duration 600 and position 150 give a visible bar a quarter full.
        linearProgressIndicator.setVisibility(timeCode != null && timeCode.position != 0L ? 0 : 8);
        // The max is set even when the bar is hidden, so a reused holder never keeps the previous
        // record's scale.
        linearProgressIndicator.setMax((int) record.duration);
        TimeCode timeCode2 = record.timeCode;
        // Progress is left untouched when timeCode is null, but in that case the bar is already
        // GONE.
        if (timeCode2 != null) {
            linearProgressIndicator.setProgress((int) timeCode2.position);
        }
        tabletStreamBinding.ownerName.setText(this.$this_adapterDelegateViewBinding.getItem().blog.owner.name);
        Category category = this.$this_adapterDelegateViewBinding.getItem().category;
        String categoryTitle = category != null ? category.title : null;
        // A missing category, or a category with a null title, shows as an empty string, so no
        // text from an earlier row stays.
        tabletStreamBinding.categoryTitle.setText(categoryTitle == null ? "" : categoryTitle);
        String title = this.$this_adapterDelegateViewBinding.getItem().title;
        List<TextBlock> titleData = this.$this_adapterDelegateViewBinding.getItem().titleData;
        TextView textView = tabletStreamBinding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "title");
        // Both the structured titleData and the plain title string are handed to the renderer,
        // which chooses how to draw them.
        TextBlockRenderer.bindTextBlocks(textView, titleData, title, null);
        View view2 = tabletStreamBinding.liveTag;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "liveTag");
        // The live tag is always hidden for records, and the viewers view below is hidden as well.
        view2.setVisibility(8);
        View view3 = tabletStreamBinding.paidRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "paidRecord");
        // The paid badge appears only when the record has a subscriptionLevelRecord.
        view3.setVisibility(this.$this_adapterDelegateViewBinding.getItem().subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        Record record2 = this.$this_adapterDelegateViewBinding.getItem();
        View view4 = tabletStreamBinding.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "viewers");
        view4.setVisibility(8);
        VideoLabel videoLabel = tabletStreamBinding.videoAge;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoLabel, "videoAge");
        videoLabel.setVisibility(0);
        // The age, count and length labels are all made visible here; their text comes from
        // ViewFinder with the binding's context, starting with the record's startTime.
        videoLabel.setLabel(ViewFinder.ageLabel(record2.startTime, BindingExtensionsKt.getContext(tabletStreamBinding)));
        VideoLabel videoLabel2 = tabletStreamBinding.videoCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoLabel2, "videoCount");
        videoLabel2.setVisibility(0);
        // count.value is dereferenced directly, so record.count must be non-null at this point.
        videoLabel2.setLabel(ViewFinder.countLabel(record2.count.value, BindingExtensionsKt.getContext(tabletStreamBinding)));
        VideoLabel videoLabel3 = tabletStreamBinding.videoLength;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoLabel3, "videoLength");
        videoLabel3.setVisibility(0);
        Context labelContext = BindingExtensionsKt.getContext(tabletStreamBinding);
        // The length label uses the same duration value that set the progress bar maximum.
        videoLabel3.setLabel(ViewFinder.lengthLabel(record2.duration, labelContext));
        TabletStreamBinding tabletStreamBinding2 = this.$this_adapterDelegateViewBinding.getBinding();
        View view5 = tabletStreamBinding2.moreButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view5, "moreButton");
        // This repeats the earlier more-button visibility test in its direct form; both give
        // VISIBLE exactly when onBlogClick is set.
        view5.setVisibility(this.$onBlogClick != null ? 0 : 8);
        BlogImageClickListener blogImageClickListener = new BlogImageClickListener(this.$this_adapterDelegateViewBinding, this.$onBlogClick);
        // On every bind the more button gets a debounced listener, with flag false, that wraps
        // BlogImageClickListener, which tolerates a null callback.
        ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding2.moreButton, 500L, false, blogImageClickListener);
    }
}
