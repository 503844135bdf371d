/*
 * Wraps a single DecisionMoreView that is both the only field and the view getRoot returns, for a
 * layout with no other bound views.
 */
package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.prediction.DecisionMoreView;

public final class DecisionMoreBinding implements ViewBinding {
    public final DecisionMoreView decisionMore;

    public DecisionMoreBinding(DecisionMoreView decisionMore) {
        this.decisionMore = decisionMore;
    }

    @Override
    public final View getRoot() {
        return decisionMore;
    }

}
