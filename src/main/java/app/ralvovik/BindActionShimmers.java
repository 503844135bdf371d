/*
 * Setup block for the action shimmer row: each of its two ShimmerLayouts is passed to initShimmer
 * and then switched to loading. The bind step registered afterwards is EmptyListConsumer, so
 * binding an item changes nothing.
 */
package app.ralvovik;

import binding.ActionShimmersBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import util.ChatInputTextKt;

public final class BindActionShimmers extends Lambda implements Function1 {
   public static final BindActionShimmers INSTANCE = new BindActionShimmers(1);

   public BindActionShimmers(int arity) {
      super(arity);
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding) {
      Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
      ActionShimmersBinding binding = (ActionShimmersBinding)$this$adapterDelegateViewBinding.getBinding();
      // The local shimmer variable is reused for both layouts. It only feeds the null check and
      // initShimmer; setLoading reads the binding field directly.
      ShimmerLayout shimmer = binding.actionShimmer;
      Intrinsics.checkNotNullExpressionValue(shimmer, "ralvoVikActionShimmer");
      ChatInputTextKt.initShimmer(shimmer);
      binding.actionShimmer.setLoading(true);
      shimmer = binding.buttonsLayoutShimmer;
      Intrinsics.checkNotNullExpressionValue(shimmer, "ralvoVikButtonsLayoutShimmer");
      ChatInputTextKt.initShimmer(shimmer);
      binding.buttonsLayoutShimmer.setLoading(true);
      // With a no-op bind, all visible state stays as set here rather than per item.
      $this$adapterDelegateViewBinding.bind(EmptyListConsumer.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke((AdapterDelegateViewBindingViewHolder)p1);
   }
}
