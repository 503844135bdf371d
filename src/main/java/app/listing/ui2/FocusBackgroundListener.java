/*
 * Switches the focus-highlight background of a stream card's preview image on and off as the card
 * gains or loses focus.
 */
package app.listing.ui2;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ItemTvStreamBinding;
import live.vkplay.app.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
   public final AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;

   public FocusBackgroundListener(AdapterDelegateViewBindingViewHolder holder) {
      this.$this_adapterDelegateViewBinding = holder;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      AdapterDelegateViewBindingViewHolder holder = this.$this_adapterDelegateViewBinding;
      Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
      // The binding is cast to ItemTvStreamBinding, so this listener only fits holders built with
      // that layout. Any other binding throws ClassCastException when focus changes.
      ViewBinding binding = holder.getBinding();
      // Resource id 0 in the else branch clears the background rather than setting a drawable.
      if (hasFocus) {
         ((ItemTvStreamBinding) binding).preview.setBackgroundResource(R.drawable.tv_focus_drawable_background);
      } else {
         ((ItemTvStreamBinding) binding).preview.setBackgroundResource(0);
      }
   }
}
