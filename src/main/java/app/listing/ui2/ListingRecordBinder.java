/*
 * Binds one listing record into its stream-card views each time the holder is bound. It picks a
 * key listener from the adapter position and loads either a waiting placeholder or the record
 * preview. It also loads the owner avatar over a generated drawable and applies the item's loading
 * state to the text, images, viewer counter and clicks. Each view touched here gets a value on
 * every bind, in both branches, so a recycled holder never keeps state left by its previous item.
 */
package app.listing.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ItemTvStreamBinding;
import feed.stream.delegates.NoOpKeyListener;
import app.startup2.StartupUtils;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import com.bumptech.glide.load.MultiTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import formatting.ViewFinder;
import java.util.List;
import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import live.vkplay.app.R;
import live.vkplay.commonui.views.VideoLabel;
import com.dravotra.commonui.views.ViewersCounter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.textblock.TextBlockRenderer;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the holder, the Glide transformation and placeholder drawable built once per holder, and
 * the action run when a top row receives D-pad up.
 */
public final class ListingRecordBinder extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> $this_adapterDelegateViewBinding;
   public final MultiTransformation<Bitmap> $transformation;
   public final RoundedCornerDrawable $placeholder;
   public final Function0<Unit> $onBackFocus;

   public ListingRecordBinder(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> holder, MultiTransformation<Bitmap> transformation, RoundedCornerDrawable placeholder, Function0<Unit> onBackFocus) {
      super(1);
      this.$this_adapterDelegateViewBinding = holder;
      this.$transformation = transformation;
      this.$placeholder = placeholder;
      this.$onBackFocus = onBackFocus;
   }

   @Override
   public final Object invoke(Object items) {
      // The list argument is only null-checked. All bound data comes from the holder's current
      // item.
      Intrinsics.checkNotNullParameter((List) items, "it");
      AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> holder = this.$this_adapterDelegateViewBinding;
      ItemTvStreamBinding binding = holder.getBinding();
      // Positions 0, 1 and 2 get a DpadBackKeyListener, and so does -1 (no position), since it
      // also passes the test. Later positions get a NoOpKeyListener, which replaces any listener
      // the recycled holder carried from a top row.
      int position = holder.getBindingAdapterPosition();
      ViewBinding rawBinding = holder.getBinding();
      if (position < 3) {
         View root = ((ItemTvStreamBinding) rawBinding).root;
         Function0<Unit> onBackFocus = this.$onBackFocus;
         root.setOnKeyListener(new DpadBackKeyListener(onBackFocus));
      } else {
         ((ItemTvStreamBinding) rawBinding).root.setOnKeyListener(new NoOpKeyListener());
      }

      String state = holder.getItem().record.processState;
      // Only a processState of exactly "wait" shows the hint and the placeholder background. Any
      // other value, null included, loads the preview URL instead.
      boolean waiting = Intrinsics.areEqual(state, "wait");
      // Visibility 8 is View.GONE and is reused below for the paid badge.
      int hidden = 8;
      MultiTransformation<Bitmap> transformation = this.$transformation;
      if (waiting) {
         View previewHint = binding.previewHint;
         Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
         previewHint.setVisibility(0);
         ImageView preview = binding.preview;
         ((RequestBuilder) Glide.with(preview)
               .load(R.drawable.player_placeholder_background).transform(transformation)).into(preview);
      } else {
         View previewHint = binding.previewHint;
         Intrinsics.checkNotNullExpressionValue(previewHint, "previewHint");
         previewHint.setVisibility(8);
         ImageView preview = binding.preview;
         // Both branches apply the same crop-and-round transformation, so the placeholder and the
         // real preview keep the same shape.
         RequestManager manager = Glide.with(preview);
         Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
         ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(manager, holder.getItem().record.previewUrl).placeholder(this.$placeholder)).transform(transformation)).into(preview);
      }

      Context context = binding.root.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      int ownerId = holder.getItem().record.blog.owner.garviVo;
      String blogUrl = holder.getItem().record.blog.owner.displayName;
      AvatarDrawable.AvatarSize size = AvatarDrawable.AvatarSize.SMALL;
      // The generated small avatar is built from the owner's garviVo and display name and stands
      // in until the avatar URL loads. The loaded image is then circle-cropped.
      AvatarDrawable avatarDrawable = new AvatarDrawable(context, ownerId, blogUrl, size);
      ImageView avatar = binding.avatar;
      RequestManager manager = Glide.with(avatar);
      Intrinsics.checkNotNullExpressionValue(manager, "with(...)");
      ((RequestBuilder) ((RequestBuilder) StartupUtils.loadDrawable(manager, holder.getItem().record.blog.owner.avatarUrl).placeholder(avatarDrawable)).circleCrop()).into(avatar);
      TextView title = binding.title;
      Intrinsics.checkNotNullExpressionValue(title, "title");
      // isLoading drives five views: title and owner name through setTextSpanEnabled, preview and
      // avatar through setViewDisabled, and the viewer counter through setLoading.
      TextSpanUtilsKt.setTextSpanEnabled(title, holder.getItem().isLoading);
      ImageView preview = binding.preview;
      Intrinsics.checkNotNullExpressionValue(preview, "preview");
      ViewDisabler.setViewDisabled(preview, holder.getItem().isLoading);
      boolean isLoading = holder.getItem().isLoading;
      ViewersCounter viewers = binding.viewers;
      viewers.setLoading(isLoading);
      TextView ownerName = binding.ownerName;
      Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
      TextSpanUtilsKt.setTextSpanEnabled(ownerName, holder.getItem().isLoading);
      ViewDisabler.setViewDisabled(avatar, holder.getItem().isLoading);
      String subtitle = holder.getItem().record.title;
      TextBlockRenderer.bindTextBlocks(title, holder.getItem().record.titleData, subtitle, null);
      ownerName.setText(holder.getItem().record.blog.owner.displayName);
      boolean clickable = !holder.getItem().isLoading;
      binding.root.setClickable(clickable);
      // Record cards never show the live tag or the viewer counter, so both are hidden on every
      // bind.
      View liveTag = binding.liveTag;
      Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
      liveTag.setVisibility(8);
      viewers.setVisibility(8);
      View paidRecord = binding.paidRecord;
      Intrinsics.checkNotNullExpressionValue(paidRecord, "paidRecord");
      // The paid badge is VISIBLE (0) only when subscriptionLevelRecord is non-null.
      paidRecord.setVisibility(holder.getItem().record.subscriptionLevelRecord != null ? 0 : hidden);
      VideoLabel videoAge = binding.videoAge;
      Intrinsics.checkNotNullExpressionValue(videoAge, "videoAge");
      // The age label is always shown, formatted from the record's creation time using the card's
      // context.
      videoAge.setVisibility(0);
      videoAge.setLabel(ViewFinder.formatAge(holder.getItem().record.getCreatedAt(), context));
      return Unit.INSTANCE;
   }
}
