/*
 * Click callback for an action row's root LinearLayout. Each call null-checks the clicked view and
 * otherwise ignores it, then passes the holder and a new ActionClickHandler to
 * PlayerUtils.acceptIfPresent, so onClick is reached only through that call.
 */
package app.ralvovik;

import android.widget.LinearLayout;

import app.sollevel.support.PlayerUtils;
import binding.ActionBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class ActionBindingInitializer extends Lambda implements Function1 {
   /**
    * Holder whose current item ActionClickHandler reads later; the same holder is also passed to
    * acceptIfPresent.
    */
   public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Action, ActionBinding> adapter;
   public final Function1<RalvoVikItem.Action, Unit> onClick;

   public ActionBindingInitializer(AdapterDelegateViewBindingViewHolder<RalvoVikItem.Action, ActionBinding> adapter, Function1<? super RalvoVikItem.Action, Unit> onClick) {
      super(1);
      this.adapter = adapter;
      // The cast narrows the wildcard type so the callback can be handed on; the stored object is
      // the one passed in.
      this.onClick = (Function1<RalvoVikItem.Action, Unit>)onClick;
   }

   public final Unit invoke(LinearLayout it) {
      Intrinsics.checkNotNullParameter(it, "it");
      PlayerUtils.acceptIfPresent(this.adapter, new ActionClickHandler(this.adapter, this.onClick));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke((LinearLayout)p1);
   }
}
