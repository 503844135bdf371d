/*
 * Reduces prediction actions into chat state. An update stores the incoming prediction and puts a
 * prediction banner into the banner list, either by passing the list through BannerItemReplacer or
 * by inserting at the front. A clear empties the prediction and drops every prediction banner. The
 * instance method reduce delegates to the static applyPredictionResult, so the same logic can be
 * called without a reducer instance. Both branches end in ChatStore.State.copy, where only the
 * prediction state and banner list are passed as new values beside the placeholder arguments and
 * two trailing ints.
 */
package chat;

import kotlin.NoWhenBranchMatchedException;

import app.chat.support.BannerItemReplacer;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.sollevel.models.domain.dashboard.Blog;

public final class ChatReducer implements Reducer<ChatStore.State, ChatStore2.ChatAction.PredictionAction> {

    public static ChatStore.State applyPredictionResult(ChatStore.State state, ChatStore2.ChatAction.PredictionAction result) {
        // The "<this>" label reflects state being the receiver. A null state or result throws
        // before any work is done.
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        boolean z = result instanceof ChatStore2.ChatAction.PredictionAction.UpdatePrediction;
        ChatStore.State.BannerItem.PredictionState predictionState = state.predictionState;
        List<ChatStore.State.BannerItem> banners = state.banners;

        if (z) {
            Blog blog = state.blog;
            // The update is applied unless the stream's access restrictions say display is not
            // allowed. A missing blog, stream, restrictions object or display object counts as
            // allowed, so the chain short-circuits to true.
            if (blog == null || blog.stream == null || blog.stream.getAccessRestrictions() == null || blog.stream.getAccessRestrictions().getDisplay() == null || blog.stream.getAccessRestrictions().getDisplay().getAllowed()) {
                ChatStore2.ChatAction.PredictionAction.UpdatePrediction updatePrediction = (ChatStore2.ChatAction.PredictionAction.UpdatePrediction) result;

                // Builds the new prediction state carrying the incoming prediction, starting from
                // the current one.
                ChatStore.State.BannerItem.PredictionState newPredictionState = ChatStore.State.BannerItem.PredictionState.copy(predictionState, false, updatePrediction.prediction, 3);

                // A new banner is only inserted when no prediction was held before. If a
                // prediction was held and its banner is gone, the list gets no new banner.
                boolean shouldShowBanner = predictionState.prediction == null;

                ArrayList<ChatStore.State.BannerItem> newBanners = new ArrayList<>(banners);
                // Scans for an existing prediction banner. The iterator is set to null when the
                // scan ends with no match, so a non-null iterator means one was found.
                Iterator<ChatStore.State.BannerItem> it = newBanners.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        it = null;
                        break;
                    }
                    if (it.next() instanceof ChatStore.State.BannerItem.PredictionState) break;
                }
                boolean shouldReplaceBanner = it != null;

                // Cases: no prior prediction and no banner inserts at index 0; an existing banner
                // always goes through replaceAll; a prior prediction with no banner leaves the
                // list unchanged.
                if (shouldReplaceBanner) {
                    // Keeps the list size and positions instead of adding a second prediction
                    // banner.
                    newBanners.replaceAll(new BannerItemReplacer(newPredictionState, 1));
                } else if (shouldShowBanner) {
                    newBanners.add(0, newPredictionState);
                }

                // Apart from the placeholders and trailing ints, only the prediction state and the
                // copied banner list go in here; the original banners list is not modified.
                return ChatStore.State.copy(
                        state,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        false,
                        0,
                        false,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        newPredictionState,
                        newBanners,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        0,
                        null,
                        false,
                        false,
                        -100663297,
                        31
                );
            }
            // The stream does not allow its content to be displayed: the state stays as it is
            return state;
        } else if (!(result instanceof ChatStore2.ChatAction.PredictionAction.ClearPrediction)) {
            // Reached only for a prediction action that is neither an update nor a clear.
            throw new NoWhenBranchMatchedException();
        }

        // The clear keeps the rest of the current prediction state but drops the prediction
        // itself.
        ChatStore.State.BannerItem.PredictionState newPredictionState = ChatStore.State.BannerItem.PredictionState.copy(predictionState, false, null, 2);

        // The filter keeps the order of the other banners. For example, [Prediction, A, B] becomes
        // [A, B], and a list with no prediction banner is copied as is.
        List<ChatStore.State.BannerItem> newBanners = new ArrayList<>();
        for (ChatStore.State.BannerItem banner : banners) {
            if (!(banner instanceof ChatStore.State.BannerItem.PredictionState)) {
                newBanners.add(banner);
            }
        }

        return ChatStore.State.copy(
                state,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                false,
                0,
                false,
                null,
                0L,
                null,
                false,
                null,
                false,
                null,
                false,
                false,
                null,
                null,
                newPredictionState,
                newBanners,
                false,
                false,
                null,
                false,
                false,
                null,
                0,
                null,
                false,
                false,
                -100663297,
                31
        );
    }

    /**
     * Delegates to the static method, so both entry points behave the same way.
     */
    @Override
    public ChatStore.State reduce(ChatStore.State state, ChatStore2.ChatAction.PredictionAction result) {
        return applyPredictionResult(state, result);
    }

}
