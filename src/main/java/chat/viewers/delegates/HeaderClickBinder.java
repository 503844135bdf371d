/*
 * Handles a tap on a header row's root. Each tap builds a new HeaderClickAction from the captured
 * holder and onClick callback, then hands it with the holder to PlayerUtils.acceptIfPresent, which
 * decides whether it runs.
 */
package chat.viewers.delegates;

import android.widget.LinearLayout;

import binding.ViewersHeaderBinding;

import live.boosty.presentation.stream.viewers.ViewersItem;

import app.sollevel.support.PlayerUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class HeaderClickBinder extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> holder;
   public final Function1<ViewersItem.Header, Unit> onClick;

   public HeaderClickBinder(AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> adapterViewHolder, Function1<? super ViewersItem.Header, Unit> function1) {
      super(1);
      this.holder = adapterViewHolder;
      // The cast narrows the wildcard type, so a callback accepting any supertype of Header can be
      // stored as a Header consumer.
      this.onClick = (Function1<ViewersItem.Header, Unit>) function1;
   }

   @Override
   public final Object invoke(Object o) {
      // The clicked view must be a non-null LinearLayout; it is otherwise not read.
      Intrinsics.checkNotNullParameter((LinearLayout) o, "it");
      AdapterDelegateViewBindingViewHolder<ViewersItem.Header, ViewersHeaderBinding> holder = this.holder;
      Function1<ViewersItem.Header, Unit> onClick = this.onClick;
      PlayerUtils.acceptIfPresent(holder, new HeaderClickAction(holder, onClick));
      return Unit.INSTANCE;
   }
}
