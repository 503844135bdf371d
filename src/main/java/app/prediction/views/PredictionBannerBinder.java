/*
 * Binds a prediction banner item to its view each time the adapter delegate binds the holder with
 * a payload list. On the first bind that has a prediction, it sizes the progress indicator to the
 * prediction's duration, jumps it to the elapsed seconds, and starts a ProgressAnimation whose
 * listener runs the timed countdown. The shared BooleanRef stops this from happening again for the
 * same holder. Every bind then installs the touch handler, shows the indicator only for the two
 * decision statuses, applies the expanded state when the change payload is present, and sets the
 * message and title texts.
 */
package app.prediction.views;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import app.chat.banner.PredictionChangePayload;

import binding.PredictionPairBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import live.vkplay.app.R;

import live.vkplay.chat.domain.chat.ChatStore;

import live.sollevel.chat.domain.prediction.PredictionStatusResolver;

import live.sollevel.chat.domain.prediction.PredictionStore;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

import status.PredictionStatus;

import ui.widgets.ProgressAnimation;

public final class PredictionBannerBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.PredictionState, PredictionPairBinding> holder;
    public final BooleanRef animationStarted;
    public final PredictionParams params;

    public PredictionBannerBinder(BooleanRef booleanRef, AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.PredictionState, PredictionPairBinding> adapterViewHolder, PredictionParams predictionParams) {
        super(1);
        this.animationStarted = booleanRef;
        this.holder = adapterViewHolder;
        this.params = predictionParams;
    }

    @Override // Function1
    public final Object invoke(Object payloads) {
        PredictionStore.Prediction prediction;
        List it = (List) payloads;
        Intrinsics.checkNotNullParameter(it, "it");
        BooleanRef booleanRef = this.animationStarted;
        boolean z = booleanRef.element;
        AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.PredictionState, PredictionPairBinding> adapterViewHolder = this.holder;
        // The countdown animation is started only once per holder.
        if (!z && (prediction = adapterViewHolder.getItem().prediction) != null) {
            PredictionPairBinding predictionPairBinding = adapterViewHolder.getBinding();
            long j = prediction.getDuration();
            predictionPairBinding.predictionView.getProgressIndicator().setMax((int) j);
            long currentTimeMillis = System.currentTimeMillis();
            // createdAt is multiplied by 1000, so it is read as seconds and turned into
            // milliseconds to compare with currentTimeMillis.
            long startMillis = prediction.getCreatedAt() * 1000;
            PredictionView predictionView = predictionPairBinding.predictionView;
            // Max and progress are both in seconds: a 60-second prediction created 15 seconds ago
            // gets max 60 and progress 15, set without animating.
            predictionView.getProgressIndicator().setProgress((int) TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis - startMillis), false);
            // Both float arguments are 0; the countdown itself is started by the listener attached
            // next, when this animation starts.
            ProgressAnimation progressAnimation = new ProgressAnimation(predictionView.getProgressIndicator(), 0.0f, 0.0f);
            progressAnimation.setAnimationListener(new ProgressAnimationListener(startMillis, j, predictionPairBinding));
            predictionView.getProgressIndicator().startAnimation(progressAnimation);
            // Set only inside this branch, so a bind with a null prediction leaves the flag false
            // and a later bind can still start the countdown.
            booleanRef.element = true;
        }
        PredictionView predictionView2 = adapterViewHolder.getBinding().predictionView;
        predictionView2.setOnInterceptTouchEventListener(new TouchInterceptHandler(this.params));
        PredictionStore.Prediction prediction2 = adapterViewHolder.getItem().prediction;
        PredictionStatus status = prediction2 != null ? PredictionStatusResolver.resolveStatus(prediction2) : null;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE: the indicator keeps its space but is hidden
        // unless the status is MORE_DECISIONS or TWO_DECISIONS. It is also hidden when there is no
        // prediction and the status is null.
        predictionView2.getProgressIndicator().setVisibility(status != PredictionStatus.MORE_DECISIONS && status != PredictionStatus.TWO_DECISIONS ? 4 : 0);
        // Expanded state is applied only on binds whose payload list holds the change payload;
        // other binds leave the view's current expanded state as it is.
        if (it.contains(PredictionChangePayload.instance)) {
            predictionView2.setExpanded(adapterViewHolder.getItem().expanded);
        }
        TextView message = predictionView2.getMessage();
        PredictionStore.Prediction prediction3 = adapterViewHolder.getItem().prediction;
        message.setText(prediction3 != null ? prediction3.title : null);
        TextView title = predictionView2.getTitle();
        Context context = predictionView2.getContext();
        // The result string is used only for RESULTS; any other status, or null, gets the plain
        // prediction string.
        title.setText(context.getString(status == PredictionStatus.RESULTS ? R.string.prediction_result : R.string.prediction));
        return Unit.INSTANCE;
    }
}
