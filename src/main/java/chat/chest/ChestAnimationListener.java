/*
 * Animation listener for the points counter. It notifies the chat store when the animation starts
 * and ends. At the end it hides the primary counter and shows the secondary one. At the start it
 * makes the same swap at once when the points layout is visible and skipAnimation is false.
 */
package chat.chest;

import android.view.View;
import android.view.animation.Animation;

import binding.ChatListBinding;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;

public final class ChestAnimationListener implements Animation.AnimationListener {
   public final ChatViewArgs chatHolder;
   public final ChatListBinding chestViews;
   public final boolean skipAnimation;

   public ChestAnimationListener(ChatViewArgs chatHolder, ChatListBinding chestViews, boolean skipAnimation) {
      this.chatHolder = chatHolder;
      this.chestViews = chestViews;
      this.skipAnimation = skipAnimation;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // The end event is dispatched before the counters are swapped.
      this.chatHolder.chatView.dispatch(ChatStore.Event.ChannelPointEvent.EndAnimation.INSTANCE);
      View view = this.chestViews.pointsCounter;
      Intrinsics.checkNotNullExpressionValue(view, "animationCount");
      // Visibility 8 is GONE and 0 is VISIBLE, so the primary counter hides and the secondary one
      // appears.
      view.setVisibility(8);
      view = this.chestViews.secondaryPointsCounter;
      Intrinsics.checkNotNullExpressionValue(view, "pointsCounter");
      view.setVisibility(0);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      // Repeats need no handling beyond the null check.
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // The start event is always dispatched, even when the swap below is skipped.
      this.chatHolder.chatView.dispatch(ChatStore.Event.ChannelPointEvent.StartAnimation.INSTANCE);
      View view = this.chestViews.listLayout;
      Intrinsics.checkNotNullExpressionValue(view, "chestPointsLayout");
      int hidden = 0;
      // The flag is 1 whenever the layout is not VISIBLE, whether INVISIBLE or GONE.
      if (view.getVisibility() != 0) {
         hidden = 1;
      }

      // For example, a visible layout with skipAnimation false swaps now. A hidden layout, or
      // skipAnimation true, leaves the counters for onAnimationEnd.
      if (hidden == 0 && !this.skipAnimation) {
         this.chestViews.pointsCounter.clearAnimation();
         view = this.chestViews.pointsCounter;
         Intrinsics.checkNotNullExpressionValue(view, "animationCount");
         view.setVisibility(8);
         view = this.chestViews.secondaryPointsCounter;
         Intrinsics.checkNotNullExpressionValue(view, "pointsCounter");
         view.setVisibility(0);
      }
   }
}
