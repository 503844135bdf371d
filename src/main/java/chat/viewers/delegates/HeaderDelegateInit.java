/*
 * Sets up a newly created header view holder once. It puts a debounced click listener on the row's
 * root that forwards taps to the header tap action, then registers a HeaderBinder as the bind
 * callback. Both objects capture the holder, so later clicks and binds use whatever item it holds
 * then.
 */
package chat.viewers.delegates;

import live.vkplay.chat.presentation.viewers.ViewersHeaderTapAction;
import live.boosty.presentation.stream.viewers.ViewersItem;

import app.ui.ViewExtensionsKt;

import binding.ViewersHeaderBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class HeaderDelegateInit extends Lambda implements Function1 {
   public final Function1<ViewersItem.Header, Unit> onClick;

   public HeaderDelegateInit(ViewersHeaderTapAction tapAction) {
      super(1);
      // The tap action is stored as a Header consumer and passed to each HeaderClickBinder.
      this.onClick = tapAction;
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      // The listener is attached to the whole root row, so a tap anywhere on the header counts.
      ViewExtensionsKt.setDebouncedClickListener(((ViewersHeaderBinding) holder.getBinding()).root, 500L, false, new HeaderClickBinder(holder, this.onClick));
      holder.bind(new HeaderBinder(holder));
      return Unit.INSTANCE;
   }
}
