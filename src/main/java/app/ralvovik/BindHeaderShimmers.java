/*
 * Setup block for the header shimmer row: it initializes the name, subscribers and buttons-layout
 * shimmers, then sets all three loading and registers EmptyListConsumer as the bind step. Unlike
 * the action variant, every initShimmer call finishes before any setLoading call.
 */
package app.ralvovik;

import binding.HeaderShimmersBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import util.ChatInputTextKt;

public final class BindHeaderShimmers extends Lambda implements Function1 {
   public static final BindHeaderShimmers INSTANCE = new BindHeaderShimmers(1);

   public BindHeaderShimmers(int arity) {
      super(arity);
   }

   public final Unit invoke(AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding) {
      Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
      HeaderShimmersBinding binding = (HeaderShimmersBinding)$this$adapterDelegateViewBinding.getBinding();
      // A null binding field fails this check, and the given name appears in the message.
      ShimmerLayout shimmer = binding.nameShimmer;
      Intrinsics.checkNotNullExpressionValue(shimmer, "ralvoVikHeaderNameShimmer");
      ChatInputTextKt.initShimmer(shimmer);
      shimmer = binding.subscribersShimmer;
      Intrinsics.checkNotNullExpressionValue(shimmer, "ralvoVikHeaderSubscribersShimmer");
      ChatInputTextKt.initShimmer(shimmer);
      shimmer = binding.buttonsLayoutShimmer;
      Intrinsics.checkNotNullExpressionValue(shimmer, "ralvoVikButtonsLayoutShimmer");
      ChatInputTextKt.initShimmer(shimmer);
      // Loading is switched on in this order: name, subscribers, buttons layout.
      binding.nameShimmer.setLoading(true);
      binding.subscribersShimmer.setLoading(true);
      binding.buttonsLayoutShimmer.setLoading(true);
      // The bind step does nothing with the payload list, so the placeholders stay as set here.
      $this$adapterDelegateViewBinding.bind(EmptyListConsumer.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke((AdapterDelegateViewBindingViewHolder)p1);
   }
}
