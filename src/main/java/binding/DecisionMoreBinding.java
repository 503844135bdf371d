package binding;

import android.view.View;

import j5.a_2;
import live.vkplay.commonui.prediction.DecisionMoreView;

public final class DecisionMoreBinding implements a_2 {
    public final DecisionMoreView decisionMore;

    public DecisionMoreBinding(DecisionMoreView decisionMore) {
        this.decisionMore = decisionMore;
    }

    /**
     * The decision-more view is the root; no layout wraps it.
     */
    @Override
    public final View c() {
        return decisionMore;
    }

}
