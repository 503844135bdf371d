/*
 * Fills a decision view from one decision state and wires its two taps. A tap on the vote area
 * sends the whole decision to one callback, and a tap anywhere else on the view sends the
 * decision's id to the other.
 */
package prediction;

import android.widget.TextView;

import app.ui.ViewExtensionsKt;
import binding.DecisionMoreBinding;
import kotlin.jvm.functions.Function1;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.vkplay.commonui.prediction.DecisionMoreView;

public final class DecisionViewRenderer {

    public static final void bindDecision(DecisionMoreBinding decisionMoreBinding, PredictionStore.DecisionState decisionState, Function1 function1, Function1 function12) {
        DecisionMoreView decisionMoreView = decisionMoreBinding.decisionMore;
        // Vote-area taps within 500 ms of each other are debounced. The handler captures this
        // state, so each bind replaces the listener with a fresh one.
        ViewExtensionsKt.setDebouncedClickListener(decisionMoreView.getVoteLayout(), 500L, false, new VoteLayoutTapHandler(function12, decisionState));
        decisionMoreView.setOnClickListener(v -> function1.invoke(Integer.valueOf(decisionState.decision.getId())));
        decisionMoreView.getTitle().setText(decisionState.decision.name);
        TextView pointsCount = decisionMoreView.getPointsCount();
        long j = decisionState.decision.pointsBank;
        pointsCount.setText(String.valueOf(j));
        float f = decisionState.decision.proportion;
        decisionMoreView.setCoef(f);
        TextView usersCount = decisionMoreView.getUsersCount();
        long j2 = decisionState.decision.userAmount;
        usersCount.setText(String.valueOf(j2));
        decisionMoreView.setPercent(decisionState.decision.percentDecisionOnPrediction);
        long j3 = decisionState.decision.userBid;
        // A bid of zero skips setPoints; any other bid, such as 150, is passed on unchanged.
        if (j3 != 0) {
            decisionMoreView.setPoints(j3);
        }
    }
}
