/*
 * Bind step for an action row. It ignores the payload contents, loads the camera drawable into the
 * icon through Glide, tints it with the bright color and sets the go-to-the-channel text. Each
 * step reads the holder's current item and binding.
 */
package app.ralvovik;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import binding.ActionBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.NoWhenBranchMatchedException;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikActionType;
import live.vkplay.presentation.RalvoVikItem;

public final class BindActionItem extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Action, ActionBinding> adapter;

   public BindActionItem(AdapterDelegateViewBindingViewHolder<RalvoVikItem.Action, ActionBinding> adapter) {
      super(1);
      this.adapter = adapter;
   }

   /**
    * Only whether the list is null matters; its contents are never read.
    */
   public final Unit invoke(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AdapterDelegateViewBindingViewHolder<RalvoVikItem.Action, ActionBinding> $this$with$iv = this.adapter;
      ActionBinding binding = $this$with$iv.getBinding();
      // Glide is scoped to the holder's context.
      RequestManager requestManager = Glide.with($this$with$iv.getContext());
      // Only GoToChannel actions are handled; any other action type throws NoWhenBranchMatchedException before the icon
      // loads.
      if (!($this$with$iv.getItem().getAction() instanceof RalvoVikActionType.GoToChannel)) {
         throw new NoWhenBranchMatchedException();
      }

      requestManager.load(live.sollevel.app.R.drawable.ic_camera).into(binding.icon);
      ImageView icon = binding.icon;
      Intrinsics.checkNotNullExpressionValue(icon, "ralvoVikActionIcon");
      Context context = icon.getContext();
      // SRC_IN keeps the drawable's shape and replaces its colors with the bright color.
      icon.setColorFilter(ContextCompat.getColor(context, live.sollevel.app.R.color.bright), PorterDuff.Mode.SRC_IN);
      // Repeats the type test before the label, so a non-GoToChannel action never reaches setText.
      if (!($this$with$iv.getItem().getAction() instanceof RalvoVikActionType.GoToChannel)) {
         throw new NoWhenBranchMatchedException();
      }

      // The label comes from the holder's getString.
      String text = $this$with$iv.getString(live.sollevel.app.R.string.go_to_the_channel);
      binding.text.setText(text);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke((List)p1);
   }
}
