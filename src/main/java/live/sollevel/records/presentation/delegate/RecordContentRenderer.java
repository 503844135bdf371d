/*
 * Fills the views of a record row from the holder's current item each time it is bound. The
 * selection flag sets the background and clickability, and the process state chooses between a
 * placeholder and the preview URL. The owner avatar and name, duration, start time with view
 * count, category, rich title, paid marker and watch progress all come from the same item.
 */
package live.sollevel.records.presentation.delegate;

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
import java.util.Objects;

import bindings.BindingContext;
import app.binding.items.ItemRecordStreamBinding;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import formatting.ViewFinder;
import live.boosty.presentation.glide.GlideExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.record.ProcessState;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.domain.video.TimeCode;
import ui.textblock.TextBlockRenderer;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.bumptech.glide.load.MultiTransformation;

/**
 * Renders one record row from scope.getItem(). The transformation is built once per holder in
 * RecordDelegateInitializer and reused on every render.
 */
public final class RecordContentRenderer extends Lambda implements Function1 {
    public final ItemRecordStreamBinding binding;
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope;
    public final MultiTransformation<Bitmap> bitmapTransformation;

    public RecordContentRenderer(MultiTransformation bitmapTransformation, AdapterDelegateViewBindingViewHolder scope, ItemRecordStreamBinding binding) {
        super(1);
        this.binding = binding;
        this.scope = scope;
        this.bitmapTransformation = bitmapTransformation;
    }

    @Override
    public final Object invoke(Object o) {
        ItemRecordStreamBinding binding = this.binding;
        View root = binding.root;
        AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope = this.scope;
        Drawable drawable;
        // A selected row gets a rounded dark background; any other row gets the
        // selectable_item_background drawable.
        if (scope.getItem().isSelected) {
            Context context = BindingContext.getContext(binding);
            drawable = new RoundedCornerDrawable(context, live.sollevel.app.R.color.dark);
        } else {
            drawable = app.drawable.AppCompatDrawables.getDrawable(BindingContext.getContext(binding), live.sollevel.app.R.drawable.selectable_item_background);
        }
        root.setBackground(drawable);
        // Turning clickability off on the selected row keeps its root from taking taps.
        boolean clickable = !scope.getItem().isSelected;
        View rootView = binding.root;
        rootView.setClickable(clickable);
        String processState = scope.getItem().record.processState;
        Parcelable.Creator<ProcessState> creator = ProcessState.CREATOR;
        // Objects.equals is null-safe, so a null processState counts as not waiting and takes the
        // preview URL path.
        boolean waiting = Objects.equals(processState, "wait");
        View previewHint = binding.previewHint;
        ImageView preview = binding.preview;
        MultiTransformation<Bitmap> bitmapTransformation = this.bitmapTransformation;
        // 8 is View.GONE; the progress bar stays hidden unless the time-code check below changes
        // this to 0 (View.VISIBLE).
        int progressVisibility = 8;
        // While the record waits, the hint is shown and the preview slot gets the placeholder
        // background resource instead of a URL. Both branches apply the same transformation, so
        // previews share one crop and corner radius.
        if (waiting) {
            previewHint.setVisibility(0);
            ((RequestBuilder) Glide.with(preview)
                    .load(live.sollevel.app.R.drawable.player_placeholder_background)
                    .transform(bitmapTransformation)).into(preview);
        } else {
            // Otherwise the hint is hidden and the preview URL loads, with a rounded placeholder
            // shown until the image arrives.
            previewHint.setVisibility(8);
            RequestManager requestManager = Glide.with(preview);
            RequestBuilder request = GlideExtensionsKt.loadUrl(requestManager, scope.getItem().record.previewUrl);
            Context context = BindingContext.getContext(binding);
            ((RequestBuilder) ((RequestBuilder) request.placeholder(new RoundedCornerDrawable(context,
                    live.sollevel.app.R.drawable.ic_stream_placeholder))).transform(bitmapTransformation)).into(preview);
        }
        RecordItem.RecordContent state = scope.getItem();
        Context context = rootView.getContext();
        BaseUser owner = state.record.blog.owner;
        int garviVo = owner.garviVo;
        AvatarDrawable.AvatarSize avatarSize = AvatarDrawable.AvatarSize.TINY;
        String displayName = owner.displayName;
        // Built from the owner's garviVo, display name and the TINY size, this drawable is the
        // placeholder shown while the avatar URL loads.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, garviVo, displayName, avatarSize);
        ImageView avatar = binding.avatar;
        RequestManager avatarRequests = Glide.with(avatar);
        String avatarUrl = state.record.blog.owner.avatarUrl;
        String empty = "";
        ((RequestBuilder) ((RequestBuilder) GlideExtensionsKt.loadUrl(avatarRequests, avatarUrl == null ? "" : avatarUrl)
                .placeholder(avatarDrawable)).circleCrop()).into(avatar);
        String ownerName = scope.getItem().record.blog.owner.displayName;
        binding.ownerName.setText(ownerName);
        String duration = ViewFinder.formatDuration(scope.getItem().record.duration, BindingContext.getContext(binding));
        binding.videoLength.setLabel(duration);
        // The info line formats the complex_record_info string with two arguments: the formatted
        // start time and the formatted view count.
        String formattedInfo = BindingContext.getContext(binding)
                .getString(live.sollevel.app.R.string.complex_record_info,
                        ViewFinder.formatStartTime(scope.getItem().record.startTime, BindingContext.getContext(binding)),
                        ViewFinder.formatCount(scope.getItem().record.count.getViews(), BindingContext.getContext(binding)));
        Category category = scope.getItem().record.category;
        String categoryTitle;
        if (category != null) {
            categoryTitle = category.title;
        } else {
            categoryTitle = null;
        }
        // A record without a category, or a category without a title, shows empty text.
        String categoryText = categoryTitle != null ? categoryTitle : empty;
        binding.categoryTitle.setText(categoryText);
        binding.dateWatchesTitle.setText(formattedInfo);
        String title = scope.getItem().record.title;
        List<TextBlock> titleData = scope.getItem().record.titleData;
        TextView titleView = binding.title;
        TextBlockRenderer.bindTextBlocks(titleView, titleData, title, null);
        View paidRecord = binding.paidRecord;
        // The paid marker shows only when the record has a subscription level.
        paidRecord.setVisibility(scope.getItem().record.subscriptionLevelRecord != null ? View.VISIBLE : View.GONE);
        LinearProgressIndicator progressIndicator = binding.progressIndicator;
        // Progress becomes visible only for a non-null time code whose time is not zero. For
        // example, time 0 leaves the bar GONE and time 150 makes it VISIBLE.
        if (scope.getItem().record.timeCode != null) {
            TimeCode code = scope.getItem().record.timeCode;
            if (code == null || code.getTime() != 0L) {
                progressVisibility = 0;
            }
        }
        progressIndicator.setVisibility(progressVisibility);
        // The bar fills time over duration, with both cast to int; duration 600 and time 150 fill
        // a quarter.
        progressIndicator.setMax((int) scope.getItem().record.duration);
        TimeCode code = scope.getItem().record.timeCode;
        // With no time code the previous progress value stays, but in that case the bar is GONE,
        // so the old value is not seen.
        if (code != null) {
            progressIndicator.setProgress((int) code.getTime());
        }
        return Unit.INSTANCE;
    }
}
