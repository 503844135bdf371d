/*
 * Sets up a newly created viewer view holder once. It puts a debounced click listener on the row's
 * root that goes through a ViewersItemBinder holding the viewer tap action, then registers a
 * ViewerBinder as the bind callback. Both objects keep the holder, so clicks and binds use its
 * current item.
 */
package chat.viewers.delegates;

import live.boosty.presentation.stream.viewers.ViewersItem;
import live.vkplay.chat.presentation.viewers.ViewersViewerTapAction;

import app.ui.ViewExtensionsKt;

import app.ui.holders.CardViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class ViewerDelegateInit extends Lambda implements Function1 {
   public final Function1<ViewersItem.Viewer, Unit> onViewerClick;

   public ViewerDelegateInit(ViewersViewerTapAction tapAction) {
      super(1);
      // The tap action is stored as a Viewer consumer and passed to each click binder.
      this.onViewerClick = tapAction;
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      // The listener is set once per holder here rather than on each bind, so it must not capture
      // a specific item.
      ViewExtensionsKt.setDebouncedClickListener(((CardViewHolder) holder.getBinding()).root, 500L, false, new ViewersItemBinder(holder, this.onViewerClick));
      holder.bind(new ViewerBinder(holder));
      return Unit.INSTANCE;
   }
}
