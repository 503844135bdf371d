/*
 * Handles chat events as a suspending effect. Only the prediction open click does anything: when
 * the current state holds both a prediction and a blog, it emits an OpenPrediction effect. That
 * effect carries the channel point image URL and balance, the blog URL, the owner flag and the
 * prediction. Every other event, and the click when data is missing, completes with Unit and emits
 * nothing.
 */
package chat;

import app.chat.effects.ChatEventEffect;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.prediction.PredictionArgs;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;
import live.sollevel.models.domain.dashboard.Blog;

public final class PredictionEffect implements ChatEventEffect {

    @Override
    public Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        // State is read once, before emitting, so the arguments reflect the moment of the click.
        ChatStore.State oldState = (ChatStore.State) storeContext.stateSupplier.get();

        if (Intrinsics.areEqual(event, ChatStore.Event.PredictionEvent.OpenClicked.INSTANCE)) {
            PredictionStore.Prediction prediction = oldState.predictionState.prediction;
            Blog blog = oldState.blog;
            if (prediction != null && blog != null) {
                ChannelPointApi.ChannelPoint channelPoint = oldState.pointsState.channelPoint;
                String pointUrl = channelPoint != null ? channelPoint.getMediumUrl() : null;
                // A missing channel point or missing URL becomes an empty string. The balance
                // below falls back to 0 the same way.
                if (pointUrl == null) {
                    pointUrl = "";
                }
                PredictionArgs predictionArgs = new PredictionArgs(
                        pointUrl,
                        channelPoint != null ? channelPoint.getBalance() : 0,
                        blog.blogUrl,
                        blog.isOwner,
                        prediction
                );

                Object obj = storeContext.emit(new ChatStore.Effect.OpenPrediction(predictionArgs), continuation);
                // Follows the coroutine convention: when emit suspends, the COROUTINE_SUSPENDED
                // marker is passed up so the caller resumes later. Otherwise the effect finished
                // at once and returns Unit.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
        }

        return Unit.INSTANCE;
    }

}
