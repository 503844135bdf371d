/*
 * List adapter over decision states, built from a diff callback. It exposes its delegates manager
 * so PredictionViewHolder can register the decision row delegate after construction.
 */
package prediction;

import app.ui.DiffItemCallback;
import live.sollevel.chat.domain.prediction.PredictionStore;
import ui.widgets.ListDiffHolder;

public final class DecisionListAdapter extends ListDiffHolder<PredictionStore.DecisionState> {
    public DecisionListAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    public com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<? extends PredictionStore.DecisionState>> getDelegatesManager() {
        return delegatesManager;
    }
}
