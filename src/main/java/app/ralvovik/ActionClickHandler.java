/*
 * Last step of an action-row click: it ignores its int argument and passes the holder's current
 * item to onClick.
 */
package app.ralvovik;

import binding.ActionBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class ActionClickHandler extends Lambda implements Function1 {
   public final Function1<RalvoVikItem.Action, Unit> onClick;
   public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Action, ActionBinding> adapter;

   public ActionClickHandler(AdapterDelegateViewBindingViewHolder adapter, Function1 onClick) {
      super(1);
      this.onClick = onClick;
      this.adapter = adapter;
   }

   /**
    * The item is read when the call happens, not at construction, so a holder rebound to another
    * Action passes the new one.
    */
   public final void invoke(int it) {
      ((Function1)this.onClick).invoke(this.adapter.getItem());
   }

   @Override
   public Object invoke(Object p1) {
      // A null or non-Number argument throws before onClick runs.
      this.invoke(((Number)p1).intValue());
      return Unit.INSTANCE;
   }
}
