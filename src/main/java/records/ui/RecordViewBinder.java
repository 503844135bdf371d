/*
 * Fills one record row from the record bound to its view holder each time the holder is bound:
 * preview image, owner avatar and name, duration, date and view count, category, title, paid badge
 * and watch progress. It reads the holder's current item, so the same binder serves every record
 * recycled through that holder, and it loads images with the transformation built once by the row
 * setup. The payload list is not consulted, so every bind redraws the whole row.
 */
package records.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.items.ItemRecordStreamBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;

import java.util.List;

import live.vkplay.app.R;
import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.domain.video.TimeCode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.textblock.TextBlockRenderer;

import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

import formatting.ViewFinder;

import app.binding.BindingExtensions;

import app.startup2.StartupUtils;

public final class RecordViewBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {

    public final ItemRecordStreamBinding binding;
    public final AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> recordProvider;
    /**
     * CenterCrop plus rounded corners, applied both to the fixed background and to the real
     * preview.
     */
    public final MultiTransformation<Bitmap> transformations;

    public RecordViewBinder(MultiTransformation<Bitmap> imageTransformations, AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> adapterViewHolder, ItemRecordStreamBinding itemRecordStreamBinding) {
        super(1);
        this.recordProvider = adapterViewHolder;
        this.binding = itemRecordStreamBinding;
        this.transformations = imageTransformations;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        List<? extends Object> it = list;
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> recordProvider = this.recordProvider;
        // When processState equals "wait", the hint is shown and a fixed background drawable is
        // loaded instead of previewUrl; any other value, null included, takes the URL branch.
        if (Intrinsics.areEqual(recordProvider.getItem().processState, "wait")) {
            View previewHint = this.binding.previewHint;
            Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(0);
            ImageView preview = this.binding.preview;
            ((RequestBuilder) Glide.with(preview).load(R.drawable.player_placeholder_background).transform(this.transformations)).into(preview);
        } else {
            // The hint is hidden explicitly because holders are reused and an earlier "wait"
            // record may have shown it.
            View previewHint2 = this.binding.previewHint;
            Intrinsics.checkNotNullExpressionValue(previewHint2, "previewHint");
            previewHint2.setVisibility(8);
            ImageView preview2 = this.binding.preview;
            RequestManager requestManager = Glide.with(preview2);
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            BaseRequestOptions request = StartupUtils.loadDrawable(requestManager, recordProvider.getItem().previewUrl);
            ItemRecordStreamBinding itemRecordStreamBinding = this.binding;
            Context context = BindingExtensions.getContext(itemRecordStreamBinding);
            // This rounded placeholder is shown while the preview URL loads.
            RoundedCornerDrawable placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
            ((RequestBuilder) ((RequestBuilder) request.placeholder(placeholder)).transform(this.transformations)).into(preview2);
        }
        Record item = recordProvider.getItem();
        ItemRecordStreamBinding itemRecordStreamBinding2 = this.binding;
        Context context2 = itemRecordStreamBinding2.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // A tiny AvatarDrawable built from the owner's garviVo and displayName is passed into
        // the avatar request.
        BaseUser user = item.getBlog().getOwner();
        int i = user.getGarviVo();
        AvatarDrawable.AvatarSize tiny = AvatarDrawable.AvatarSize.TINY;
        String name = user.getDisplayName();
        AvatarDrawable avatarDrawable = new AvatarDrawable(context2, i, name, tiny);
        ImageView avatar = itemRecordStreamBinding2.avatar;
        RequestManager avatarRequestManager = Glide.with(avatar);
        Intrinsics.checkNotNullExpressionValue(avatarRequestManager, "with(...)");
        String str = item.getBlog().getOwner().getAvatarUrl();
        // A null avatar URL is replaced so loadDrawable always receives a string; circleCrop makes
        // the loaded avatar round.
        if (str == null) {
            str = "";
        }
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(avatarRequestManager, str).placeholder(avatarDrawable)).circleCrop()).into(avatar);
        itemRecordStreamBinding2.ownerName.setText(item.getBlog().getOwner().getDisplayName());
        // Duration is formatted into the length label; date and view count are combined through
        // the complex_record_info string below.
        itemRecordStreamBinding2.videoLength.setLabel(ViewFinder.formatDuration(item.duration, BindingExtensions.getContext(this.binding)));
        String string = BindingExtensions.getContext(this.binding).getString(R.string.complex_record_info, ViewFinder.formatDate(item.startTime, BindingExtensions.getContext(this.binding)), ViewFinder.formatCount(item.count.getViews(), BindingExtensions.getContext(this.binding)));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Category category = item.category;
        String str2 = null;
        // A missing category or title yields empty text, which clears any title left from a
        // previous record.
        if (category != null) {
            str2 = category.getTitle();
        }
        if (str2 == null) {
            str2 = "";
        }
        itemRecordStreamBinding2.categoryTitle.setText(str2);
        itemRecordStreamBinding2.dateWatchesTitle.setText(string);
        TextView title = itemRecordStreamBinding2.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // The title is rendered from titleData together with the plain title text.
        TextBlockRenderer.bindTextBlocks(title, item.titleData, item.title, null);
        View paidRecord = itemRecordStreamBinding2.paidRecord;
        Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid badge shows only for records with a subscription level.
        paidRecord.setVisibility(item.subscriptionLevelRecord != null ? 0 : 8);
        LinearProgressIndicator progressIndicator = itemRecordStreamBinding2.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressIndicator, "progressIndicator");
        // Progress starts hidden and is shown only when a time code exists with a non-zero time;
        // for example time 0 stays hidden and time 120 becomes visible.
        int i3 = 8;
        if (item.getTimeCode() != null) {
            TimeCode timeCode = item.getTimeCode();
            if (timeCode == null || timeCode.getTime() != 0L) {
                i3 = 0;
            }
        }
        progressIndicator.setVisibility(i3);
        // Max and progress take the duration and time code cast to int; with duration 3600 and
        // time 1200 the bar shows one third. With no time code the old progress value remains, but
        // the bar is hidden.
        progressIndicator.setMax((int) item.duration);
        TimeCode timeCode2 = item.getTimeCode();
        if (timeCode2 != null) {
            progressIndicator.setProgress((int) timeCode2.getTime());
        }
        return Unit.INSTANCE;
    }
}
