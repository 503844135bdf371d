/*
 * Runs the points-count animation for a StartCountAnimation effect on the chat binding it is
 * invoked with. It reads the fragment's ChatArgs and does nothing when they mark a TV session.
 * Otherwise it shows the animated counter, hides the static one, fills in the count and icon,
 * starts the scale animation and attaches a CountAnimationListener that swaps the views back. It
 * returns Unit, as a Kotlin function.
 */
package chat.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.args.BundleArgs;
import binding.ChatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.views.PointsCounter;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class CountAnimationStarter extends Lambda implements Function1 {
    public final ChatFragment owner;
    /**
     * Cast to StartCountAnimation without a check once setup begins, so any other effect type
     * throws there.
     */
    public final ChatEffect effect;
    public CountAnimationStarter(ChatFragment owner, ChatEffect effect) {
        super(1);
        this.owner = owner;
        this.effect = effect;
    }
    @Override
    public final Object invoke(Object obj) {
        ChatBinding chatBinding = (ChatBinding) obj;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        Bundle bundle = this.owner.requireArguments();
        Parcelable parcelable;
        // From API 33 a helper reads the args; earlier versions read the raw key and keep the
        // value only if it is a ChatArgs, so any other type becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) BundleArgs.read(bundle);
        } else {
            Parcelable parcelable1 = bundle.getParcelable("BUNDLE_INITIAL_ARGS");
            parcelable = (Parcelable) (parcelable1 instanceof ArgsCommon.ChatArgs ? parcelable1 : null);
        }
        // The fragment must be created with ChatArgs; if they are absent or of the wrong type,
        // this throws IllegalArgumentException.
        if (parcelable == null) {
            throw new IllegalArgumentException("Fragment doesn't contain initial args");
        }
        if (!((ArgsCommon.ChatArgs) parcelable).isTv()) {
            PointsCounter pointsCounter = chatBinding.pointsCounter;
            Intrinsics.checkNotNullExpressionValue(pointsCounter, "animationCount");
            pointsCounter.setVisibility(0);
            View view = chatBinding.secondPointsCounter;
            Intrinsics.checkNotNullExpressionValue(view, "pointsCounter");
            // 4 is INVISIBLE, so the static counter keeps its layout space while hidden, unlike
            // GONE.
            view.setVisibility(4);
            ChatEffect.StartCountAnimation startCountAnimation = (ChatEffect.StartCountAnimation) this.effect;
            pointsCounter.setCount(startCountAnimation.count);
            pointsCounter.setImagePoint(startCountAnimation.resIdIcon);
            Animation loadAnimation = AnimationUtils.loadAnimation(this.owner.getContext(), R.anim.scale_count);
            pointsCounter.startAnimation(loadAnimation);
            // Both the binding and the effect are handed on, so the listener can restore the views
            // and check isActionViewType.
            loadAnimation.setAnimationListener(new CountAnimationListener(chatBinding, this.effect));
        }
        return Unit.INSTANCE;
    }
}
