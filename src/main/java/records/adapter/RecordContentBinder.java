/*
 * Fills a record row from the holder's current RecordContent each time the holder is bound. It
 * toggles clickability, loads either a hinted placeholder or the preview, loads the owner avatar
 * over a generated placeholder, and sets age, paid badge, owner name, category and title. The
 * payload list is only null-checked, so partial-update payloads get the same full rebind.
 */
package records.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;

import java.util.List;

import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.record.ProcessState;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.BindingExtensions;
import app.binding.items.ItemTvStreamBinding;

import app.startup2.StartupUtils;
import ui.textblock.TextBlockRenderer;
import formatting.ViewFinder;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;

public final class RecordContentBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ItemTvStreamBinding binding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder;
    /**
     * Center-crop plus rounded-corner transformation, created once per holder by
     * RecordAdapterDelegate.
     */
    public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformation;

    public RecordContentBinder(ItemTvStreamBinding binding, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder, com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformation) {
        super(1);
        this.binding = binding;
        this.holder = holder;
        this.imageTransformation = imageTransformation;
    }

    @Override
    public final Object invoke(Object payloads) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) payloads, "it");
        ItemTvStreamBinding binding = this.binding;
        View root = binding.root;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder = this.holder;
        // A selected item is made non-clickable and any other is re-enabled, so a recycled row
        // never keeps the previous item's state.
        root.setClickable(!holder.getItem().isSelected);
        String processState = holder.getItem().record.processState;
        Parcelable.Creator<ProcessState> creator = ProcessState.CREATOR;
        // Only the exact string "wait" counts as processing; areEqual tolerates null, so a null
        // state takes the preview path.
        boolean waiting = kotlin.jvm.internal.Intrinsics.areEqual(processState, "wait");
        View previewHint = binding.previewHint;
        ImageView preview = binding.preview;
        int gone = 8;
        // Both preview branches apply this same instance, so the placeholder and the real preview
        // get identical crop and corners.
        com.bumptech.glide.load.MultiTransformation<Bitmap> transformation = this.imageTransformation;
        // A record still being processed shows a hint over the placeholder instead of its preview.
        if (waiting) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(0);
            ((RequestBuilder) Glide.with(preview)
                    .load(live.sollevel.app.R.drawable.player_placeholder_background).transform(transformation)).into(preview);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
            previewHint.setVisibility(8);
            RequestManager previewRequests = Glide.with(preview);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewRequests, "with(...)");
            // The preview URL goes through loadDrawable, with a rounded stream placeholder shown
            // until the image arrives.
            RequestBuilder previewRequest = StartupUtils.loadDrawable(previewRequests, holder.getItem().record.previewUrl);
            Context context = BindingExtensions.getContext(binding);
            ((RequestBuilder) ((RequestBuilder) previewRequest.placeholder(new RoundedCornerDrawable(context,
                    live.sollevel.app.R.drawable.ic_stream_placeholder))).transform(transformation)).into(preview);
        }
        RecordItem.RecordContent content = holder.getItem();
        Context context = binding.root.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseUser owner = content.record.blog.owner;
        int ownerId = owner.garviVo;
        AvatarDrawable.AvatarSize size = AvatarDrawable.AvatarSize.TINY;
        String ownerName = owner.displayName;
        // A tiny avatar drawable, built from the owner's garviVo and display name, is shown while
        // the avatar image loads.
        AvatarDrawable avatarPlaceholder = new AvatarDrawable(context, ownerId, ownerName, size);
        ImageView avatar = binding.avatar;
        RequestManager avatarRequests = Glide.with(avatar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarRequests, "with(...)");
        String avatarUrl = content.record.blog.owner.avatarUrl;
        String empty = "";
        ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(avatarRequests, avatarUrl == null ? "" : avatarUrl).placeholder(avatarPlaceholder)).circleCrop()).into(avatar);
        String age = ViewFinder.formatAge(holder.getItem().record.startTime, BindingExtensions.getContext(binding));
        binding.videoAge.setLabel(age);
        View paidRecord = binding.paidRecord;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
        // The paid badge shows exactly when subscriptionLevelRecord is non-null; otherwise it is
        // GONE rather than INVISIBLE, so it takes no space.
        paidRecord.setVisibility(holder.getItem().record.subscriptionLevelRecord != null ? 0 : gone);
        String displayName = holder.getItem().record.blog.owner.displayName;
        binding.ownerName.setText(displayName);
        Category category = holder.getItem().record.category;
        String categoryTitle;
        if (category != null) {
            categoryTitle = category.title;
        } else {
            categoryTitle = null;
        }
        // A missing category and a null category title both fall back to the empty string, which
        // clears text left by a recycled row.
        String categoryText = categoryTitle != null ? categoryTitle : empty;
        binding.categoryTitle.setText(categoryText);
        String title = holder.getItem().record.title;
        List<TextBlock> titleBlocks = holder.getItem().record.titleData;
        TextView titleView = binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "title");
        // The title view receives both the structured title blocks and the plain title, and
        // TextBlockRenderer decides what is shown.
        TextBlockRenderer.bindTextBlocks(titleView, titleBlocks, title, null);
        return Unit.INSTANCE;
    }
}
