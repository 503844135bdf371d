/*
 * Configures a newly created error view holder once. It stretches the root to fill its parent,
 * centers the layout and title, shows the error image, and wires the retry button to a debounced
 * listener that reaches the retry action. After that, it registers the shared NoOpListConsumer as
 * the bind callback.
 */
package chat.viewers.delegates;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.items.ErrorViewBinding;

import app.ui.ViewExtensionsKt;

import app.viewers.ViewersRetryAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ralvovik.NoOpListConsumer;

import kotlin.Unit;

public final class ErrorDelegate extends Lambda implements Function1 {
   /**
    * This is the retry callback captured at construction; it is passed on to every retry click
    * binder this delegate creates.
    */
   public final Function0<Unit> onRetry;

   public ErrorDelegate(ViewersRetryAction retryAction) {
      super(1);
      this.onRetry = retryAction;
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      ErrorViewBinding binding = (ErrorViewBinding) holder.getBinding();
      LinearLayout root = binding.root;
      // -1 is MATCH_PARENT, so the error row takes the full width and height of the parent.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
      root.setLayoutParams(layoutParams);
      // 17 is Gravity.CENTER, which centers the row's children.
      binding.root.setGravity(17);
      View errorImage = binding.errorImage;
      Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
      // 0 is View.VISIBLE, which makes sure the image shows in this row.
      errorImage.setVisibility(0);
      binding.errorTitle.setGravity(17);
      ErrorRetryBinder retryBinder = new ErrorRetryBinder(holder, this.onRetry);
      // The listener is set once per holder, not on each bind, so ErrorRetryBinder must read the
      // holder when the click happens.
      ViewExtensionsKt.setDebouncedClickListener(binding.retryButton, 500L, false, retryBinder);
      holder.bind(NoOpListConsumer.INSTANCE);
      return Unit.INSTANCE;
   }
}
