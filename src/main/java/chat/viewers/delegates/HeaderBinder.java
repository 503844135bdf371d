/*
 * Binds a section header row in one of two modes chosen by the payloads. If the payload list
 * contains ViewersPayloads.EXPANDED, only the expand arrow is updated. Otherwise the title text,
 * category icon, icon tint and arrow are all set from the item. Three parallel switches on the
 * item type's ordinal choose the label, the icon and the tint, so all three must change together
 * if that type's order or size changes.
 */
package chat.viewers.delegates;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.NoWhenBranchMatchedException;

import binding.ViewersHeaderBinding;

import java.util.List;

import live.vkplay.app.R;
import live.boosty.presentation.stream.viewers.ViewersItem;

import app.drawable.AppCompatDrawables;

import androidx.core.content.ContextCompat;

import app.viewers.ViewersPayloads;

import app.binding.BindingExtensions;

import bitmaptransforms.RoundedCornersTransformation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class HeaderBinder extends Lambda implements Function1 {
   /**
    * This is the holder whose binding and current item each bind reads, so recycled holders show
    * their new header.
    */
   public final AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> holder;

   public HeaderBinder(AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> adapterViewHolder) {
      super(1);
      this.holder = adapterViewHolder;
   }

   @Override
   public final Object invoke(Object o) {
      List payloads = (List) o;
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Only the expand state changed: refresh the arrow alone
      boolean expandedOnly = payloads.contains(ViewersPayloads.EXPANDED);
      int arrowDown = R.drawable.ic_arrow_down;
      AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> header = this.holder;
      if (expandedOnly) {
         ViewersHeaderBinding binding = header.getBinding();
         ViewersItem.Header item = header.getItem();
         int iconSize = ViewersAdapterConstants.iconSize;
         // For example, isExpanded true shows ic_arrow_up and false shows ic_arrow_down.
         int arrowId = item.isExpanded() ? R.drawable.ic_arrow_up : arrowDown;
         Drawable drawable = AppCompatDrawables.getDrawable(BindingExtensions.getContext(binding), arrowId);
         binding.expandIcon.setImageDrawable(drawable);
      } else {
         ViewersHeaderBinding binding = header.getBinding();
         ViewersItem.Header item = header.getItem();
         int iconSize = ViewersAdapterConstants.iconSize;
         TextView text = binding.text;
         Context context = BindingExtensions.getContext(binding);
         int resId;
         // Ordinals 0 to 4 map to the stream owner, moderators, viewers, timeout and ban labels.
         // Any higher ordinal throws NoWhenBranchMatchedException.
         switch (item.getType().ordinal()) {
         case 0:
            resId = R.string.stream_owner;
            break;
         case 1:
            resId = R.string.moderators;
            break;
         case 2:
            resId = R.string.viewers;
            break;
         case 3:
            resId = R.string.timeout;
            break;
         case 4:
            resId = R.string.ban;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         text.setText(context.getString(resId));
         ViewersItem.Header.Type category = item.getType();

         int iconId;
         // Icons follow the same ordinal order as the labels: streamer, moderator, people, time,
         // ban.
         switch (category.ordinal()) {
         case 0:
            iconId = R.drawable.ic_streamer;
            break;
         case 1:
            iconId = R.drawable.ic_moderator;
            break;
         case 2:
            iconId = R.drawable.ic_people;
            break;
         case 3:
            iconId = R.drawable.ic_time;
            break;
         case 4:
            iconId = R.drawable.ic_ban;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         ColorStateList colorStateList;
         // Only ordinal 4 gets a tint, from R.color.bright; the other four get null.
         switch (category.ordinal()) {
         case 0:
         case 1:
         case 2:
         case 3:
            colorStateList = null;
            break;
         case 4:
            Context tintContext = BindingExtensions.getContext(binding);
            colorStateList = ColorStateList.valueOf(ContextCompat.getColor(tintContext, R.color.bright));
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         ImageView image = binding.image;
         // Passing null clears any tint left by an earlier ban header, because RecyclerView reuses
         // holders across categories.
         image.setImageTintList(colorStateList);
         ((RequestBuilder) Glide.with(image).load(iconId).transform(new RoundedCornersTransformation(ViewersAdapterConstants.iconSize))).into(image);
         // The full path sets the arrow as well, so a full rebind never leaves a stale arrow
         // direction.
         int arrowId = item.isExpanded() ? R.drawable.ic_arrow_up : arrowDown;
         Drawable drawable = AppCompatDrawables.getDrawable(BindingExtensions.getContext(binding), arrowId);
         binding.expandIcon.setImageDrawable(drawable);
      }

      return Unit.INSTANCE;
   }
}
