/*
 * Binds an empty-category row. On each bind it sets the row's single text view to a message chosen
 * from the bound item's type. The holder is captured at construction and read on every call, so
 * the text always follows the item the holder currently shows, even after recycling.
 */
package chat.viewers.delegates;

import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import binding.LabelOnlyBinding;

import live.vkplay.app.R;
import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class EmptyCategoryBinder extends Lambda implements Function1 {
   /**
    * This is the holder whose binding and current item are read on each bind.
    */
   public final AdapterDelegateViewBindingViewHolder<ViewersItem.EmptyCategory, LabelOnlyBinding> holder;

   public EmptyCategoryBinder(AdapterDelegateViewBindingViewHolder<ViewersItem.EmptyCategory, LabelOnlyBinding> adapterViewHolder) {
      super(1);
      this.holder = adapterViewHolder;
   }

   @Override
   public final Object invoke(Object o) {
      // Payloads are only null-checked. Every bind rewrites the full text, so partial updates are
      // handled the same as full ones.
      Intrinsics.checkNotNullParameter((List) o, "it");
      AdapterDelegateViewBindingViewHolder<ViewersItem.EmptyCategory, LabelOnlyBinding> holder = this.holder;
      TextView text = holder.getBinding().text;
      int resId;
      // Ordinals 0 to 3 map to moderators, viewers, timeouts and bans; reordering the type
      // enum changes these messages.
      switch (holder.getItem().getType().ordinal()) {
      case 0:
         resId = R.string.there_are_no_moderators;
         break;
      case 1:
         resId = R.string.there_are_no_viewers;
         break;
      case 2:
         resId = R.string.no_timeouts_are_assigned;
         break;
      case 3:
         resId = R.string.there_are_no_bans;
         break;
      default:
         // An ordinal above 3 has no message and throws NoWhenBranchMatchedException.
         throw new NoWhenBranchMatchedException();
      }

      // holder.getString turns the chosen resource id into text. For example, ordinal 2 shows the
      // no_timeouts_are_assigned string.
      text.setText(holder.getString(resId));
      return Unit.INSTANCE;
   }
}
