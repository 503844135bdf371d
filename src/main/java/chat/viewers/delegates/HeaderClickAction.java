/*
 * Delivers a header tap. When invoked with a Number, it reads the holder's current item and passes
 * it to the onClick callback. Because the item is read at call time rather than at construction, a
 * recycled holder reports the header it shows now.
 */
package chat.viewers.delegates;

import live.boosty.presentation.stream.viewers.ViewersItem;

import binding.ViewersHeaderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class HeaderClickAction extends Lambda implements Function1 {
   public final Function1<ViewersItem.Header, Unit> onClick;
   public final AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> holder;

   public HeaderClickAction(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
      super(1);
      this.onClick = function1;
      this.holder = adapterViewHolder;
   }

   @Override
   public final Object invoke(Object o) {
      ((Number) o).intValue();
      // This item is typed as a ViewersItem.Header by the holder's declared type.
      Object item = this.holder.getItem();
      ((Function1) this.onClick).invoke(item);
      return Unit.INSTANCE;
   }
}
