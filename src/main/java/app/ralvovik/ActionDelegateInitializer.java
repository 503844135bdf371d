/*
 * Setup block for an action-row holder: it puts a click listener on the binding root and registers
 * BindActionItem as the bind step. A click then runs ActionBindingInitializer, then
 * ActionClickHandler, then onClick with the holder's item.
 */
package app.ralvovik;

import binding.ActionBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.presentation.RalvoVikActionHandler;
import live.vkplay.presentation.RalvoVikItem;
import app.ui.ViewExtensionsKt;

public final class ActionDelegateInitializer extends Lambda implements Function1 {
   public final Function1<RalvoVikItem.Action, Unit> onClick;

   /**
    * Because of the field's type, the given RalvoVikActionHandler must be a function from Action
    * to Unit.
    */
   public ActionDelegateInitializer(RalvoVikActionHandler onClick) {
      super(1);
      this.onClick = onClick;
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding) {
      Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
      // Passes 500 and false to setDebouncedClickListener together with the click callback.
      ViewExtensionsKt.setDebouncedClickListener(
         ((ActionBinding)$this$adapterDelegateViewBinding.getBinding()).root, 500L,
         false,
         new ActionBindingInitializer($this$adapterDelegateViewBinding, this.onClick));
      // The binding work is left to BindActionItem, which runs with the payload list it is given.
      $this$adapterDelegateViewBinding.bind(new BindActionItem($this$adapterDelegateViewBinding));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke((AdapterDelegateViewBindingViewHolder)p1);
   }
}
